/*
 * Callback through which StoreListAdapter reports a tapped row by its position in the list.
 */
package com.app.thecloset.store.interfaces

interface OnStoreSelectListener {
    fun onStoreSelected(position: Int)
}

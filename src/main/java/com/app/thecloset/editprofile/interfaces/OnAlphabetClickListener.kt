/*
 * Callback through which AlphabetAdapter reports the string of a tapped row.
 */
package com.app.thecloset.editprofile.interfaces

interface OnAlphabetClickListener {
    fun onAlphabetClicked(alphabet: String)
}

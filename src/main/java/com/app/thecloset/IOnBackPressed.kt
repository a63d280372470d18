/*
 * Declares a single-method contract for handling a back press.
 */
package com.app.thecloset

interface IOnBackPressed {
    fun onBackPressed()
}

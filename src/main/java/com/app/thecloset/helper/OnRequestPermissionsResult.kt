/*
 * Permission-result callbacks with empty default bodies, so implementers override only the ones
 * they use.
 */
package com.app.thecloset.helper

interface OnRequestPermissionsResult {
    fun onRequestPermissionsResult(result: Map<String, Boolean>) {

    }

    fun onResultPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }
}

package com.app.thecloset.helper

//this is dialog interface reference/
interface AlertDialogInterface {
    /**
     * Called when the user picks yes or no in the dialog.
     */
    fun onYesClick()
    fun onNoClick()
}

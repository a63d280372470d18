/*
 * Holds a fixed placeholder string in LiveData for an account screen to observe; nothing here ever
 * changes it.
 */
package com.app.thecloset.account.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AccountViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Account fragment"
    }
    val text: LiveData<String> = _text
}

/*
 * Holds the gift card form's input strings, checks the required ones, and exposes gift card
 * details loaded by GiftCardRepository. On creation it takes the repository's LiveData and then
 * starts the fetch, so observers of getGiftCardDetails get the repository's result. Validation
 * reports problems through a separate LiveData.
 */
package com.app.thecloset.giftcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.R
import com.app.thecloset.giftcard.model.GiftCardResponseModel
import com.app.thecloset.giftcard.repository.GiftCardRepository
import com.app.thecloset.helper.AppController

class GiftCardViewModel : ViewModel(){
    private val resultData = MutableLiveData<String>()
    var strAmount: String = ""
    var strRecipientName: String = ""
    var strRecipientEmail: String = ""
    var strSenderName: String = ""
    var strMessage: String = ""
    private var giftCardDetailsResponse: MutableLiveData<GiftCardResponseModel>?=null
    var giftCardRepository: GiftCardRepository = GiftCardRepository()

    init {
        if (giftCardDetailsResponse == null)
            giftCardDetailsResponse =  giftCardRepository.giftCardDetailsResponse
        giftCardRepository.getGiftCardDetails()

    }

    /**
     * Checks amount, recipient name and email in that order and sets only the first missing
     * field's message. When all three are filled nothing is set, and sender name and message are
     * never checked.
     */
    fun validation() {
        when {
            strAmount.isEmpty() ->
                resultData.value = AppController.instance.getString(R.string.error_amount)
            strRecipientName.isEmpty() ->
                resultData.value = AppController.instance.getString(R.string.error_recipient_name)
            strRecipientEmail.isEmpty() ->
                resultData.value = AppController.instance.getString(R.string.error_recipient_email)
            else ->return
        }
    }

    fun getGiftCardResult(): LiveData<String> {
        return resultData
    }

    fun getGiftCardDetails() : MutableLiveData<GiftCardResponseModel>? {
        return giftCardDetailsResponse
    }
}

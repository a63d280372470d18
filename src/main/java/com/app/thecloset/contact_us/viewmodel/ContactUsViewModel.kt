/*
 * Sends contact-us requests through a ContactUsRepository created once in init, and exposes that
 * repository's contactResponse LiveData by reference, so whatever the repository places there
 * reaches observers of getContactResponse.
 */
package com.app.thecloset.contact_us.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.thecloset.contact_us.model.ContactUsRequestModel
import com.app.thecloset.contact_us.model.ContactUsResponseModel
import com.app.thecloset.contact_us.repository.ContactUsRepository

class ContactUsViewModel : ViewModel() {

    var contactUsRepository: ContactUsRepository
    var contactUsModel: MutableLiveData<ContactUsResponseModel>? = null

    init {
        contactUsRepository = ContactUsRepository()
        if (contactUsModel==null) {
            this.contactUsModel = contactUsRepository.contactResponse
        }
    }

    fun getContactResponse() = contactUsModel

    /**
     * Returns nothing; any reply arrives through the LiveData from getContactResponse.
     */
    fun sendContact(contactUsReq : ContactUsRequestModel) {
        contactUsRepository.saveContact(contactUsReq)
    }


}

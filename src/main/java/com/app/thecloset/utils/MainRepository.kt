/*
 * Pass-through layer over ApiHelper: each method forwards its arguments to one ApiHelper call and
 * returns that call's result unchanged, so return types and error behaviour are whatever ApiHelper
 * defines. getConfig is the only method that builds a request object itself.
 */
package com.app.thecloset.utils

import com.app.thecloset.address.model.AddAddressRequest
import com.app.thecloset.cms.model.CmsResponseModel
import com.app.thecloset.editprofile.model.EditProfileRequest
import com.app.thecloset.productdetails.model.ConfigChangeRequest
import com.app.thecloset.wishlist.model.DeleteWishRequest

import io.reactivex.Single

class MainRepository(private val apiHelper: ApiHelper) {

    fun addAddress(request: AddAddressRequest) = apiHelper.addAddress(request)
    fun getAddresses() = apiHelper.getAddressList()
    fun getAreas(id: String) = apiHelper.getArea(id)
    fun getBlocks(id: String) = apiHelper.getBlock(id)
    fun getCartItem() = apiHelper.getCart()
    fun getCategory() = apiHelper.getCategory()
    fun getCountries() = apiHelper.getCountries()
    fun deleteWishItem(reqModel: DeleteWishRequest) = apiHelper.deleteWish(reqModel)
    fun deleteAddress(addressId: String) = apiHelper.deleteAddress(addressId)
    fun editProfile(editProfile: EditProfileRequest?) = apiHelper.editProfile(editProfile)
    fun editAddress(request: AddAddressRequest) = apiHelper.editAddress(request)
    fun getGovernorate(id: String) = apiHelper.getGovernorate(id)
    fun getProductDetails(productId: String?,userID:String) = apiHelper.getProductDetails(productId, userID)
    fun getWishItems() = apiHelper.getWishList()
    /**
     * The values go into ConfigChangeRequest by position as parent, option, attribute, which is
     * not the order of this method's parameters, so reordering either side changes which value
     * lands where.
     */
    fun getConfig(parentID: String?, attributeId: String?, optiontionId: String?) = apiHelper.changeConfig(
        request = ConfigChangeRequest(parentID, optiontionId, attributeId)
    )

    /**
     * The return type is declared here as a Single, so callers get the CMS response through
     * RxJava. A null value is forwarded as is.
     */
    fun getCmsPage(value: Int?): Single<CmsResponseModel> = apiHelper.getCmsPage(value)

    fun markDefaultAddress(addressId: String)=apiHelper.defaultAddress(addressId)
}

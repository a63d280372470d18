/*
 * Builds the relative endpoint path for each backend call in a shopping app and passes it, along
 * with any request body, to RestClient. Every method returns the client's RxJava stream unchanged:
 * a Single, or an Observable for gift card purchase. Subscribing, threading and error handling are
 * left to the caller. Most paths add the language and store codes from Global using the
 * application context of the AppController singleton. Some paths also read the user id, lang or
 * urlExtension fields from AppController at call time. The class itself keeps no state besides the
 * injected client, so a change to any of those values affects only the requests built after it.
 */
package com.app.thecloset.utils

import com.app.thecloset.account.model.NewsLetterResponseModel
import com.app.thecloset.account.model.NewsletterRequest
import com.app.thecloset.address.model.AddAddressRequest
import com.app.thecloset.address.model.AddressListingResponseModelItem
import com.app.thecloset.address.model.CountryListModel
import com.app.thecloset.address.model.GovernorateListModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.cart.model.DeleteCartRequest
import com.app.thecloset.cart.model.MoveCartToWishRequest
import com.app.thecloset.category.model.CategoryModel
import com.app.thecloset.checkout.model.ApplyWalletRequest
import com.app.thecloset.checkout.model.CheckoutRequest
import com.app.thecloset.checkout.model.CheckoutResponse
import com.app.thecloset.checkout.model.ItemStockModel
import com.app.thecloset.checkout.model.RedeemCouponRequest
import com.app.thecloset.checkout.model.ShippingAmoutModel
import com.app.thecloset.checkout.model.UsePointsRequest
import com.app.thecloset.cms.model.CmsResponseModel
import com.app.thecloset.editprofile.model.EditProfileRequest
import com.app.thecloset.giftcard.model.PurchaseGiftCardRequest
import com.app.thecloset.giftcard.model.PurchaseGiftResponse
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.orders.model.CancelOrderRequest
import com.app.thecloset.orders.model.OrderDetailsModel
import com.app.thecloset.orders.model.OrderDetailsRequest
import com.app.thecloset.orders.model.OrderListModel
import com.app.thecloset.orders.model.OrderListRequest
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.model.ConfigChangeRequest
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.wallet.model.WalletRequest
import com.app.thecloset.wallet.model.WalletResponseModel
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each method is one delegation to apiService, so the URL text here is the only place these
 * endpoint paths and their query parameters are assembled.
 */
class ApiHelper(private val apiService: RestClient) {

    /**
     * With language L and store S, the path becomes directory/countries?lang=L&store=S.
     */
    fun getCountries(): Single<CountryListModel> {
        return apiService.getCountryList("directory/countries?lang=" + Global.getLanguage(
            AppController.instance.applicationContext
        ) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * Identical to getCountries apart from the extra all=1 query flag; both go through
     * getCountryList and parse to CountryListModel.
     */
    fun getAllCountries(): Single<CountryListModel> {
        return apiService.getCountryList(
            "directory/countries?lang=${Global.getLanguage(AppController.instance.applicationContext)}&store=${
                Global.getStore(AppController.instance.applicationContext)
            }&all=1"
        )
    }

    /**
     * Unlike getArea and getBlock, this path carries only lang and no store parameter; id is
     * placed into the path segment as given.
     */
    fun getGovernorate(id: String): Single<GovernorateListModel> {
        return apiService.getGovernorates("governorates/$id?lang=" + Global.getLanguage(AppController.instance.applicationContext))
    }

    /**
     * Areas, governorates and blocks share the GovernorateListModel response type but use separate
     * client methods and path roots.
     */
    fun getArea(id: String): Single<GovernorateListModel> {
        return apiService.getAreas("areas/$id?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    fun getBlock(id: String): Single<GovernorateListModel> {
        return apiService.getBlocks("blocks/$id?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * The add, edit, delete and default address calls return this same
     * AddressListingResponseModelItem type, so callers can handle all address responses alike.
     */
    fun getAddressList(): Single<AddressListingResponseModelItem> {
        // The customer id comes from AppController's user at the moment of the call.
        return apiService.getAddressList("customer/address/" + AppController.instance.user.id + "?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * The parameter is nullable, but the cast runs before the client is called, so a null argument
     * throws instead of sending a request. The path has no lang or store query.
     */
    fun editProfile(editProfile: EditProfileRequest?): Single<LoginResponseModel> {
        return apiService.editProfile(
            "customers/editProfile", editProfile as EditProfileRequest
        )
    }

    /**
     * Only the address id goes into the path; no lang or store is added, unlike addAddress.
     */
    fun deleteAddress(addressId: String): Single<AddressListingResponseModelItem> {
        return apiService.deleteAddress("customer/address/$addressId")
    }

    fun addAddress(reqModel: AddAddressRequest): Single<AddressListingResponseModelItem> {
        return apiService.addAddress(
            "customer/address?lang=${
                Global.getLanguage(
                    AppController.instance.applicationContext
                )
            }&store=${Global.getStore(AppController.instance.applicationContext)}", reqModel
        )
    }

    /**
     * The path id is read from the body's address_id, and that same body is sent to updateAddress,
     * so the two cannot disagree.
     */
    fun editAddress(reqModel: AddAddressRequest): Single<AddressListingResponseModelItem> {
        return apiService.updateAddress(
            "customer/address/" + reqModel.address_id, reqModel
        )
    }

    /**
     * Reuses the client's getAddressList method with a different path. For user 5 and address 9 it
     * builds customer/defaultaddress/5/9?lang=L, with no store parameter.
     */
    fun defaultAddress(addressId: String): Single<AddressListingResponseModelItem> {
        return apiService.getAddressList("customer/defaultaddress/" + AppController.instance.user.id + "/" + addressId + "?lang=" + Global.getLanguage(
            AppController.instance.applicationContext
        ))
    }

    /**
     * id is nullable, and a string template renders null as the text null, so a null id yields
     * productdetails/null/<userID>?lang=...
     */
    fun getProductDetails(id: String?, userID: String): Single<ProductDetailsModel> {
        return apiService.getProductDetails("productdetails/$id/$userID?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * Sends the WishRequest body; the response is the wishlist model, the same type getWishList
     * and deleteWish return.
     */
    fun addToWish(reqModel: WishRequest): Single<WishListModel> {
        return apiService.addToWish("wishlist/add?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    /**
     * The path is whatever urlExtension holds followed directly by &store=..., so urlExtension
     * supplies every part before that, including the query's start. No lang is added here.
     */
    fun getWishList(): Single<WishListModel> {
        return apiService.getWishList("wishlist/items/" + AppController.instance.urlExtension + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * Removal is described by the DeleteWishRequest body, not by a path id.
     */
    fun deleteWish(reqModel: DeleteWishRequest): Single<WishListModel> {
        return apiService.deleteWish("wishlist/delete?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    /**
     * purchaseGiftCard posts to this same addtocart path but through a different client method and
     * body type.
     */
    fun addToCart(reqModel: AddCartRequest): Single<CartResponseModel> {
        return apiService.addCart(
            "addtocart?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * Lists the cart for AppController's current user id, read when the call is made.
     */
    fun getCart(): Single<CartResponseModel> {
        return apiService.getCartList("cartlist/" + AppController.instance.user.id + "?lang=" + Global.getLanguage(
            AppController.instance.applicationContext
        ) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * The item to delete is identified by the DeleteCartRequest body.
     */
    fun deleteCartItem(reqModel: DeleteCartRequest): Single<CartResponseModel> {
        return apiService.deleteCart(
            "deleteCartItem?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * Int?.toString() gives "null" for null, so a missing value builds cmsPage/null?lang=...; a
     * value of 3 builds cmsPage/3?lang=L&store=S.
     */
    fun getCmsPage(value: Int?): Single<CmsResponseModel> {
        return apiService.getCmsPages("cmsPage/" + value.toString() + "?lang=" + Global.getLanguage(
            AppController.instance.applicationContext
        ) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * This and updateSizeCartItem share the client's updateCart method and the AddCartRequest
     * body; only the endpoint name differs (updateCart versus updateCartItem).
     */
    fun updateCartItem(reqModel: AddCartRequest): Single<CartResponseModel> {
        return apiService.updateCart(
            "updateCart?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * Same body and client method as updateCartItem's sibling, sent to the updateCartItem endpoint
     * instead.
     */
    fun updateSizeCartItem(reqModel: AddCartRequest): Single<CartResponseModel> {
        return apiService.updateCart(
            "updateCartItem?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * Although the target is the wishlist, the response parses as CartResponseModel.
     */
    fun moveCartToWish(reqModel: MoveCartToWishRequest): Single<CartResponseModel> {
        return apiService.moveCartWish(
            "wishlist/movetowishlist?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * The path uses the fixed segment category/2; no argument changes which category is requested.
     */
    fun getCategory(): Single<CategoryModel> {
        return apiService.getCategoriesList("category/2?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext))
    }

    /**
     * Sends the request body and returns the subscription result.
     */
    fun getNewsLetter(reqModel: NewsletterRequest): Single<NewsLetterResponseModel> {
        return apiService.getNewsLetter(
            "subscribe-newsletter?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * Sends the option selection in the request and returns the resulting
     * ConfigOptionResponseModel.
     */
    fun changeConfig(request: ConfigChangeRequest): Single<ConfigOptionResponseModel> {
        return apiService.changeConfig(
            "configurable/options?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            request
        )
    }

    /**
     * checkStock, applyWallet, usePoints and redeemCoupon all parse their response as
     * ItemStockModel.
     */
    fun checkStock(reqModel: CheckItemRequest): Single<ItemStockModel> {
        return apiService.checkItemRequest("checkItemStock?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    /**
     * The only method that returns an Observable instead of a Single, so callers subscribe to it
     * differently from the rest.
     */
    fun purchaseGiftCard(request: PurchaseGiftCardRequest): Observable<PurchaseGiftResponse> {
        return apiService.purchaseGiftCard("addtocart?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), request)
    }

    /**
     * Sends the whole CheckoutRequest body to the checkout path.
     */
    fun placeOrder(reqModel: CheckoutRequest): Single<CheckoutResponse> {
        return apiService.placeOrder("checkout?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    fun getOrderList(reqModel: OrderListRequest): Single<OrderListModel> {
        // Language comes from AppController.instance.lang, not Global.getLanguage as in most
        // calls. A language switch must update that field too for order requests to follow it.
        return apiService.getUserOrders("getorders?lang=" + AppController.instance.lang + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    /**
     * getOrderDetails and cancelOrder both return OrderDetailsModel.
     */
    fun getOrderDetails(reqModel: OrderDetailsRequest): Single<OrderDetailsModel> {
        return apiService.getOrderDetails(
            "order_details?lang=" + AppController.instance.lang + "&store=" + Global.getStore(
                AppController.instance.applicationContext
            ), reqModel
        )
    }

    /**
     * redeemWallet calls this same getWalletList client method with a different path and the same
     * WalletRequest body.
     */
    fun getWalletList(reqModel: WalletRequest): Single<WalletResponseModel> {
        return apiService.getWalletList("wallet?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    /**
     * The cancel response parses as OrderDetailsModel, the same type getOrderDetails returns.
     */
    fun cancelOrder(reqModel: CancelOrderRequest): Single<OrderDetailsModel> {
        return apiService.cancelOrder(
            "cancelOrder?lang=" + AppController.instance.lang + "&store=" + Global.getStore(
                AppController.instance.applicationContext
            ), reqModel
        )
    }

    /**
     * The split literal "applycredit" + "?lang=" builds the same text as applycredit?lang=.
     */
    fun applyWallet(reqModel: ApplyWalletRequest): Single<ItemStockModel> {
        return apiService.applyWallet(
            "applycredit" + "?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * Routed through the client's getWalletList method, so the response parses as
     * WalletResponseModel, as it does for the wallet listing.
     */
    fun redeemWallet(reqModel: WalletRequest): Single<WalletResponseModel> {
        return apiService.getWalletList("redeemgiftcard?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store=" + Global.getStore(AppController.instance.applicationContext), reqModel)
    }

    /**
     * Like the order calls, lang here is AppController.instance.lang rather than
     * Global.getLanguage, even though this is a points request.
     */
    fun usePoints(reqModel: UsePointsRequest): Single<ItemStockModel> {
        return apiService.redeemPoints(
            "redeempoints" + "?lang=" + AppController.instance.lang + "&store=" + Global.getStore(
                AppController.instance.applicationContext
            ), reqModel
        )
    }

    fun redeemCoupon(reqModel: RedeemCouponRequest): Single<ItemStockModel> {
        return apiService.redeemCoupon(
            "redeemcoupon?lang=" + Global.getLanguage(
                AppController.instance.applicationContext
            ) + "&store=" + Global.getStore(AppController.instance.applicationContext),
            reqModel
        )
    }

    /**
     * The only method that builds no path: the map goes to the client untouched, so lang, store or
     * any other parameter must already be in params.
     */
    fun getShippingAmount(params: Map<String, String>): Single<ShippingAmoutModel> {
        return apiService.getShippingTotal(params)
    }
}

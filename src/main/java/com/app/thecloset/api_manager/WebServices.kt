/*
 * Holds the base URLs and endpoint paths that callers pass to RestClient, which resolves relative
 * paths against the base URL of the client in use. The three base URLs are fixed when the object
 * first initialises from the shop.server system property. The paths are constants that the caller
 * completes, appending a language code after "?lang=" or an id after a trailing "/".
 */
package com.app.thecloset.api_manager

/**
 * A Kotlin object initialises once, on first access, so shop.server must be set before anything
 * touches WebServices.
 */
object WebServices {

    /***************************  BASE URLS  **********************************/

    /** Setting: JVM system property "shop.server" (e.g. http://127.0.0.1:1234/) points every server URL below at the stand-in server in stubs/; unset, the app keeps its own URLs. */
    val SHOP_SERVER: String? = System.getProperty("shop.server")?.let { if (it.endsWith("/")) it else "$it/" }
    var PRIMARY_DOMAIN = SHOP_SERVER?.let { it + "rest/V1/" } ?: "https://www.store.example/rest/V1/"
    /**
     * Unlike PRIMARY_DOMAIN, the override gets no extra path, so this points at the server root
     * when shop.server is set.
     */
    var IMAGE_DOMAIN = SHOP_SERVER ?: "https://store.example/"
    /**
     * A val read during initialisation, so the two Google URLs built from it below are fixed for
     * the life of the process.
     */
    val GOOGLE_MAPS = SHOP_SERVER ?: "https://maps.googleapis.com/"

    /***************************  END POINTS  **********************************/

    const val GetSharedList = "get-shared-big-list?lang="
    const val PurchaseGiftCardWs = "purchase-gift-card?lang="
    const val GiftWalletAmountWs = "gift-wallet-amount?lang="
    const val BigListPurchaseWs = "purchase-big-list?lang="
    const val PlaceBigListOrderCheckoutWs = "big-list-payment?lang="
    const val BigListByIdWs = "big-list-products?lang="
    const val GetMyList = "my-big-list?lang="
    const val JoinBigListWs = "join-big-list?lang="
    const val GetProductListWs = "get-products"
    const val CompleteBigListWs = "complete-big-list?lang="
    const val RemoveItemBigListWs = "remove-from-big-list?lang="
    const val GuestLoginWs = "guest-login"
    const val RenameBigList = "edit-big-list?lang="
    const val getAllRegions = "get-country-iso?lang="
    const val AddToBigList = "add-to-big-list?lang="
    const val DeleteBigList = "delete-big-list?lang="
    const val RoomIdeasWs = "room-ideas?lang="
    const val SuggestionWs = "suggestions?lang="
    /**
     * Not const because it depends on GOOGLE_MAPS at runtime; the search input is appended after
     * "input=".
     */
    val GoogleAutoComplete = GOOGLE_MAPS + "maps/api/place/autocomplete/json?input="
    val GooglePlaceDomainWs = GOOGLE_MAPS + "maps/api/place/details/json?"
    const val RoomIdeaDetailsWs = "room-idea-detail?id="
    const val CurrentLocationWs = "http://ip-api.com/json"
    const val RemoveWalletBigListWs = "remove-wallet-biglist?lang="
    const val ApplyWalletBigListWs = "apply-wallet-biglist?lang="
    const val GetBigListParticipantsWs = "get-big-list-participants?lang="
    const val RemoveBigListParticipantsWs = "remove-big-list-participant?lang="
    const val CreateListWs = "create-big-list?lang="
    const val SetAsDefaultAddress = "customer/defaultaddress/"
    const val GetStoresWs = "get-stores"
    const val GetShopsWs = "get-shops"
    const val GetSaleWs = "get-sale?lang="
    const val GetFaqWs = "get-faq"
    const val GetBrandsWs = "get-brands?lang="
    const val BecomeSellerWs = "seller-request?lang="
    const val ShareBigList = "share-big-list?lang="
    const val WalletRechargeWs = "redeemgiftcard"
    const val WalletListWs = "wallet"
    const val GiftCardListWs = "gift-cards?lang="
    const val GiftCardWS = "giftcard"
    const val RemoveWalletWs = "remove-wallet?lang="
    const val DeleteReminderWs = "delete-reminder"
    const val EditReminderWs = "edit-reminder?lang="
    const val ApplyWalletWs = "applycredit?lang="
    const val GovWs = "governorates"
    const val NewsLetterWs = "subscribe-newsletter"
    const val AddReviewWs = "add-product-review?lang="
    const val AddReminderWs = "add-reminder?lang="
    const val ReminderListingWs = "get-reminders?lang="
    const val FeedbackWs = "add-feedback?lang="
    const val StoresWs = "stores?lang="
    /**
     * AddressListingWs, EditAddressWs and DeleteAddressWs share one path, so requests to them
     * differ only in HTTP method and any appended id.
     */
    const val AddressListingWs = "customer/address/"
    const val CountryDetailWs = "get-county-details?iso="
    const val CartListWs = "cartlist/"
    const val ConfigurationOptionWs = "configurable/options?lang="
    const val OrderDetailWs = "order_details?lang="
    const val RevertWs = "revertOrder?lang="
    const val OrderListingWs = "getorders?lang="
    const val AddAddressWs = "customer/address?lang="
    const val EditAddressWs = "customer/address/"
    const val DeleteAddressWs = "customer/address/"
    const val CancelOrderWs = "cancelOrder?lang="
    const val CountryWs = "directory/countries?lang="
    const val AreaWs = "areas/"
    const val BlockWs = "blocks/"

    const val ContactUs = "contactUs?lang="
    const val RegisterWs = "customers/register"
    const val LoginWs = "customers/login"
    const val ForgotPasswordWs = "customers/forgotPassword"
    const val EditProfileWs = "customers/editProfile"
    const val RedeemCouponWs = "redeemcoupon"
    const val UsePointsWs = "redeempoints?lang="
    const val HomeWs = "home"
    const val WishlistWs = "wishlist/items/"
    const val AddToWishlistWs = "wishlist/add"
    const val CategoriesListWs = "category/2"
    const val MoveToWishlistWs = "wishlist/movetowishlist"
    const val DeleteFromWishlistWs = "wishlist/delete"
    const val AddToCartWs = "addtocart"
    const val DeleteCartItemWs = "deleteCartItem"
    const val UpdateCartItemWs = "updateCart"
    const val UpdateSizeCartItemWs = "updateCartItem"
    const val ProductListWs = "listproducts"
    /**
     * Ends in "/" so an appended id forms the last segment; for example, ProductDetailWs + "123"
     * gives productdetails/123.
     */
    const val ProductDetailWs = "productdetails/"
    const val CmsWs = "cmsPage/"
    const val CheckDeliveryChargesWs = "get-delivery-rates?lang="
    const val PlaceOrderCheckoutWs = "checkout?lang="
    const val CheckItemStockWs = "checkItemStock"
    const val NotifyMeWs = "notify-user?lang="
    const val SearchQueryWs = "search?lang="
    const val AMOUNT_SHIPPING = "AppShippingAmount.php"
    /**
     * Same value as GetProductListWs.
     */
    const val SearchWs = "get-products"
    /**
     * Already ends in a language value, unlike the other "?lang=" paths, which stop at the equals
     * sign.
     */
    const val NotifyMe = "productalert?lang=en"

    const val SocialRegisterWs = "customers/socialregister"
}

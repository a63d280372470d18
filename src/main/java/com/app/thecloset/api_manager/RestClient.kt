/*
 * Declares the shop's HTTP API as a Retrofit interface and builds two clients for it. Every method
 * but getShippingTotal takes its endpoint through @Url: the caller passes a path from WebServices,
 * usually with a language code or id appended, and Retrofit resolves it against the client's base
 * URL. create() targets PRIMARY_DOMAIN and retrofitClient() targets IMAGE_DOMAIN. Both attach
 * Basic credentials through an OkHttp interceptor, allow two minutes each for connect, read and
 * write, and parse JSON with lenient Gson. Results come back as RxJava 2 Single or Observable,
 * except getProducts, which is a suspend function.
 */
package com.app.thecloset.api_manager

import com.app.thecloset.account.model.NewsLetterResponseModel
import com.app.thecloset.account.model.NewsletterRequest
import com.app.thecloset.address.model.AddAddressRequest
import com.app.thecloset.address.model.AddressListingResponseModelItem
import com.app.thecloset.address.model.CountryListModel
import com.app.thecloset.address.model.GovernorateListModel
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.cart.model.DeleteCartRequest
import com.app.thecloset.cart.model.MoveCartToWishRequest
import com.app.thecloset.category.model.CategoryModel
import com.app.thecloset.checkout.model.ApplyWalletRequest
import com.app.thecloset.checkout.model.CancelOrderResponse
import com.app.thecloset.checkout.model.CancelRequestModel
import com.app.thecloset.checkout.model.CheckoutRequest
import com.app.thecloset.checkout.model.CheckoutResponse
import com.app.thecloset.checkout.model.ItemStockModel
import com.app.thecloset.checkout.model.RedeemCouponRequest
import com.app.thecloset.checkout.model.ShippingAmoutModel
import com.app.thecloset.checkout.model.UsePointsRequest
import com.app.thecloset.cms.model.CmsResponseModel
import com.app.thecloset.contact_us.model.ContactUsRequestModel
import com.app.thecloset.contact_us.model.ContactUsResponseModel
import com.app.thecloset.editprofile.model.EditProfileRequest
import com.app.thecloset.forgotpass.model.ForgotPasswordResponseModel
import com.app.thecloset.giftcard.model.GiftCardResponseModel
import com.app.thecloset.giftcard.model.PurchaseGiftCardRequest
import com.app.thecloset.giftcard.model.PurchaseGiftResponse
import com.app.thecloset.home.model.HomeDataResponseModel
import com.app.thecloset.login.model.ForgotPasswordRequest
import com.app.thecloset.login.model.LoginRequest
import com.app.thecloset.login.model.LoginResponseModel
import com.app.thecloset.orders.model.CancelOrderRequest
import com.app.thecloset.orders.model.OrderDetailsModel
import com.app.thecloset.orders.model.OrderDetailsRequest
import com.app.thecloset.orders.model.OrderListModel
import com.app.thecloset.orders.model.OrderListRequest
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.model.ConfigChangeRequest
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.model.NotifyMeRequestModel
import com.app.thecloset.productdetails.model.NotifyMeResponseModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productlist.model.ProductListRequest
import com.app.thecloset.productlist.model.ProductListResponse
import com.app.thecloset.register.model.RegisterRequestModel
import com.app.thecloset.search.model.SearchRequest
import com.app.thecloset.search.model.SearchResponseModel
import com.app.thecloset.store.model.StoreListResponseModel
import com.app.thecloset.wallet.model.WalletRequest
import com.app.thecloset.wallet.model.WalletResponseModel
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel
import com.google.gson.GsonBuilder

import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface RestClient {

    //CMS Pages
    @GET
    fun getCmsPages(@Url url:String): Single<CmsResponseModel>

    //Product Details
    @GET
    fun getProductDetails(@Url url:String): Single<ProductDetailsModel>

    //Categories List
    @GET
    fun getCategoriesList(@Url url:String): Single<CategoryModel>

    //Governorates List
    @GET
    fun getGovernorates(@Url url:String): Single<GovernorateListModel>

    //Login
    @POST
    fun login(@Url url:String,
              @Body request: LoginRequest?
    ): Observable<LoginResponseModel>

    //Register
    @POST
    fun register(@Url url:String,
                 @Body body: RegisterRequestModel
    ): Observable<LoginResponseModel>

    //Social Register
    @POST
    fun socialRegister(@Url url:String,
                       @Body body: RegisterRequestModel
    ): Observable<LoginResponseModel>

    //Forgot Password
    @POST
    fun forgotPassword(@Url url:String,
                       @Body request: ForgotPasswordRequest?
    ): Observable<ForgotPasswordResponseModel>

    //Home Data
    @GET
    fun homeData(@Url url:String): Observable<HomeDataResponseModel>

    //Product List
    @POST
    suspend fun getProducts(
                            @Url url:String,
                            @Body request: ProductListRequest
    ): ProductListResponse


    //Wishlist
    @GET
    fun getWishList(@Url url:String): Single<WishListModel>

    //AddToWishlist
    @POST
    fun addToWish(@Url url:String,
                  @Body request: WishRequest
    ): Single<WishListModel>

    //Notify Me
    @POST
    fun notifyMe(@Body body:NotifyMeRequestModel,
                 @Url url:String)
            : Observable<NotifyMeResponseModel>

    //DeleteFromWishlist
    @POST
    fun deleteWish(@Url url:String,
                   @Body body: DeleteWishRequest
    ): Single<WishListModel>

    //Edit Profile
    @POST
    fun editProfile(@Url url:String,
                    @Body request: EditProfileRequest
    ): Single<LoginResponseModel>


    //Address Listing
    @GET
    fun getAddressList(@Url url:String): Single<AddressListingResponseModelItem>

    //Add Address
    @POST
    fun addAddress(@Url url:String,
                   @Body request: AddAddressRequest
    ): Single<AddressListingResponseModelItem>

    //Update Address
    @PUT
    fun updateAddress(@Url url:String,
                      @Body request: AddAddressRequest
    ): Single<AddressListingResponseModelItem>

    //Delete Address
    @DELETE
    fun deleteAddress(@Url url:String): Single<AddressListingResponseModelItem>

    //Countries List
    @GET
    fun getCountryList(@Url url:String): Single<CountryListModel>

    //Contact Us
    @POST
    fun contactUs(@Url url:String,
                  @Body request: ContactUsRequestModel
    ): Observable<ContactUsResponseModel>

    //Product Configuration
    @POST
    fun changeConfig(@Url url:String,
                     @Body body: ConfigChangeRequest
    ):Single<ConfigOptionResponseModel>

    /**
     * Fetches the store list as an Observable, which for one HTTP response emits a single item and
     * completes, or signals an error on network failure or a non-2xx status.
     */
    @GET
    fun getStores(@Url url:String) : Observable<StoreListResponseModel>

    //Order Listing
    @POST
    fun getUserOrders(@Url url:String,
                      @Body request: OrderListRequest
    ): Single<OrderListModel>

    //AddToCart
    @POST
    fun addCart(@Url url:String,
                @Body request: AddCartRequest
    ): Single<CartResponseModel>

    //UpdateCart
    @POST
    fun updateCart(@Url url:String,
                   @Body request: AddCartRequest
    ): Single<CartResponseModel>

    //CartList
    @GET
    fun getCartList(@Url url:String): Single<CartResponseModel>

    //DeleteCart
    @POST
    fun deleteCart(@Url url:String,
                   @Body body: DeleteCartRequest
    ): Single<CartResponseModel>

    //Blocks List
    @GET
    fun getBlocks(@Url url:String): Single<GovernorateListModel>

    //Areas List
    @GET
    fun getAreas(@Url url:String): Single<GovernorateListModel>

    //Place Order
    @POST
    fun placeOrder(@Url url:String,
                   @Body body:CheckoutRequest
    ): Single<CheckoutResponse>

    //Check stock of the product
    @POST
    fun checkItemRequest(@Url url:String,
                         @Body body:CheckItemRequest
    ):Single<ItemStockModel>
    //Move CartToWish
    @POST
    fun moveCartWish(@Url url:String,
                     @Body body: MoveCartToWishRequest
    ):Single<CartResponseModel>

    //Get Shipping Total
    @FormUrlEncoded
    @POST("customapi/" + WebServices.AMOUNT_SHIPPING)
    fun getShippingTotal(@FieldMap params: Map<String, String>): Single<ShippingAmoutModel>

    //Gift Card API
    @GET
    fun giftCard(@Url url:String): Observable<GiftCardResponseModel>

    //Revert Payment Api
    @POST
    fun revertPayment(@Url url:String,
                      @Body request: CancelRequestModel
    ): Observable<CancelOrderResponse>

    //Purchase Gift Card API
    @POST
    fun purchaseGiftCard(@Url url:String,
                         @Body request: PurchaseGiftCardRequest
    ): Observable<PurchaseGiftResponse>

    //Redeem Coupon
    @POST
    fun redeemCoupon(@Url url:String,
                     @Body body: RedeemCouponRequest
    ): Single<ItemStockModel>


    //Redeem Points
    @POST
    fun redeemPoints(@Url url:String,
                     @Body body: UsePointsRequest
    ): Single<ItemStockModel>

    //Apply Wallet
    @POST
    fun applyWallet(@Url url:String,
                    @Body body: ApplyWalletRequest
    ): Single<ItemStockModel>

    //Search
    @POST
    fun searchQuery(@Url url:String,
                    @Body request: SearchRequest
    ): Observable<SearchResponseModel>

    /**
     * Posts a cancellation and reads the reply as OrderDetailsModel, the same response type that
     * getOrderDetails below returns.
     */
    @POST
    fun cancelOrder(@Url url:String,
                    @Body request: CancelOrderRequest
    ): Single<OrderDetailsModel>

    //Order Details
    @POST
    fun getOrderDetails(@Url url:String,
                        @Body request: OrderDetailsRequest
    ): Single<OrderDetailsModel>

    //Wallet List
    @POST
    fun getWalletList(@Url url:String,
                      @Body request: WalletRequest
    ): Single<WalletResponseModel>

    //Newsletter
    @POST
    fun getNewsLetter(@Url url:String,
                      @Body body: NewsletterRequest
    ): Single<NewsLetterResponseModel>

    /**
     * Callers write RestClient.create() or RestClient.retrofitClient() without an instance. Each
     * call builds a new OkHttpClient, Gson and Retrofit, so returned clients share no connection
     * pool or state.
     */
    companion object {

        // Reads PRIMARY_DOMAIN at call time, so reassigning that var affects only clients created
        // afterwards. Retrofit's build() throws IllegalArgumentException unless the base URL ends
        // in "/"; WebServices adds the slash to the shop.server value, and its literal defaults
        // already end that way.
        fun create(): RestClient {

            // An application interceptor runs once per call, ahead of OkHttp's own retry and
            // redirect handling, so each call Retrofit makes on this client goes out with the
            // header.
            val okHttpClient = OkHttpClient.Builder().addInterceptor(object : Interceptor {
                // chain.proceed throws IOException on network failure; nothing here catches it, so
                // it reaches the subscriber as the call's error.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // OkHttp requests are immutable, so a modified copy is built instead of
                    // changing this one.
                    val request = chain.request()
                    // addHeader appends rather than replaces, so a request that already has
                    // Authorization would carry both values. Credentials.basic joins the two
                    // strings with a colon, Base64-encodes the result as ISO-8859-1 and prefixes
                    // "Basic ".
                    val newRequest = request.newBuilder()
                        .addHeader(
                            "Authorization",
                            Credentials.basic("API_USERNAME", "API_PASSWORD")
                        )
                        .build()
                    // Proceeding with the copy is what sends the header; proceeding with request
                    // would drop it.
                    return chain.proceed(newRequest)
                }
            })
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build()

            // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
            // names or single-quoted strings, instead of failing the call with a parse error.
            val gson = GsonBuilder()
                .setLenient()
                .create()

            // Both factories are required. Without the RxJava 2 adapter, Retrofit throws on the
            // first call to a Single or Observable method, and without the Gson converter no model
            // can be read or written. RxJava2CallAdapterFactory.create() runs the request
            // synchronously on the subscribing thread, so callers must pick a scheduler to keep
            // network work off the main thread.
            val retrofit = Retrofit.Builder()
                .baseUrl(WebServices.PRIMARY_DOMAIN)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            // Returns a dynamic proxy that parses each method's annotations on its first call, so
            // an error in them shows up then rather than here.
            return retrofit.create(RestClient::class.java)
        }


        // Client against IMAGE_DOMAIN; sends the credentials in an "Auth" header
        fun retrofitClient(): RestClient {

            // Built fresh per call like create(). "Auth" and "Authorization" are different header
            // names, so this client never sends Authorization.
            val okHttpClient = OkHttpClient.Builder().addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val newRequest = request.newBuilder()
                        .addHeader(
                            "Auth",
                            Credentials.basic("API_USERNAME", "API_PASSWORD")
                        )
                        .build()
                    return chain.proceed(newRequest)
                }
            })
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build()

            // A separate lenient Gson instance, configured the same as in create().
            val gson = GsonBuilder()
                .setLenient()
                .create()

            val retrofit = Retrofit.Builder()
                .baseUrl(WebServices.IMAGE_DOMAIN)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            // Both factories return the same interface, so which base a relative @Url resolves
            // against depends only on which factory built the instance.
            return retrofit.create(RestClient::class.java)
        }
    }
}

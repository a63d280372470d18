/*
 * Keeps login, store code, currency, referrer and wishlist/cart counts in one SharedPreferences
 * file. Every change goes through a single Editor created at construction and is written with a
 * synchronous commit. Login details are stored as Gson JSON and parsed again on each read. The
 * Kotlin properties only route to the get/set methods, and @JvmName gives their Java accessors
 * names that do not clash with those methods.
 */
package com.app.thecloset.utils

import android.content.Context
import android.content.SharedPreferences

import com.app.thecloset.helper.Constants
import com.app.thecloset.login.model.LoginResponseModel
import com.google.gson.Gson

class SharedPrefUtils(context: Context) {
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    private var PRIVATE_MODE = 0

    // Shared Preferences reference
    private var pref: SharedPreferences

    // Editor reference for Shared preferences
    private var editor: SharedPreferences.Editor

    // Shared pref file name
    private val PREF_NAME = "pref_utlob"

    init {

        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref.edit()

    }

    val loginDetails: LoginResponseModel @JvmName("loginDetailsValue") get() = getLoginDetails()

    val loginStatus: Boolean @JvmName("loginStatusValue") get() = getLoginStatus()

    var wishListCount: Int
        @JvmName("wishListCountValue") get() = getWishListCount()
        /**
         * Assigning adds to the stored count instead of replacing it: with 3 stored, wishListCount
         * = 2 stores 5.
         */
        @JvmName("addWishListCount") set(count) = setWishListCount(count)

    var wishCount: Int
        @JvmName("wishCountValue") get() = getWishListCount()
        /**
         * Unlike wishListCount, assigning here replaces the value. Both properties read and write
         * the same wishlist_count key.
         */
        @JvmName("putWishCount") set(count) = setWishCount(count)

    val cartListCount: Int @JvmName("cartListCountValue") get() = getCartListCount()

    /**
     * An empty string is the fallback when nothing is saved. If parsing ends in a
     * NullPointerException, an empty LoginResponseModel is returned instead, and any other
     * exception propagates.
     */
    fun getLoginDetails(): LoginResponseModel {
        return try {
            Gson().fromJson<LoginResponseModel>(
                pref.getString(Constants.PREFS_LOGIN_DETAILS, ""),
                LoginResponseModel::class.java
            )
        } catch (e: NullPointerException) {
            LoginResponseModel()
        }
    }

    /**
     * Passing null, the default, stores the JSON text for null rather than removing the key.
     */
    fun setLoginDetails(loginDetails: LoginResponseModel? = null) {
        val json = Gson().toJson(loginDetails)
        editor.putString(Constants.PREFS_LOGIN_DETAILS, json)
        // commit writes synchronously, so the value is persisted by the time this returns.
        editor.commit()

    }

    fun setLoginStatus(loginStatus: Boolean) {
        editor.putBoolean(Constants.PREFS_isUSER_LOGGED_IN,loginStatus)
        editor.commit()

    }

    fun setStoreCode(code:String?){
        editor.putString(Constants.PREFS_STORE_CODE,code)
        editor.commit()
    }
    fun getStoreCode(): String? {
        // Returns an empty string when no store code has been saved.
        return  pref.getString(Constants.PREFS_STORE_CODE,"")
    }


    fun setCurrency(currency:String?){
        editor.putString(Constants.PREFS_CURRENCY_EN,currency)
        editor.commit()
    }

    fun getCurrency(): String? {
        return  pref.getString(Constants.PREFS_CURRENCY_EN,"")
    }

    fun setReferrer(referrer:String?){
        editor.putString("referrer",referrer)
        editor.commit()
    }

    fun getReferrer(): String? {
        return  pref.getString("referrer","")
    }



    fun getLoginStatus(): Boolean {
       return  pref.getBoolean(Constants.PREFS_isUSER_LOGGED_IN,false)
    }

    fun setWishListCount(count: Int){
        // The argument is a delta, and a negative count lowers the total with no lower bound
        // applied.
        var count_:Int = count+getWishListCount()
        editor.putInt("wishlist_count",count_)
        editor.commit()
    }

    fun setWishCount(count: Int){

        editor.putInt("wishlist_count",count)
        editor.commit()
    }

    fun getWishListCount(): Int {
        return  pref.getInt("wishlist_count",0)
    }
    fun setCartListCount(count: Int){
        // Same accumulate-on-write rule as setWishListCount: with 4 stored, passing 1 stores 5.
        var count_:Int = count+getCartListCount()
        editor.putInt("cart_count",count_)
        editor.commit()
    }

    fun setCartCount(count: Int){
        // Overwrites the cart count outright, for callers that already know the full total.
        editor.putInt("cart_count",count)
        editor.commit()
    }
    fun getCartListCount(): Int {
        return  pref.getInt("cart_count",0)

    }

}

package com.app.thecloset.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import com.app.thecloset.R
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.checkout.model.CheckoutItem
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * App-wide helpers: fonts, the app preferences, language and store, the REST client, and small
 * UI and formatting utilities. Fonts and the client can be read as properties or through getX().
 */
object Global {

    /** Preference file shared with SharedPreferencesHelper, so both see the same keys. */
    const val PREFS_FILE = "thecloset_prefs"

    const val INSTABUG_KEY_DEBUG = ""
    var SECRET_KEY_LIVE = ""
    var INITIAL_VECTOR_LIVE = ""
    var AUTH_TOKEN = ""

    // Fonts of the current language; the Rev set is the other language's, for texts shown in it.
    @JvmField var fontRegular: Typeface? = null
    @JvmField var fontMedium: Typeface? = null
    @JvmField var fontBold: Typeface? = null
    @JvmField var fontSemiBold: Typeface? = null
    @JvmField var fontButton: Typeface? = null
    @JvmField var fontNavBar: Typeface? = null
    @JvmField var fontRegularRev: Typeface? = null
    @JvmField var fontBoldRev: Typeface? = null
    @JvmField var fontSemiBoldRev: Typeface? = null

    fun getFontRegular() = fontRegular
    fun getFontMedium() = fontMedium
    fun getFontBold() = fontBold
    fun getFontSemiBold() = fontSemiBold
    fun getFontButton() = fontButton
    fun getFontNavBar() = fontNavBar
    fun getFontRegularRev() = fontRegularRev
    fun getFontBoldRev() = fontBoldRev
    fun getFontSemiBoldRev() = fontSemiBoldRev

    /** Dosis (Latin) for English; the system font for Arabic, which Dosis does not cover. */
    fun setFont(lang: String, context: Context) {
        // A font that cannot be loaded falls back to the system font rather than stopping start-up.
        val regular = runCatching { ResourcesCompat.getFont(context, R.font.dosis_regular) }.getOrNull() ?: Typeface.DEFAULT
        val semiBold = runCatching { ResourcesCompat.getFont(context, R.font.dosis_semibold) }.getOrNull() ?: Typeface.DEFAULT_BOLD
        val english = lang.lowercase() != "ar"
        val reg = if (english) regular else Typeface.DEFAULT
        val bold = if (english) semiBold else Typeface.DEFAULT_BOLD
        fontRegular = reg; fontMedium = reg
        fontBold = bold; fontSemiBold = bold; fontButton = bold; fontNavBar = bold
        fontRegularRev = if (english) Typeface.DEFAULT else regular
        fontBoldRev = if (english) Typeface.DEFAULT_BOLD else semiBold
        fontSemiBoldRev = fontBoldRev
    }

    /** One Retrofit client for the app, made on first use. */
    @get:JvmName("apiServiceValue")
    val apiService: RestClient by lazy { ApiServiceFactory() }

    fun getApiService(): RestClient = apiService

    var infoList: ArrayList<CheckoutItem>? = null

    fun setInfoArrayList(list: ArrayList<CheckoutItem>?) {
        infoList = list
    }

    // -- Preferences, language and store

    fun saveStringInSharedPref(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getStringFromSharedPref(context: Context, key: String): String =
        context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString(key, "") ?: ""

    /** "en" or "ar" (app_language); English until a language is saved. */
    fun getLanguage(context: Context): String =
        getStringFromSharedPref(context, Constants.PREFS_APP_LANG).lowercase().ifEmpty { "en" }

    fun isEnglishLanguage(context: Context) = getLanguage(context) == "en"

    /** Store code chosen in StoreActivity (or seeded by the splash), such as "KWD". */
    fun getStore(context: Context): String =
        getStringFromSharedPref(context, Constants.PREFS_CURRENCY_STORE_CODE)

    fun getSupportEmail(context: Context) = getStringFromSharedPref(context, Constants.PREFS_SUPPORT_EMAIL)

    fun getSupportNumber(context: Context) = getStringFromSharedPref(context, Constants.PREFS_SUPPORT_PHONE)

    // -- UI

    fun showSnackbar(activity: Activity?, message: String?, isLong: Boolean) {
        val root = activity?.findViewById<View>(android.R.id.content) ?: return
        val snackbar = Snackbar.make(root, message ?: "", if (isLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let {
            it.typeface = fontRegular
            it.maxLines = 4
        }
        snackbar.show()
    }

    fun showAlert(activity: Activity, title: String?, message: String?, yes: String?, no: String?, listener: AlertDialogInterface) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(yes) { dialog, _ -> dialog.dismiss(); listener.onYesClick() }
            .setNegativeButton(no) { dialog, _ -> dialog.dismiss(); listener.onNoClick() }
            .show()
    }

    fun hideKeyboard(activity: Activity) {
        hideKeyboardView(activity, activity.currentFocus ?: View(activity))
    }

    fun hideKeyboardView(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Product details toolbar: over the banner (isScrolled false) it is transparent with a plain
     * arrow and no title; once the banner scrolls away it turns white with title and bottom line.
     */
    fun setStatusBarColorForDetail(
        activity: Activity, isScrolled: Boolean, linBackArrow: View, linEnd: View,
        txtToolbarHeader: TextView, toolbar: View, ivArrow: ImageView, viewBottomToolbar: View
    ) {
        val white = ContextCompat.getColor(activity, R.color.white)
        toolbar.setBackgroundColor(if (isScrolled) white else Color.TRANSPARENT)
        activity.window.statusBarColor = if (isScrolled) white else Color.TRANSPARENT
        txtToolbarHeader.visibility = if (isScrolled) View.VISIBLE else View.INVISIBLE
        viewBottomToolbar.visibility = if (isScrolled) View.VISIBLE else View.GONE
        linBackArrow.visibility = View.VISIBLE
        linEnd.visibility = View.VISIBLE
        ivArrow.setColorFilter(ContextCompat.getColor(activity, R.color.black))
    }

    /** A size given on a 320-wide baseline, scaled to this screen (Constants.DEVICE_DENSITY). */
    fun getDimension(context: Context, value: Double): Int = (value * Constants.DEVICE_DENSITY).toInt()

    fun getDimension(context: Context, value: Int): Int = getDimension(context, value.toDouble())

    fun getDeviceWidthInDouble(context: Context): Double = context.resources.displayMetrics.widthPixels.toDouble()

    // -- Images

    fun loadImagesUsingGlide(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Shows the loading animation in a progress_dialog* layout's loadingImageView. */
    fun loadGifUsingCoil(dialog: Dialog, context: Context) {
        val imageView = dialog.findViewById<ImageView>(R.id.loadingImageView) ?: return
        val loader = gifLoader ?: ImageLoader.Builder(context.applicationContext).componentRegistry {
            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder(context.applicationContext)) else add(GifDecoder())
        }.build().also { gifLoader = it }
        imageView.load(R.drawable.gif_loading_image, loader) { listener(GifRequestListener()) }
    }

    private var gifLoader: ImageLoader? = null

    /**
     * A payment gateway's value, URL-decoded ('+' to space, %XX to characters). A malformed %
     * sequence leaves the value as received.
     */
    fun decodeOrRaw(value: String): String =
        try { URLDecoder.decode(value, "utf-8") } catch (e: IllegalArgumentException) { value }

    /** The image the view shows, as base64 JPEG ("" when it shows nothing). */
    fun convertToBase64(imageView: ImageView): String {
        val drawable = imageView.drawable ?: return ""
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: imageView.width.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: imageView.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    // -- Formatting

    /** Kuwaiti, Bahraini and Omani amounts have three decimals, the other stores two. */
    private fun priceFormat(context: Context): DecimalFormat =
        DecimalFormat(if (getStore(context) in listOf("KWD", "BHD", "OMR")) "#,##0.000" else "#,##0.00",
            DecimalFormatSymbols(Locale.ENGLISH))

    /** The amount in the store's format; text that is not a number is shown as 0. */
    fun setOnlyPrice(context: Context, price: String?): String =
        priceFormat(context).format(price?.trim()?.toDoubleOrNull() ?: 0.0)

    /** "KWD 12.500" in English, "12.500 د.ك" in Arabic, with the stored currency. */
    fun setPriceWithCurrency(context: Context, price: String?): String {
        val amount = setOnlyPrice(context, price)
        return if (isEnglishLanguage(context))
            "${SharedPreferencesHelper.getString(context, Constants.PREFS_CURRENCY_EN, "")} $amount".trim()
        else "$amount ${SharedPreferencesHelper.getString(context, Constants.PREFS_CURRENCY_AR, "")}".trim()
    }

    fun convert(value: Double): String = DecimalFormat("0.###", DecimalFormatSymbols(Locale.ENGLISH)).format(value)

    /** "pending payment" -> "Pending Payment"; "_" counts as a space. */
    fun toCamelCase(value: String?): String =
        (value ?: "").replace('_', ' ').lowercase().split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }

    fun firstLetterCaps(context: Context, value: String): String = FirstLetterCaps(value).toString()

    fun getFormattedDate(inFormat: String, outFormat: String, value: String?): String = try {
        SimpleDateFormat(outFormat, Locale.ENGLISH).format(SimpleDateFormat(inFormat, Locale.ENGLISH).parse(value ?: "")!!)
    } catch (e: Exception) {
        value ?: ""
    }

    /** "2024-03-01 10:00:00" -> "1st March, 2024". */
    fun getFormattedDateWithSuffix(inFormat: String, value: String?): String = try {
        val date = SimpleDateFormat(inFormat, Locale.ENGLISH).parse(value ?: "")!!
        val day = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
        val suffix = if (day in 11..13) "th" else when (day % 10) { 1 -> "st"; 2 -> "nd"; 3 -> "rd"; else -> "th" }
        "$day$suffix " + SimpleDateFormat("MMMM, yyyy", Locale.ENGLISH).format(date)
    } catch (e: Exception) {
        value ?: ""
    }

    /** One line of the address parts that are filled, comma-separated. */
    fun getFormattedAddress(context: Context, address: Addresses?): String {
        if (address == null) return ""
        val parts = listOf(
            address.street, address.building_number, address.floor_number, address.apartment_number,
            address.jeddah, address.block, address.city, address.region, address.country
        )
        return parts.mapNotNull { it?.toString()?.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
    }

    /** The text of an HTML fragment; null stays null. */
    fun getRawHTMLValue(value: String?): String? =
        value?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim() }

    fun returnEmptyString(value: String?): String = value ?: ""

    /** The text without the blank lines Html.fromHtml leaves at its end. */
    fun noTrailingwhiteLines(text: Spanned): CharSequence {
        var end = text.length
        while (end > 0 && Character.isWhitespace(text[end - 1])) end--
        return text.subSequence(0, end)
    }

    /** CMS HTML wrapped in a page with the app font and the language's direction. */
    fun getWebViewData(context: Context, html: String): String {
        val dir = if (isEnglishLanguage(context)) "ltr" else "rtl"
        return "<html dir=\"$dir\"><head><meta name=\"viewport\" content=\"width=device-width\"/><style>" +
            "@font-face{font-family:Dosis;src:url(\"file:///android_res/font/dosis_regular.ttf\")}" +
            "body{font-family:Dosis,sans-serif;color:#222222;margin:12px}</style></head><body>$html</body></html>"
    }

    /** Western digits 0-9 to Arabic-Indic digits. */
    fun englishToArabic(value: String?): String =
        (value ?: "").map { if (it in '0'..'9') '\u0660' + (it - '0') else it }.joinToString("")

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

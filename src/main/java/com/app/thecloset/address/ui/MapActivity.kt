/*
 * Lets the user pick a point on a Google map and returns it as a filled SearchPlacesModel in the
 * activity result. onCreate sets a default centre from the store code, or from saved preferences
 * when opened with "isFromContact". onMapReady then centres the camera there, and camera moves
 * keep latitude and longitude current. A search result from SearchAddressActivity is resolved
 * through a place-details request and moves the camera. Apply reverse-geocodes the point into
 * searchPlaces and looks up the country list to match country, governorate, area and block, then
 * either finishes with the result or shows an invalid-location dialog.
 */
package com.app.thecloset.address.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.app.thecloset.R
import com.app.thecloset.address.model.RegionsItem
import com.app.thecloset.address.model.SearchPlacesModel
import com.app.thecloset.address.viewfactory.AddressViewFactory
import com.app.thecloset.address.viewmodel.CountryViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.databinding.ActivityMapBinding
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.MySupportMapFragment
import com.app.thecloset.helper.TouchableWrapper
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import org.json.JSONObject

/**
 * Receives two callbacks: onUpdateMapAfterUserInterection from the map's touch wrapper and
 * onMapReady once the asynchronous map load completes. Its fields hold the current selection that
 * the Apply flow reads.
 */
class MapActivity : BaseActivity(), TouchableWrapper.UpdateMapAfterUserInterection,
    OnMapReadyCallback {

    /**
     * The default map centre. It stays 0.0 unless getLatLonByCountry knows the store code or
     * initializeFields reads saved preferences, so an unknown store with no preferences centres
     * the map at 0,0.
     */
    private var strDefaultLat = 0.0
    private var strDefaultLong = 0.0
    private var supportmapfragment: MySupportMapFragment? = null
    private var mapView: GoogleMap? = null

    private var mCenterLatLong: LatLng? = null
    private val NORMAL_MAPZOOM = 12f
    private var boolAnimation_visible = false
    private var dialog: Dialog? = null
    /**
     * The current selection. It is nullable because it is copied from nullable LatLng reads, and
     * makeJsonSetAddress falls back to the defaults when both values are null or both are exactly
     * 0.0.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    /**
     * The last point set from a place lookup, a touch release or the default centre;
     * updateLocation and addressListFromPlace copy it into latitude and longitude.
     */
    private var markerLocation: LatLng? = null
    /**
     * Identifies the SearchAddressActivity result in onActivityResult.
     */
    private val SEARCH_REQUEST_CODE = 200
    private var searchPlaces: SearchPlacesModel? = null
    private var isSearch: Boolean = false
    /**
     * Tag under which both Volley requests are queued in AppController.
     */
    private val tag_json_obj = "jobj_req"
    private var strCountry = ""
    private var strCountryCode = ""
    private var strLocation = ""

    private lateinit var binding: ActivityMapBinding

    /**
     * The call order matters. The store default must be set before initializeFields so that saved
     * preferences can override it, and both must run before initializeMap, because onMapReady
     * reads strDefaultLat and strDefaultLong.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        initializeToolbar()
        getLatLonByCountry()
        initializeFields()
        setTypeFace()
        initializeMap()
        setOnClickListener()

    }

    private fun initializeToolbar() {
        binding.mapToolbar.linBackArrow.visibility = View.VISIBLE
        binding.mapToolbar.txtToolbarHeader.visibility = View.VISIBLE
        binding.mapToolbar.txtToolbarHeader.text = resources.getString(R.string.maps)
        // Mirrors the back arrow horizontally whenever Global.isEnglishLanguage reports a language
        // other than English.
        if (!Global.isEnglishLanguage(this)) binding.mapToolbar.ivArrow.rotationY = 180.toFloat()
    }

    private fun setOnClickListener() {
        binding.mapToolbar.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.relSearch.setOnClickListener {
            // The chosen place comes back through onActivityResult under SEARCH_REQUEST_CODE.
            startActivityForResult(
                Intent(this, SearchAddressActivity::class.java),
                SEARCH_REQUEST_CODE
            )
        }

        binding.btnApply.setOnClickListener {
            // Starts the chain reverse geocode, then preparingList, then setAddress, then
            // setObserver, which ends in returnAddress or showLocationAlert.
            makeJsonSetAddress()
        }
    }


    private fun setTypeFace() {
        binding.mapToolbar.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.btnApply.typeface = Global.getFontButton()
        binding.txtSearchText.typeface = Global.getFontMedium()
    }

    private fun initializeMap() {
        // If no fragment has the id R.id.map, the safe call below is skipped and onMapReady never
        // runs, so mapView stays null.
        supportmapfragment =
            supportFragmentManager.findFragmentById(R.id.map) as MySupportMapFragment?
        supportmapfragment?.getMapAsync(this)
    }

    /**
     * Acts only once the map is ready, only while boolAnimation_visible is false, and only when
     * the wrapper passes isMapTouched as false. It then takes the camera target as the selected
     * point.
     */
    override fun onUpdateMapAfterUserInterection(isMapTouched: Boolean) {
        if (mapView != null && !boolAnimation_visible && !isMapTouched) {
            markerLocation =
                mapView!!.getCameraPosition().target
            updateLocation()
        }
    }

    /**
     * Requires markerLocation to be non-null; the single caller assigns it just before the call.
     */
    private fun updateLocation() {
        latitude = markerLocation!!.latitude
        longitude = markerLocation!!.longitude
    }

    /**
     * Stores the map, treats the default centre as the initial selection and jumps there without
     * animation at NORMAL_MAPZOOM.
     */
    override fun onMapReady(mapView: GoogleMap) {
        this.mapView = mapView
        val latLng = LatLng(
            strDefaultLat,
            strDefaultLong
        )

        markerLocation = latLng
        this.mapView?.let {
            this.mapView?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, NORMAL_MAPZOOM
                )
            )
        }

        // Keeps the selected coordinates in sync with the map centre
        mapView.setOnCameraChangeListener {
            // Each camera change clears any overlays and records the new centre before the
            // selection is updated.
            this.mCenterLatLong = it.target
            mapView.clear()
            try {
                val mLocation = Location("")
                mLocation.latitude = mCenterLatLong?.latitude!!
                mLocation.longitude = mCenterLatLong?.longitude!!
                // A centre of exactly 0.0,0.0 keeps the previous selection. For example, if
                // latitude is 29.369720 and the camera reports 0.0,0.0, latitude stays 29.369720.
                // Any other centre overwrites latitude and longitude below.
                if (mCenterLatLong?.latitude == 0.0 && mCenterLatLong?.longitude == 0.0) {
                    val fallbackLocation = Location("")
                    fallbackLocation.latitude = latitude!!
                    fallbackLocation.longitude = longitude!!
                    return@setOnCameraChangeListener
                }
                latitude = mCenterLatLong?.latitude
                longitude = mCenterLatLong?.longitude
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Opening with the "isFromContact" extra centres the map on the coordinates saved in shared
     * preferences and hides relButton and relSearch. Because the two values are parsed in
     * sequence, a parse failure on the longitude still keeps the latitude that was already read.
     */
    private fun initializeFields() {
        if (intent.hasExtra("isFromContact")) {
            try {
                strDefaultLat =
                    Global.getStringFromSharedPref(this, Constants.PREFS_LATITUDE).toDouble()
                strDefaultLong =
                    Global.getStringFromSharedPref(this, Constants.PREFS_LONGITUDE).toDouble()
            } catch (e: NumberFormatException) {
            }
            binding.relButton.visibility = View.GONE
            binding.relSearch.visibility = View.GONE
        }
    }

    /**
     * Maps the store code from Global.getStore to a default centre. Codes not listed leave the
     * current defaults unchanged.
     */
    private fun getLatLonByCountry() {
        when (Global.getStore(this)) {
            "AED" -> {
                strDefaultLat = 25.276987
                strDefaultLong = 55.296249
            }
            "BHD" -> {
                strDefaultLat = 26.2010
                strDefaultLong = 50.606998
            }
            "KWD" -> {
                strDefaultLat = 29.369720
                strDefaultLong = 47.978330
            }
            "OMR" -> {
                strDefaultLat = 23.614328
                strDefaultLong = 58.545284
            }
            "QAR" -> {
                strDefaultLat = 25.286106
                strDefaultLong = 51.534817
            }
            "SAR" -> {
                strDefaultLat = 24.774265
                strDefaultLong = 46.738586
            }
        }
    }

    /**
     * Requests place details for the place id chosen on the search screen. The error listener does
     * nothing, so a failed request leaves the camera and selection as they were.
     */
    private fun makeJsonRetrieveAddress(place: String) {
        val key = "key=${resources.getString(R.string.map_key)}"
        val url =
            "${com.app.thecloset.api_manager.WebServices.GooglePlaceDomainWs}placeid=$place&${key}"

        val jsonObjReq =
            object : JsonObjectRequest(Request.Method.GET, url, null, Response.Listener { response ->
                addressListFromPlace(response)
            }, Response.ErrorListener {
            }) {}
        AppController.instance.addToRequestQueue(jsonObjReq, tag_json_obj)
    }

    /**
     * Reads result.geometry.location. If any key is missing, the exception is swallowed and
     * markerLocation keeps its earlier value. The lines after the catch then resync latitude and
     * longitude from markerLocation either way.
     */
    private fun addressListFromPlace(jsonObj: JSONObject) {
        try {
            val resultObjArray = jsonObj.getJSONObject("result")
            val geometryObjArray = resultObjArray.getJSONObject("geometry")
            val locationObjArray = geometryObjArray.getJSONObject("location")
            latitude = locationObjArray.getDouble("lat")
            longitude = locationObjArray.getDouble("lng")
            markerLocation = LatLng(latitude!!, longitude!!)
        } catch (e: Exception) {
        }

        latitude = markerLocation?.latitude
        longitude = markerLocation?.longitude

        if (mapView != null) {
            mapView?.clear()
            // Moving the camera also fires the camera-change listener set in onMapReady, which
            // records the same centre again.
            mapView?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    markerLocation!!, NORMAL_MAPZOOM
                )
            )
        }
    }

    /**
     * The progress indicator stays up until preparingList reaches setAddress or the request fails.
     */
    private fun makeJsonSetAddress() {
        showProgress(this, "")
        // For example, with store "KWD" and both values 0.0 (or both null), the geocode request
        // uses 29.369720,47.978330.
        if (latitude == null && longitude == null) {
            latitude = strDefaultLat
            longitude = strDefaultLong
        } else if (latitude == 0.0 && longitude == 0.0) {
            latitude = strDefaultLat
            longitude = strDefaultLong
        }
        markerLocation = LatLng(latitude!!, longitude!!)

        // The language parameter is the device default locale as text, such as "en_US", so
        // component names come back in that language.
        val url =
            "${com.app.thecloset.api_manager.WebServices.GOOGLE_MAPS}maps/api/geocode/json?&latlng=$latitude,$longitude&language=${Locale.getDefault()}&key=${
                resources.getString(
                    R.string.map_geocode_key
                )
            }"
        val jsonObjReq =
            object : JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                Response.Listener { response -> preparingList(response) },
                Response.ErrorListener {
                    // On failure only the progress indicator is dismissed; the user stays on the
                    // map and can press Apply again.
                    dismissProgress()
                }) {}
        AppController.instance.addToRequestQueue(jsonObjReq, tag_json_obj)
    }


    /**
     * Builds a new SearchPlacesModel on each Apply from the reverse-geocode response. It walks
     * every result, every address component and every type of each component, assigning fields by
     * type. Because all results are walked, a later result overwrites an earlier one: if
     * results[0] has route "A St" and results[1] has route "B St", street ends as "B St".
     */
    private fun preparingList(jsonObj: JSONObject) {

        try {
            val resultsObjArray = jsonObj.getJSONArray("results")
            searchPlaces = SearchPlacesModel()

            // The coordinates are stored as strings, for example "29.36972".
            searchPlaces?.latitude = latitude.toString()
            searchPlaces?.longitude = longitude.toString()

            for (k in 0 until resultsObjArray.length()) {
                val addressObjArray = resultsObjArray.getJSONObject(k)

                val geoCode = addressObjArray.getJSONArray("address_components")

                for (i in 0 until geoCode.length()) {
                    val addressTemp = geoCode.getJSONObject(i)
                    val types = addressTemp.getJSONArray("types")
                    for (j in 0 until types.length()) {
                        if (types.getString(j) == "administrative_area_level_1") {
                            if (addressTemp.has("long_name") && (addressTemp.getString("long_name") != "" || addressTemp.getString(
                                    "long_name"
                                ) != null)
                            ) {
                                searchPlaces?.governorate =
                                    addressTemp.getString("long_name")
                            }
                        }

                            // A "premise" component fills building with its short name here and
                            // also fills apartment with its long name further down.
                            if (types.getString(j) == "premise") {
                                if (addressTemp.has("short_name") && (addressTemp.getString("short_name") != "" || addressTemp.getString(
                                        "short_name"
                                    ) != null)
                                ) {
                                    searchPlaces?.building =
                                        addressTemp.getString("short_name")
                                }
                            }

                            // Both "locality" and "sublocality" write area, so whichever appears
                            // last in the walk wins. setObserver later matches this value against
                            // city names.
                            if ((types.getString(j) == "locality") || (types.getString(j) == "sublocality")) {
                                if (addressTemp.has("short_name") && (addressTemp.getString("short_name") != "" || addressTemp.getString(
                                        "short_name"
                                    ) != null)
                                ) {
                                    searchPlaces?.area = addressTemp.getString("short_name")
                                }
                            }

                            if (types.getString(j) == "route") {
                                if (addressTemp.has("short_name") && (addressTemp.getString("short_name") != "" || addressTemp.getString(
                                        "short_name"
                                    ) != null)
                                ) {
                                    searchPlaces?.street =
                                        addressTemp.getString("short_name")
                                }
                            }

                            // The neighborhood short name becomes block_no, which setObserver
                            // compares exactly against block names.
                            if (types.getString(j) == "neighborhood") {
                                if (addressTemp.has("short_name") && (addressTemp.getString("short_name") != "" || addressTemp.getString(
                                        "short_name"
                                    ) != null)
                                ) {
                                    searchPlaces?.block_no =
                                        addressTemp.getString("short_name")
                                }
                            }

                            if ((types.getString(j) == "premise" || types.getString(j) == "subpremise" || types.getString(
                                    j
                                ) == "point_of_interest" || types.getString(j) == "airport" || types.getString(
                                    j
                                ) == "park")
                            ) {
                                if (addressTemp.has("long_name") && addressTemp.getString("long_name") != "" || addressTemp.getString(
                                        "long_name"
                                    ) != null
                                ) {
                                    searchPlaces?.apartment =
                                        addressTemp.getString("long_name")
                                }
                            }

                            // The country's short name becomes countryCode, which setObserver uses
                            // to find the country in the fetched list.
                            if (types.getString(j) == "country") {
                                if (addressTemp.has("long_name") && addressTemp.getString("long_name") != "" || addressTemp.getString(
                                        "long_name"
                                    ) != null
                                ) {
                                    if (addressTemp.getString("long_name")
                                            .equals("kuwait", ignoreCase = true) || addressTemp.getString("long_name")
                                            .equals("\u00d8\u00a7\u00d9\u201e\u00d9\u0192\u00d9\u02c6\u00d9\u0160\u00d8\u00aa", ignoreCase = true)
                                    ) {
                                        strCountry = addressTemp.getString("long_name")
                                    } else strCountry = addressTemp.getString("long_name")

                                    // The geocoded country name is only provisional; setObserver
                                    // replaces it with full_name when the code matches a country.
                                    searchPlaces?.country = strCountry
                                }

                                if (addressTemp.has("short_name") && addressTemp.getString("short_name") != "" || addressTemp.getString(
                                        "short_name"
                                    ) != null
                                ) {
                                    strCountryCode =
                                        addressTemp.getString("short_name")
                                    searchPlaces?.countryCode =
                                        addressTemp.getString("short_name")
                                    if (addressTemp.getString("short_name")
                                            .equals("KW", true)
                                    ) {
                                        if (isSearch) {
                                            isSearch = false
                                        }
                                    }
                                }
                            }

                            if ((types.getString(j) == "postal_code")) {
                                if (addressTemp.has("long_name") && addressTemp.getString("long_name") != "" || addressTemp.getString(
                                        "long_name"
                                    ) != null
                                ) {
                                    searchPlaces?.postalcode =
                                        addressTemp.getString("long_name")
                                }
                            }
                    }
                }
            }
        } catch (e: Exception) {
            // A parse error stops the walk but keeps every field already set, and the flow still
            // continues to setAddress.
            e.printStackTrace()
        }

        // Built from markerLocation, which makeJsonSetAddress set just before sending the request.
        strLocation = "${markerLocation!!.latitude},${markerLocation!!.longitude}"
        setAddress()
    }

    /**
     * Hides the progress indicator and starts the country lookup, which decides whether the
     * address is accepted.
     */
    private fun setAddress() {
        dismissProgress()
        setObserver()
    }

    /**
     * The regions sharing a word with govTag, in the country's order. A region can be added once
     * for each word of govTag it shares.
     */
    private fun matchGov(govTag: String, selectedGov: ArrayList<RegionsItem>): ArrayList<RegionsItem> {
        // The comparison ignores case and splits only on single spaces. For example, govTag "North
        // Area" against region "North" adds that region once, and against region "North Area" adds
        // it twice.
        val govWords = govTag.split(" ")
        var governorates = ArrayList<RegionsItem>()
        for (i in 0 until selectedGov.size) {
            val words = selectedGov[i].name.toString().split(" ")
            for (j in govWords) {
                for (k in words)
                    if (j.toString().lowercase().equals(k.toString().lowercase(), ignoreCase = true)) {
                        governorates.add(selectedGov[i])
                        break
                    }
            }
        }
        return governorates
    }

    /**
     * Fetches the country list through CountryViewModel. The observer then resolves the geocoded
     * country, governorate, area and block to their ids in that list.
     */
    private fun setObserver() {
        val viewModel = ViewModelProviders.of(
            this, AddressViewFactory(
                ApiHelper(RestClient.create()),
                0,
                ""
            )
        )[CountryViewModel::class.java]
        viewModel.fetchAllCountries()
        viewModel.getCountries().observe(this) { response ->
            response?.let { resource ->
                when (resource.status) {
                    // The country must first match countryCode exactly, ignoring case. Its
                    // position is then taken as the first country whose id contains the code, for
                    // example code "KW" with id "KW".
                    Status.SUCCESS -> {
                        resource.data?.data?.let { res ->
                            if (res.count {
                                    it.id.equals(
                                        searchPlaces?.countryCode.toString(),
                                        ignoreCase = true
                                    )
                                } > 0) {
                                val selectedCountryPosition =
                                    res.indexOfFirst { country -> searchPlaces!!.countryCode.let { it?.let { code ->
                                        country.id?.contains(
                                            code
                                        )
                                    } }!! }
                                // Country id, full name and dial code come from the matched list
                                // entry, not from the geocoder.
                                searchPlaces?.countryId = res[selectedCountryPosition].id.toString()
                                searchPlaces?.country = res[selectedCountryPosition].full_name
                                searchPlaces?.phone_Code = res[selectedCountryPosition].dial_code
                                // Only countries with has_state equal to 1 can succeed. Any other
                                // country shows the invalid-location dialog.
                                if (res[selectedCountryPosition].has_state == 1) {
                                    // The first region that matches the geocoded governorate.
                                    val govTemp = res[selectedCountryPosition].regions?.let { matchGov(searchPlaces!!.governorate, it) }
                                    // Without at least one governorate match, the dialog is shown
                                    // instead of a result. With a match, its id and canonical name
                                    // replace the geocoded governorate.
                                    if ((govTemp?.size ?: 0) > 0) {
                                        searchPlaces?.govId = govTemp?.get(0)?.id.toString()
                                        searchPlaces?.governorate = govTemp?.get(0)?.name ?: ""
                                        val areaTemp = govTemp?.get(0)?.cities
                                        if (areaTemp?.isNotEmpty() == true) {
                                            // A city is chosen when its name contains the geocoded
                                            // area as a case-sensitive substring. For example,
                                            // area "Hill" selects the city "North Hill".
                                            val selectedCityPosition = govTemp?.get(0)?.cities?.indexOfFirst {
                                                it.name?.contains(
                                                    searchPlaces!!.area
                                                )!!
                                            }
                                            // An unmatched area does not reject the address; the
                                            // result is returned with an empty area and areaId.
                                            if (selectedCityPosition == -1) {
                                                searchPlaces?.areaId = ""
                                                searchPlaces?.area = ""
                                                returnAddress()
                                            } else {
                                            searchPlaces?.areaId = govTemp?.get(0)?.cities?.get(selectedCityPosition!!)?.id.toString()
                                            searchPlaces!!.area =
                                                govTemp?.get(0)?.cities?.get(selectedCityPosition!!)?.name
                                                    ?: ""
                                            val blockTemp = govTemp?.get(0)?.cities?.get(selectedCityPosition!!)?.blocks
                                            if (blockTemp?.isNotEmpty() == true) {
                                                // Blocks need an exact, case-sensitive name match.
                                                // On no match, blockId and block_no are cleared, but
                                                // the address is still returned.
                                                val selectedBlockPosition = blockTemp.indexOfFirst {
                                                    it.name == searchPlaces!!.block_no
                                                }
                                                if (selectedBlockPosition == -1) {
                                                    searchPlaces?.blockId = ""
                                                    searchPlaces?.block_no = ""
                                                } else {
                                                    searchPlaces?.blockId = blockTemp.get(selectedBlockPosition)?.id.toString()
                                                    searchPlaces?.block_no = blockTemp.get(selectedBlockPosition)?.name ?: ""
                                                }
                                                returnAddress()
                                            } else returnAddress()
                                            }
                                        } else returnAddress()
                                    } else showLocationAlert()
                                } else showLocationAlert()
                            } else showLocationAlert()
                        }
                    }

                    // A failed country fetch is treated like an unmatched location. Loading states
                    // fall to the empty branch below and wait for the next emission.
                    Status.ERROR -> {
                        dismissProgress()
                        showLocationAlert()
                    }
                    else -> {

                    }
                }
            }
        }
    }


    /**
     * The caller reads the model under the "address_model" key. The progress indicator is
     * dismissed before finishing in case it is still showing.
     */
    private fun returnAddress() {
        val intent = Intent()
        intent.putExtra("address_model", searchPlaces)
        setResult(RESULT_OK, intent)
        dismissProgress()
        finish()
    }

    /**
     * Shows at most one alert at a time; a call while one is showing returns at once. The dialog
     * cannot be cancelled from outside, and OK only dismisses it, leaving the user on the map to
     * move and apply again.
     */
    private fun showLocationAlert() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }

        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: CustomAlertLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.custom_alert_layout,
            null,
            false
        )
        dialog!!.setContentView(binding.root)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog!!.window?.attributes)
        // The width comes from Global.getDimension for 280.0, while the height follows the
        // content.
        layoutParams.width = Global.getDimension(this, 280.0)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog!!.window?.attributes = layoutParams
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)

        // Dismissing progress here covers the SUCCESS paths that reach this method without
        // dismissing it first.
        dismissProgress()
        dialog!!.show()

        binding.txtTitle.text = resources.getString(R.string.invalid_location)
        binding.btnPositive.text = resources.getString(R.string.ok)
        binding.btnNegative.visibility = View.GONE


        binding.txtTitle.typeface = Global.getFontMedium()
        binding.btnPositive.typeface = Global.getFontButton()
        binding.btnNegative.typeface = Global.getFontButton()

        binding.btnPositive.setOnClickListener {
            dialog!!.dismiss()
        }

    }



    /**
     * Only a successful search result is handled. Its "model" extra supplies the place id that
     * makeJsonRetrieveAddress resolves into coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == SEARCH_REQUEST_CODE) {
            val model: SearchPlacesModel = data?.getSerializableExtra("model") as SearchPlacesModel
            // Marks that the next selection came from search. preparingList clears this flag when
            // the geocoded country code is "KW".
            isSearch = true
            makeJsonRetrieveAddress(model.placeID.toString())
        }
    }

}

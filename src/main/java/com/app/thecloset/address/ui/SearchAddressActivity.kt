/*
 * Lets the user type an address and choose from Google Places autocomplete predictions, then
 * returns the chosen place to the calling activity. Each text change sends a new request while the
 * device is connected. The previous request is cancelled first, so Volley delivers only the latest
 * query's response. preparingList turns the predictions JSON into SearchPlacesModel items and sets
 * a new PlacesAdapter. Picking an item puts it in the result intent under "model" with RESULT_OK
 * and finishes the activity.
 */
package com.app.thecloset.address.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.app.thecloset.R
import com.app.thecloset.address.adapter.PlacesAdapter
import com.app.thecloset.address.interfaces.OnPlaceSelectListener
import com.app.thecloset.address.model.SearchPlacesModel
import com.app.thecloset.databinding.ActivitySearchAddressBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class SearchAddressActivity : BaseActivity() {
    private var arrListPlaces: ArrayList<SearchPlacesModel>? = null
    private val tag_json_obj = "jobj_req"
    private var lastPlacesRequest: JsonObjectRequest? = null
    private lateinit var binding: ActivitySearchAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the three setup calls below, because each of them reads
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_address)
        initializeFields()
        setOnClickListener()
        setTextChangeListener()

    }

    private fun initializeFields() {
        binding.rvLocation.layoutManager = LinearLayoutManager(this)
    }

    private fun setOnClickListener() {
        // Clearing the text fires onTextChanged. That hides this icon and, when online, sends a
        // request with empty input.
        binding.imgClear.setOnClickListener { binding.edtSearch.setText("") }
        binding.txtCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setTextChangeListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val query: String = s.toString()
                val length: Int = query.length
                if (length > 0) {
                    binding.imgClear.visibility = View.VISIBLE
                } else {
                    binding.imgClear.visibility = View.GONE
                }
                // When offline, only a snackbar is shown and the current list stays as it is.
                if (NetworkUtil.getConnectivityStatus(this@SearchAddressActivity) != NetworkUtil.TYPE_NOT_CONNECTED) {
                    makeJsonSetAddress(s.toString())
                } else {
                    Global.showSnackbar(
                        this@SearchAddressActivity,
                        getString(R.string.no_internet),
                        true
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Requests place autocomplete predictions for the given text using the Google Places API
     *
     * @param place text typed by the user
     */
    private fun makeJsonSetAddress(place: String) {

        var url: String = "${com.app.thecloset.api_manager.WebServices.GOOGLE_MAPS}maps/api/place/autocomplete/json?"
        var key = "key=" + resources.getString(R.string.map_geocode_key)
        var input = ""

        try {
            // The text is URL-encoded so that spaces or '&' in the user's input cannot break the
            // query string.
            input = "input=" + URLEncoder.encode(place, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // For example, "Mall" with store "AED" gives
        // "input=Mall&components=country:AE&sensor=false&key=" followed by the map_geocode_key
        // resource. Any other store gives an empty middle part, which leaves "&&" in the string.
        val parameters: String = "$input&${getCountryLocale()}&sensor=false&$key"

        url += parameters

        val jsonObjReq: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response: JSONObject ->
                preparingList(
                    response
                )
            },
            { error: VolleyError? ->
                arrListPlaces = ArrayList()
                // On any error the list is emptied and the adapter is removed, so results from an
                // earlier query disappear.
                binding.rvLocation.adapter = null
            }) {
        }

        // Cancelling the earlier request stops a slower reply to an older query from replacing
        // newer results.
        lastPlacesRequest?.cancel()
        lastPlacesRequest = jsonObjReq

        // The request joins the shared application queue under the "jobj_req" tag.
        AppController.instance.addToRequestQueue(jsonObjReq, tag_json_obj)
    }

    /**
     * Builds the list of places from the autocomplete response and shows it
     *
     * @param jsonObj autocomplete response
     */
    private fun preparingList(jsonObj: JSONObject) {
        val predsJsonArray: JSONArray
        try {
            // The list is rebuilt for each response. If parsing throws partway through, the items
            // added so far stay and are still shown by the second try block.
            arrListPlaces = ArrayList()
            predsJsonArray = jsonObj.getJSONArray("predictions")
            for (i: Int in 0 until predsJsonArray.length()) {
                val predsJsonObject: JSONObject = predsJsonArray.getJSONObject(i)
                val searchPlaces: SearchPlacesModel = SearchPlacesModel()
                // The secondary text of structured_formatting becomes the address. When it is
                // missing, the address is an empty string.
                if (predsJsonObject.has("structured_formatting") && predsJsonObject.getJSONObject("structured_formatting")
                        .has("secondary_text")
                ) {
                    val address: String =
                        predsJsonObject.getJSONObject("structured_formatting")
                            .getString("secondary_text")
                    searchPlaces.address = address
                } else {
                    searchPlaces.address = ""
                }
                searchPlaces.placeID = predsJsonObject.getString("place_id")
                // The name is taken from the value of the first entry in terms. If terms is empty,
                // the name is never set.
                val arrTerms: JSONArray = predsJsonObject.getJSONArray("terms")
                for (i1: Int in 0 until arrTerms.length()) {
                    searchPlaces.name = arrTerms.getJSONObject(0).getString("value")
                }
                arrListPlaces?.add(searchPlaces)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The list is never null here, because the first try block assigns it before any
            // parsing. An empty prediction array therefore shows an empty list.
            val adapter: PlacesAdapter =
                PlacesAdapter(this, arrListPlaces!!, onPlaceSelectListener)
            binding.rvLocation.adapter = adapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCountryLocale(): String {
        // Maps the store's currency code to a Places components filter restricted to one country.
        // Any currency not listed gives an empty string.
        return when (Global.getStore(this)) {
            "AED" -> {
                "components=country:AE"
            }

            "QAR" -> {
                "components=country:QA"
            }

            "BHD" -> {
                "components=country:BH"
            }

            "KWD" -> {
                "components=country:KW"
            }

            "SAR" -> {
                "components=country:SA"
            }

            "OMR" -> {
                "components=country:OM"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Each PlacesAdapter gets this single listener. The first selection finishes the activity, so
     * later taps have nothing left to return to.
     */
    private val onPlaceSelectListener = object : OnPlaceSelectListener {
        override fun onPlaceSelected(searchPlaces: SearchPlacesModel) {
            val backIntent = Intent()
            backIntent.putExtra("model", searchPlaces)
            setResult(RESULT_OK, backIntent)
            finish()
        }


    }

}

/*
 * Shows a country picker: a fetched country list with sticky letter headers, a text search, and a
 * column of tappable letters beside the list. setObserver triggers the view model fetch and stores
 * the result in arrListAllCountry, flagging any entry whose id equals the passed countryId. It
 * then calls setData, which sorts the list, builds the adapter and header decoration, and fills
 * the letter column. Typing filters the full list into arrListSearchCountry and rebuilds the
 * column from the adapter's header letters, and clearing the text restores the full list. Tapping
 * a country starts background clears of two local database tables, then returns the dial code and
 * the model as the activity result.
 */
package com.app.thecloset.editprofile.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.address.model.CountryModel
import com.app.thecloset.address.viewfactory.AddressViewFactory
import com.app.thecloset.address.viewmodel.CountryViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.databinding.ActivityCountryListBinding
import com.app.thecloset.editprofile.adapter.CountryListAdapter
import com.app.thecloset.editprofile.interfaces.OnCountryClickListener
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status
import com.havrylyuk.alphabetrecyclerview.OnHeaderClickListener
import com.havrylyuk.alphabetrecyclerview.OnLetterClickListener
import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Both library listener callbacks are left empty, because the letter column is built from plain
 * views with their own click handlers.
 */
class CountryListActivity : BaseActivity(), OnHeaderClickListener,
    OnLetterClickListener {

    private lateinit var binding: ActivityCountryListBinding

    /**
     * Set to true when the "onlyName" extra is present, whatever its value, and passed on to the
     * adapter.
     */
    private var onlyName: Boolean = false

    /**
     * Matched against each fetched country's id to mark it selected. If the extra is present but
     * getString returns null, toString turns this into the text "null".
     */
    private var countryId: String = ""

    private var adapterCountry: CountryListAdapter? = null
    /**
     * Holds the full fetched list. setData sorts it in place, so list positions used for index
     * scrolling follow the sorted order.
     */
    private val arrListAllCountry: ArrayList<CountryModel?> = ArrayList(0)
    /**
     * Holds the current filter hits. It is emptied on every text change before searchCountry
     * refills it.
     */
    private val arrListSearchCountry: ArrayList<CountryModel?> = ArrayList(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set first, because every init call below reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_list)

        initializeToolbar()
        initializeField()
        setOnClickListener()
        searchListeners()
        setTypeFace()

        setObserver()
    }

    private fun initializeToolbar() {
        binding.toolbarLayout.txtToolbarHeader.visibility = View.VISIBLE

        binding.toolbarLayout.txtToolbarHeader.text =
            resources.getString(R.string.select_country)
        binding.toolbarLayout.linBackArrow.visibility = View.VISIBLE

        // Mirrors the back arrow horizontally whenever the app language is not English.
        if (!Global.isEnglishLanguage(this)) {
            binding.toolbarLayout.ivArrow.rotationY = 180f
        }
    }

    private fun setOnClickListener() {
        binding.toolbarLayout.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setTypeFace() {
        binding.toolbarLayout.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtCancelSearch.typeface = Global.fontRegular
    }

    private fun initializeField() {
        // Only the presence of the key matters here. The header text chosen here replaces the one
        // set in initializeToolbar.
        if (intent.hasExtra("onlyName")) {
            onlyName = true
            binding.toolbarLayout.txtToolbarHeader.text =
                resources.getString(R.string.select_country)
        } else {
            binding.toolbarLayout.txtToolbarHeader.text =
                resources.getString(R.string.select_phone_code)
        }

        if (intent.hasExtra("countryId")) {
            countryId = intent.extras?.getString("countryId").toString()
        }


        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCountry.layoutManager = linearLayoutManager
    }

    private fun setObserver() {

        val addressViewModel =
            ViewModelProviders.of(
                this,
                AddressViewFactory(ApiHelper(RestClient.create()), 0, "")
            )[CountryViewModel::class.java]
        // Starts the fetch, then observes the state it publishes: LOADING shows progress, and
        // SUCCESS and ERROR dismiss it.
        addressViewModel.fetchCountries()
        addressViewModel.getCountries().observe(this) {

            when (it.status) {

                Status.SUCCESS -> {
                    dismissProgress()
                    val data = it.data
                    // Only a payload whose own status is 200 is used. Any other payload shows the
                    // wrapper's message in a snackbar and leaves the list unchanged.
                    if (data != null && data.status == 200) {
                        // Cleared first so that a repeated SUCCESS delivery replaces the entries
                        // rather than appending to them.
                        arrListAllCountry.clear()

                        if (!data.data.isNullOrEmpty()) {
                            binding.scrollIndex.visibility = View.VISIBLE
                            arrListAllCountry.addAll(data.data!!)
                            // Every entry whose id equals countryId is flagged, not just the first
                            // one.
                            for (i in 0 until arrListAllCountry.size) {
                                if (arrListAllCountry[i]?.id == countryId) {
                                    arrListAllCountry[i]?.isSelected = true
                                }
                            }
                        } else {
                            // With no countries, the scroll index is hidden, but setData still
                            // runs on the empty list.
                            binding.scrollIndex.visibility = View.GONE
                        }
                        setData()
                    } else {
                        Global.showSnackbar(this, it.message ?: "", false)
                    }
                }
                Status.LOADING -> {
                    showProgress(this, "")
                }
                Status.ERROR -> {
                    dismissProgress()
                    Global.showSnackbar(this, it.message ?: "", false)
                }
                else -> {}
            }
        }
    }

    /**
     * Puts the full list back into the adapter and rebuilds the letter column from the adapter's
     * header letters.
     */
    private fun clearSearch() {
        binding.edtSearchs.clearFocus()
        adapterCountry?.setData(arrListAllCountry)
        adapterCountry?.notifyDataSetChanged()
        binding.linIndex.removeAllViews()
        // Returns without building anything if no adapter exists yet, for example before the first
        // successful fetch.
        for (s in adapterCountry?.headersLetters ?: return) {
            val index: View = View.inflate(
                applicationContext,
                R.layout.lv_item_index_list,
                null
            )
            val txtCountryIndex: TextView =
                index.findViewById(R.id.txtCountryIndex)
            txtCountryIndex.text = s.toString()
            txtCountryIndex.typeface = Global.fontMedium
            txtCountryIndex.setOnClickListener {
                // Scans the full list for the first name whose first character equals the tapped
                // letter, compared case-sensitively. For example, tapping "B" scrolls to the first
                // name that starts with 'B'.
                for (j in 0 until arrListAllCountry.size) {
                    if (
                        arrListAllCountry[j]?.full_name?.get(0)
                        == txtCountryIndex.text.toString()[0]
                    ) {
                        binding.rvCountry.layoutManager?.scrollToPosition(j)
                        break
                    }
                }
            }

            binding.linIndex.addView(index)
        }
    }

    private fun searchListeners() {
        binding.edtSearchs.addTextChangedListener(object : TextWatcher {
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
            }

            // On each edit, the filter list and the letter column are emptied before either
            // refiltering for non-empty text or restoring the full list.
            override fun afterTextChanged(s: Editable) {
                arrListSearchCountry.clear()
                binding.linIndex.removeAllViews()
                adapterCountry?.notifyDataSetChanged()
                if (s.toString().isNotEmpty()) {
                    val strSearch: String = s.toString()
                    searchCountry(strSearch)
                } else {
                    clearSearch()
                }
            }
        })

        // Calling setText("") also fires the text watcher, which runs clearSearch. The block below
        // then performs the same restore of the full list and the letter column.
        binding.txtCancelSearch.setOnClickListener {
            Global.hideKeyboardView(this, binding.edtSearchs)
            binding.edtSearchs.setText("")
            binding.edtSearchs.clearFocus()

            adapterCountry?.setData(arrListAllCountry)
            adapterCountry?.notifyDataSetChanged()
            binding.linIndex.removeAllViews()

            for (s in adapterCountry?.headersLetters ?: return@setOnClickListener) {
                val index: View = View.inflate(
                    applicationContext,
                    R.layout.lv_item_index_list,
                    null
                )
                val txtCountryIndex: TextView =
                    index.findViewById(R.id.txtCountryIndex)
                txtCountryIndex.text = s.toString()
                txtCountryIndex.typeface = Global.fontMedium
                txtCountryIndex.setOnClickListener {
                    for (j in 0 until arrListAllCountry.size) {
                        if (
                            arrListAllCountry[j]?.full_name?.get(0)
                            == txtCountryIndex.text.toString()[0]
                        ) {
                            binding.rvCountry.layoutManager?.scrollToPosition(j)
                            break
                        }
                    }
                }

                binding.linIndex.addView(index)
            }
        }

        binding.edtSearchs.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> }
    }


    /**
     * Matches the query as a case-insensitive substring of full_name. For example, "ind" keeps
     * "India" and "Indonesia" in their sorted order. A null name becomes the text "null" here, so
     * it can match queries like "nul".
     */
    private fun searchCountry(strSearch: String) {

        for (i in 0 until arrListAllCountry.size) {
            if (arrListAllCountry[i]?.full_name.toString().lowercase()
                    .contains(strSearch.lowercase())
            ) {
                arrListSearchCountry.add(arrListAllCountry[i])
            }
        }

        // When nothing matches, the adapter is given no new data and the letter column stays as
        // afterTextChanged left it, empty.
        if (arrListSearchCountry.isNotEmpty()) {
            adapterCountry?.setData(arrListSearchCountry)
            adapterCountry?.notifyDataSetChanged()
            binding.linIndex.removeAllViews()
            for (s in adapterCountry!!.headersLetters) {
                val index: View = View.inflate(
                    applicationContext,
                    R.layout.lv_item_index_list,
                    null
                )
                val txtCountryIndex: TextView =
                    index.findViewById(R.id.txtCountryIndex)
                txtCountryIndex.text = s.toString()
                txtCountryIndex.typeface = Global.fontMedium
                txtCountryIndex.setOnClickListener {
                    // Positions are looked up in the filtered list, because that is what the
                    // adapter shows while a search is active.
                    for (j in 0 until arrListSearchCountry.size) {
                        if (
                            arrListSearchCountry[j]?.full_name?.get(0)
                            == txtCountryIndex.text.toString()[0]
                        ) {
                            binding.rvCountry.layoutManager?.scrollToPosition(j)
                            break
                        }
                    }
                }
                binding.linIndex.addView(index)
            }
        }
    }

    /**
     * Sorts, binds and indexes the full list. It runs on every successful fetch and builds a new
     * adapter and header decoration each time.
     */
    private fun setData() {

        // Compares names trimmed and ignoring case. For example, " albania" and "Algeria" become
        // "albania" and "Algeria", and "alb" sorts before "alg", so Albania comes first. This
        // keeps the header letters and the index column in alphabetical order.
        arrListAllCountry.sortWith { s1, s2 ->
            s1?.full_name.toString().trim()
                .compareTo(s2?.full_name.toString().trim(), ignoreCase = true)
        }

        adapterCountry = CountryListAdapter(
            this,
            arrListAllCountry,
            onCountryClickListener,
            onlyName
        )
        adapterCountry!!.setData(arrListAllCountry)
        // Attaches sticky section headers drawn from the adapter's grouping to the RecyclerView.
        val headersDecor: RecyclerView.ItemDecoration = StickyHeadersBuilder()
            .setAdapter(adapterCountry!!)
            .setRecyclerView(binding.rvCountry)
            .build()
        binding.rvCountry.addItemDecoration(headersDecor)
        binding.linIndex.removeAllViews()
        for (s in adapterCountry!!.headersLetters) {
            val index: View = View.inflate(
                applicationContext,
                R.layout.lv_item_index_list,
                null
            )
            val txtCountryIndex: TextView =
                index.findViewById(R.id.txtCountryIndex)
            txtCountryIndex.text = s.toString()
            txtCountryIndex.typeface = Global.fontMedium
            txtCountryIndex.setOnClickListener {
                for (j in 0 until arrListAllCountry.size) {
                    if (
                        arrListAllCountry[j]?.full_name?.get(0)
                        == txtCountryIndex.text.toString()[0]
                    ) {
                        binding.rvCountry.layoutManager?.scrollToPosition(j)
                        break
                    }
                }
            }
            binding.linIndex.addView(index)
        }

        // The list and the index are made visible only after the adapter and the letter column are
        // in place.
        binding.rvCountry.visibility = View.VISIBLE
        binding.linIndex.visibility = View.VISIBLE
    }

    private val onCountryClickListener = object : OnCountryClickListener {
        override fun onCountryClicked(model: CountryModel) {

            // The recent and cart tables are cleared on the computation scheduler, and both
            // results and errors are ignored by the empty subscribers. The result intent below is
            // set without waiting for either clear to finish.
            val cartDatabase: CartDatabase? = CartDatabase.getInstance(this@CountryListActivity)
                val compositeDisposable = CompositeDisposable()
                compositeDisposable.add(
                    Observable.fromCallable { cartDatabase?.recentDao()!!.clearTable() }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
                )
                compositeDisposable.add(
                    Observable.fromCallable { cartDatabase?.cartDao()!!.clearTable() }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
                )


            val returnIntent = Intent()
            returnIntent.putExtra("phone_code", model.dial_code)
            // The caller reads the dial code under "phone_code" and the whole model under
            // "country".
            returnIntent.putExtra("country", model)
            // The result is set before finish so that the caller receives RESULT_OK along with
            // both extras.
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Header clicks have no effect on this screen.
     */
    override fun onHeaderClick(header: View, headerId: Long) {

    }

    /**
     * Letter navigation is handled by the click listeners on the views in linIndex, not by this
     * callback.
     */
    override fun onLetterClick(letter: Char?) {
    }
}

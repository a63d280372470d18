/*
 * Shows a picker for one address level (governorate, area or block) and returns the chosen item to
 * the caller. onCreate reads "type" and optional "id" from the intent and hands them to
 * AddressViewFactory, then observes whichever of the view model's three lists matches type. Each
 * successful load goes through setData, which keeps the full list in arrListGovernarate, sorts it,
 * builds a new adapter and rebuilds the alphabet index. Typing in the search box filters that list
 * into arrListSearchCountry and rebuilds the index from the filtered list; clearing or cancelling
 * the search restores the full list. Tapping a row sets RESULT_OK with the item and finishes.
 */
package com.app.thecloset.address.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.address.GovInterface
import com.app.thecloset.address.model.Governorates
import com.app.thecloset.address.viewfactory.AddressViewFactory
import com.app.thecloset.address.viewmodel.GovernorateViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.databinding.ActivityGovAreaBlockBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status
import com.havrylyuk.alphabetrecyclerview.OnHeaderClickListener
import com.havrylyuk.alphabetrecyclerview.OnLetterClickListener
import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder

/**
 * Of the two listener interfaces, only onLetterClick does anything; onHeaderClick is empty.
 */
class GovAreaBlockActivity : BaseActivity(), OnHeaderClickListener, OnLetterClickListener {
    private lateinit var binding: ActivityGovAreaBlockBinding
    private lateinit var viewModel: GovernorateViewModel
    private lateinit var adapter: GovAreaBlockAdapter
    /**
     * 0 picks governorates, 1 areas, 2 blocks, both for the toolbar title and for the LiveData
     * observed; any other value sets no title and observes nothing, so the list never loads.
     */
    private var type = 0
    /**
     * Each loaded item whose id equals this value gets isSelected set in setData.
     */
    private var strSelectedId = ""
    private var parentId = ""
    /**
     * Full list from the last successful load, sorted by name; index taps and search always read
     * from it.
     */
    private var arrListGovernarate = ArrayList<Governorates>()
    /**
     * Filtered matches for the current search text, cleared on every text change before being
     * refilled.
     */
    private var arrListSearchCountry = ArrayList<Governorates>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gov_area_block)
        // A missing extra falls back to 0, so the screen lists governorates.
        type = intent.getIntExtra("type", 0)
        // parentId stays empty unless the caller passes "id". It goes to AddressViewFactory along
        // with type.
        if (intent.hasExtra("id")) {
            parentId = intent.getStringExtra("id").toString()
        }
        // The order matters: type must be read before the toolbar and factory use it, and
        // setupViewModel must run before setupObserver, which reads the lateinit viewModel.
        initializeToolbar()
        setTypeface()
        setOnclick()
        setupUI()
        setupViewModel()
        setupObserver()
        searchListeners()
    }

    private fun initializeToolbar() {
        binding.toolbarLayout.txtToolbarHeader.visibility = View.VISIBLE

        binding.toolbarLayout.linBackArrow.visibility = View.VISIBLE
        // Rotating the back arrow 180 degrees around Y mirrors it for right-to-left languages.
        if (!Global.isEnglishLanguage(this)) {
            binding.toolbarLayout.ivArrow.rotationY = 180f
        }

        // The title is chosen by type here, just as setupObserver chooses which list to observe.
        if (type == 0) {
            binding.toolbarLayout.txtToolbarHeader.text = getString(R.string.gov_title)

        } else if (type == 1) {
            binding.toolbarLayout.txtToolbarHeader.text = getString(R.string.area_title)

        } else if (type == 2) {
            binding.toolbarLayout.txtToolbarHeader.text = getString(R.string.block_title)

        }
    }

    private fun setTypeface() {
        binding.toolbarLayout.txtToolbarHeader.typeface = Global.fontNavBar

        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    private fun setOnclick() {
        // Both the back arrow and the empty-page button leave through the back dispatcher without
        // calling setResult, unlike the row click handler, which sends RESULT_OK.
        binding.toolbarLayout.linBackArrow.setOnClickListener {

            onBackPressedDispatcher.onBackPressed()

        }


        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupUI() {
        binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_page_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text =
            resources.getString(R.string.empty_page_subtitle)
        binding.layoutEmpty.btnEmptyPage.text = resources.getString(R.string.go_back)
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Only the layout manager is set here; the adapter is attached later in setData, once data
        // arrives.
        binding.rvItems.layoutManager = mLayoutManager
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupObserver() {
        // Only one of governorates, areas or blocks is observed, so type fixes the data source for
        // the life of this screen.
        if (type == 0) {
            viewModel.governorates.observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgress()
                        // LOADING shows progress and SUCCESS dismisses it, so every load the view
                        // model starts should end in SUCCESS or ERROR to clear it.
                        it.data?.let { data ->
                            setData(data.data as ArrayList<Governorates>)
                        }
                    }

                    Status.LOADING -> {
                        showProgress(this, "")
                    }

                    Status.ERROR -> {
                        dismissProgress()
                        // For governorates and areas an error keeps the current list on screen and
                        // shows the message, or empty text when the message is null.
                        Global.showSnackbar(this, it.message ?: "", false)
                    }

                }
            })
        } else if (type == 1) {
            viewModel.areas.observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgress()
                        it.data?.let { data ->
                            setData(data.data as ArrayList<Governorates>)
                        }
                    }

                    Status.LOADING -> {
                        showProgress(this, "")
                    }

                    Status.ERROR -> {
                        dismissProgress()
                        Global.showSnackbar(this, it.message ?: "", false)
                    }

                }
            })
        } else if (type == 2) {
            viewModel.blocks.observe(this, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgress()
                        it.data?.let { data ->
                            setData(data.data as ArrayList<Governorates>)
                        }
                    }

                    Status.LOADING -> {
                        showProgress(this, "")
                    }

                    Status.ERROR -> {
                        dismissProgress()
                        // For blocks an error shows no snackbar. It only shows the empty page.
                        showEmptyPage(true)
                    }

                }
            })
        }
    }

    private fun setData(data: ArrayList<Governorates>) {
        // Clearing first means a later successful emission replaces the list instead of appending
        // duplicates.
        arrListGovernarate.clear()
        if (data.isNotEmpty()) {
            showEmptyPage(false)

            // Only block names on a non-English locale go through Global.englishToArabic, and the
            // model objects are changed in place before they are stored.
            if (!Global.isEnglishLanguage(this) && type == 2) {
                for (governorates in data) {
                    governorates.name = Global.englishToArabic(governorates.name)
                }
            }
            arrListGovernarate.addAll(data)

            // Selection is marked before sorting; the flag stays on the object, so it moves with
            // the item when the list is reordered.
            for (i in arrListGovernarate.indices) {
                if (arrListGovernarate[i].id == strSelectedId) {
                    arrListGovernarate[i].isSelected = true
                }
            }

        } else {
            showEmptyPage(true)
        }

        // Names are trimmed and compared case-insensitively, so " beta" and "Alpha" sort as
        // "Alpha", "beta"; a null name becomes the text "null" and sorts under n.
        arrListGovernarate.sortWith { lhs, rhs ->
            lhs.name.toString().trim().compareTo(rhs.name.toString().trim(), ignoreCase = true)
        }
        // A new adapter is built on every load and given the full list, so list positions match
        // arrListGovernarate until a search swaps the data.
        adapter = GovAreaBlockAdapter(this, arrListGovernarate, handleAction)
        adapter.setData(arrListGovernarate)
        binding.rvItems.adapter = adapter
        // A new sticky-header decoration is added on each call without removing the previous one.
        val headersDecor =
            StickyHeadersBuilder().setAdapter(adapter).setRecyclerView(binding.rvItems).build()
        binding.rvItems.addItemDecoration(headersDecor)

        // Search is hidden for blocks and shown for the other types only when something loaded.
        if (type != 2) {
            binding.relSearch.visibility =
                if (arrListGovernarate.size > 0) View.VISIBLE else View.GONE
        } else {
            binding.relSearch.visibility = View.GONE
        }

        // Alphabet index: tapping a letter scrolls to the first item starting with it
        binding.linIndex.removeAllViews()
        // The index letters come from the adapter after it received the full list.
        for (letter: Char in adapter.headersLetters) {
            val view: View = View.inflate(applicationContext, R.layout.lv_item_index_list, null)
            val txtCountryIndex: TextView = view.findViewById(R.id.txtCountryIndex);
            txtCountryIndex.text = letter.toString()
            txtCountryIndex.typeface = Global.fontMedium

            txtCountryIndex.setOnClickListener {
                for (i in 0 until arrListGovernarate.size) {
                    val governorate: Governorates? = arrListGovernarate[i]
                    val firstLetter: Any = governorate?.name?.get(0) ?: ""
                    // firstLetter is a Char, or the String "" for a null name, which never equals
                    // a Char. The match is case-sensitive even though the sort is not, so an index
                    // letter "A" skips a name starting with "a".
                    if (firstLetter == txtCountryIndex.text.toString()[0]) {
                        // The position is scrolled in the full list, which matches the adapter
                        // only while it is showing arrListGovernarate.
                        binding.rvItems.layoutManager?.scrollToPosition(i)
                        break
                    }
                }
            }
            binding.linIndex.addView(view)
        }
        // This also runs after showEmptyPage(true) for an empty load, so rvItems becomes visible
        // again, but empty; scrollIndex keeps the visibility showEmptyPage gave it.
        binding.rvItems.visibility = View.VISIBLE
        binding.linIndex.visibility = View.VISIBLE
    }

    private fun showEmptyPage(showEmpty: Boolean) {
        // Every list-related view takes the opposite visibility of the empty layout.
        binding.scrollIndex.visibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.rvItems.visibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.relSearch.visibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.layoutEmpty.linEmptyPage.visibility = if (showEmpty) View.VISIBLE else View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearSearch() {

        binding.edtSearchs.clearFocus()
        // Restores the full list into the adapter and rebuilds the index with full-list positions,
        // as setData does.
        adapter.setData(arrListGovernarate)
        adapter.notifyDataSetChanged()
        binding.linIndex.removeAllViews()
        for (letter: Char in adapter.headersLetters) {
            val view: View = View.inflate(applicationContext, R.layout.lv_item_index_list, null)
            val txtCountryIndex: TextView = view.findViewById(R.id.txtCountryIndex);
            txtCountryIndex.text = letter.toString()
            txtCountryIndex.typeface = Global.fontMedium

            txtCountryIndex.setOnClickListener {
                for (i in 0 until arrListGovernarate.size) {
                    val governorate: Governorates? = arrListGovernarate[i]
                    val firstLetter: Any = governorate?.name?.get(0) ?: ""
                    if (firstLetter == txtCountryIndex.text.toString()[0]) {
                        binding.rvItems.layoutManager?.scrollToPosition(i)
                        break
                    }
                }
            }
            binding.linIndex.addView(view)
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    private fun searchListeners() {
        binding.edtSearchs.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Old matches and index views are removed before either branch rebuilds them, so
                // an empty search result leaves no index letters.
                arrListSearchCountry.clear()
                binding.linIndex.removeAllViews()
                adapter.notifyDataSetChanged()
                val txtSearch = editable.toString()
                // Any non-empty text filters, and empty text restores the full list.
                if (txtSearch.isNotEmpty()) {

                    searchCountry(txtSearch)
                } else {

                    clearSearch()
                }
            }
        })
        binding.txtCancelSearch.setOnClickListener {
            Global.hideKeyboardView(this, binding.edtSearchs)
            binding.txtCancelSearch.visibility = View.GONE
            // setText("") also fires the watcher above, whose empty branch runs clearSearch; the
            // lines after it then rebuild the same full-list state a second time.
            binding.edtSearchs.setText("")
            binding.edtSearchs.clearFocus()
            adapter.setData(arrListGovernarate)
            adapter.notifyDataSetChanged()
            binding.linIndex.removeAllViews()
            for (letter: Char in adapter.headersLetters) {
                val view: View = View.inflate(applicationContext, R.layout.lv_item_index_list, null)
                val txtCountryIndex: TextView = view.findViewById(R.id.txtCountryIndex);
                txtCountryIndex.text = letter.toString()
                txtCountryIndex.typeface = Global.fontMedium

                txtCountryIndex.setOnClickListener {
                    for (i in 0 until arrListGovernarate.size) {
                        val governorate: Governorates? = arrListGovernarate[i]
                        val firstLetter: Any = governorate?.name?.get(0) ?: ""
                        if (firstLetter == txtCountryIndex.text.toString()[0]) {
                            binding.rvItems.layoutManager?.scrollToPosition(i)
                            break
                        }
                    }
                }
                binding.linIndex.addView(view)
            }
        }

        // Installs a focus listener that does nothing, replacing any earlier one on the field.
        binding.edtSearchs.setOnFocusChangeListener { _, _ -> }
    }

    private fun searchCountry(txtSearch: String) {
        for (i in arrListGovernarate.indices) {
            val governorate: Governorates? = arrListGovernarate[i]
            // This is a case-insensitive substring match on the name, so "al" matches "Salmiya"
            // and "ALPHA"; a null name is checked as the text "null".
            if (governorate?.name.toString().lowercase().contains(txtSearch.lowercase())) {
                arrListSearchCountry.add(arrListGovernarate[i])
            }
        }
        // With no matches the adapter keeps whatever it showed before, while the index stays empty
        // because afterTextChanged already cleared it.
        if (arrListSearchCountry.isNotEmpty()) {
            adapter.setData(arrListSearchCountry)
            adapter.notifyDataSetChanged()

            // The index letters are read from the adapter after it has received the filtered list.
            setIndexAdapter(arrListSearchCountry)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun setIndexAdapter(arrayList: ArrayList<Governorates>) {
        binding.linIndex.removeAllViews()
        for (letter: Char in adapter.headersLetters) {
            val view: View = View.inflate(applicationContext, R.layout.lv_item_index_list, null)
            val txtCountryIndex: TextView = view.findViewById(R.id.txtCountryIndex);
            txtCountryIndex.text = letter.toString()
            txtCountryIndex.typeface = Global.fontMedium

            txtCountryIndex.setOnClickListener {
                // Positions come from the filtered list, which is what the adapter now holds, so
                // the scroll lands on the matching row.
                for (i in arrayList.indices) {
                    val governorate: Governorates? = arrayList[i]
                    val firstLetter: Any = governorate?.name?.get(0) ?: ""
                    if (firstLetter == txtCountryIndex.text.toString()[0]) {
                        binding.rvItems.layoutManager?.scrollToPosition(i)
                        break
                    }
                }
            }
            binding.linIndex.addView(view)
        }
    }

    private fun setupViewModel() {
        // The factory receives type and parentId at creation, so a rebuilt view model loads the
        // same list.
        viewModel = ViewModelProviders.of(
            this, AddressViewFactory(ApiHelper(RestClient.create()), type, parentId)
        ).get(GovernorateViewModel::class.java)
    }

    /**
     * Returns name, id and the whole model.
     */
    private val handleAction = object : GovInterface { override fun onSelect(post: Int, model: Governorates) {
        val mIntent = Intent()
        mIntent.putExtra("name", model.name)
        mIntent.putExtra("id", model.id)
        mIntent.putExtra("model", model)
        // putExtra with the whole model compiles only if Governorates is Parcelable or
        // Serializable; the caller reads "name", "id" and "model" from the result.
        setResult(Activity.RESULT_OK, mIntent)
        finish()

    }

    }

    /**
     * Header clicks from the sticky headers are ignored.
     */
    override fun onHeaderClick(header: View?, headerId: Long) {

    }

    override fun onLetterClick(letter: Char?) {

        for (i in 0 until arrListGovernarate.size) {
            val governorate: Governorates = arrListGovernarate[i]
            // This compares the first character of the model's toString() text, not of its name,
            // and always scans the full list, even while a search is shown.
            val firstLetter: Char = governorate.toString()[0]
            if (letter != null && firstLetter == letter) {
                binding.rvItems.layoutManager?.scrollToPosition(i)
                break
            }
        }
    }
}

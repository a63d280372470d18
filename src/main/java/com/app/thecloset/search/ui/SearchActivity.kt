/*
 * Runs a live search screen: each non-empty edit of the search box asks SearchViewModel for
 * results while the device is online, and an observer splits the response into product entries
 * (type "P") and category entries (type "C"). Each group fills its own SearchAdapter and its own
 * section. onCreate must build the lists and adapters before the observer is registered, because
 * the observer callback writes into them. Tapping an entry opens either the category's product
 * list or the product's details.
 */
package com.app.thecloset.search.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.thecloset.R
import com.app.thecloset.databinding.ActivitySearchBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.OptionData
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.productlist.ui.ProductListActivity
import com.app.thecloset.search.adapter.SearchAdapter
import com.app.thecloset.search.interfaces.OnSearchSelectListener
import com.app.thecloset.search.model.SearchResponseData
import com.app.thecloset.search.viewmodel.SearchViewModel


class SearchActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchBinding
    private var searchViewModel: SearchViewModel? = null

    /**
     * The adapters keep references to these same lists, so the observer clears and refills them in
     * place and then calls notifyDataSetChanged. Assigning a new list here would leave the
     * adapters showing the old one.
     */
    private lateinit var arrListProducts: ArrayList<SearchResponseData>
    private lateinit var arrListCategory: ArrayList<SearchResponseData>
    private lateinit var productAdapter: SearchAdapter
    private lateinit var categoryAdapter: SearchAdapter

    /**
     * initializeFields runs before initializeObserver because the observer uses the lateinit lists
     * and adapters, which would throw if they were still unassigned. onSearchSelectListener is a
     * property initializer, so it already exists when initializeFields passes it to the adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        initializeFields()
        setOnClickListener()
        setTypeFace()
        initializeObserver()
        setOnTextChangeListener()
    }

    /**
     * initialize field
     */
    private fun initializeFields() {
        arrListProducts = ArrayList()
        arrListCategory = ArrayList()
        productAdapter = SearchAdapter(this, arrListProducts, onSearchSelectListener)
        binding.rvSearchProduct.adapter = productAdapter
        binding.rvSearchProduct.layoutManager = LinearLayoutManager(this)
        categoryAdapter = SearchAdapter(this, arrListCategory, onSearchSelectListener)
        binding.rvSearch.adapter = categoryAdapter
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
    }

    /**
     * set type face
     */
    private fun setTypeFace() {
        binding.txtCancel.typeface = Global.fontBold
        binding.edtSearch.typeface = Global.fontRegular
        binding.txtProducts.typeface = Global.fontSemiBold
        binding.txtCategory.typeface = Global.fontSemiBold
    }

    /**
     * initialize observer
     */
    private fun initializeObserver() {
        // The ViewModel is scoped to this activity and outlives configuration changes, so
        // observing again after recreation can redeliver the last response.
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        searchViewModel?.getSearchResponse()?.observe(this, Observer { searchResponseModel ->
            binding.progressBar.visibility = View.GONE
            // A null or empty data list, or any status other than 200, takes the else branch,
            // which empties both sections and hides them.
            if (searchResponseModel.status == 200 && searchResponseModel.data?.isNotEmpty() == true) {
                arrListProducts.clear()
                arrListCategory.clear()

                // The "P" match here is case-sensitive, while onSearchSelect ignores case. A null
                // element gives a null type, which never equals "P", so the !! only runs on
                // non-null elements. Example: types [P, C, p] put one entry in products and one in
                // categories.
                for (i in searchResponseModel.data.indices) {
                    if (searchResponseModel.data[i]?.type.equals("P", false)) {
                        arrListProducts.add(searchResponseModel.data[i]!!)
                    }
                }
                productAdapter.notifyDataSetChanged()
                binding.lnrProduct.visibility =
                    if (arrListProducts.size > 0) View.VISIBLE else View.GONE


                for (i in searchResponseModel.data.indices) {
                    if (searchResponseModel.data[i]?.type.equals("C", false)) {
                        arrListCategory.add(searchResponseModel.data[i]!!)
                    }
                }
                categoryAdapter.notifyDataSetChanged()
                binding.lnrCategory.visibility =
                    if (arrListCategory.size > 0) View.VISIBLE else View.GONE
            } else {
                arrListProducts.clear()
                arrListCategory.clear()
                categoryAdapter.notifyDataSetChanged()
                productAdapter.notifyDataSetChanged()
                binding.lnrCategory.visibility = View.GONE
                binding.lnrProduct.visibility = View.GONE
            }
        })
    }

    /**
     * set on click listener
     */
    private fun setOnClickListener() {
        // Cancel leaves the screen through the back dispatcher, the same path as the system back
        // action.
        binding.txtCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Setting the text to empty fires the watcher, but empty text skips the search, so no
        // request is sent. The sections and spinner are therefore hidden here directly.
        binding.ivClear.setOnClickListener {
            binding.edtSearch.setText("")
            binding.lnrProduct.visibility = View.GONE
            binding.lnrCategory.visibility = View.GONE
            binding.ivClear.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * set on text listener for search product
     */
    private fun setOnTextChangeListener() {
        binding.edtSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every non-empty change sends a search with no debounce, so typing "ab" sends
            // requests for "a" and then "ab". The spinner stays visible until the observer hides
            // it. Deleting the text back to empty neither searches nor hides earlier results.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    val keyword = s.toString()
                    val prefKey: String = keyword
                    // 0 means no network connection
                    val status = NetworkUtil.getConnectivityStatus(this@SearchActivity)
                    if (status != NetworkUtil.TYPE_NOT_CONNECTED) {
                        binding.progressBar.visibility = View.VISIBLE
                        searchViewModel?.search(prefKey)
                        binding.rvSearch.visibility = View.VISIBLE
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.rvSearch.visibility = View.GONE
                        binding.ivClear.visibility = View.GONE
                    }
                }
            }

            // Repeats the connectivity visibility logic without searching. It runs after
            // onTextChanged for the same edit, so the final visibility agrees with the state that
            // onTextChanged set.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    val status = NetworkUtil.getConnectivityStatus(this@SearchActivity)
                    if (status != NetworkUtil.TYPE_NOT_CONNECTED) {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.rvSearch.visibility = View.VISIBLE
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.rvSearch.visibility = View.GONE
                        binding.ivClear.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * on click for search product
     */
    private val onSearchSelectListener: OnSearchSelectListener =
        object : OnSearchSelectListener {
            // The two type checks are independent and ignore case. Type "C" opens
            // ProductListActivity with cat_id and header extras, type "P" opens
            // ProductDetailsActivity, and any other type does nothing.
            override fun onSearchSelect(search: SearchResponseData) {
                if (search.type.equals("C", ignoreCase = true)) {
                    val listIntent = Intent(
                        this@SearchActivity,
                        ProductListActivity::class.java
                    )
                    listIntent.putExtra("cat_id", search.id)
                    listIntent.putExtra("header", search.name)
                    startActivity(listIntent)
                }
                if (search.type.equals("P", ignoreCase = true)) {
                    val detailsIntent = Intent(
                        this@SearchActivity,
                        ProductDetailsActivity::class.java
                    )
                    // A null id becomes product id 0.
                    val productId = search.id?.toInt() ?: 0
                    // Only the id and the name come from the search entry. Every other constructor
                    // argument is an empty string, zero, false, an empty option list or null. The
                    // details screen receives this object as the "model" extra.
                    val modelDetails = Products(
                        productId, "", "", "", 0, "", false, search.name,
                        ArrayList<OptionData>(), "", 0, "", "", "", 0, null
                    )
                    detailsIntent.putExtra("model", modelDetails)
                    startActivity(detailsIntent)
                }
            }
        }
}

/*
 * Shows the user's saved shipping addresses and lets them add, edit, delete or mark one as
 * default. The list comes from AddListViewModel's LiveData, and renderList builds a fresh adapter
 * from it each time. Add and edit open other screens for a result and reload the list when they
 * return OK. Delete and default go through one DeleteAddViewModel, created on first use. When
 * opened from checkout, the default action returns the tapped address to the caller instead, and
 * every back path ends with a result carrying "isFromAddressList".
 */
package com.app.thecloset.address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.address.AddressInterface
import com.app.thecloset.address.adapter.AddressLisAdapter
import com.app.thecloset.address.model.AddressListingResponseModelItem
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.address.viewfactory.AddOperationsViewFactory
import com.app.thecloset.address.viewfactory.AddressViewFactory
import com.app.thecloset.address.viewmodel.AddListViewModel
import com.app.thecloset.address.viewmodel.DeleteAddViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.databinding.ActivityAddresslistBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status

class AddressListActivity : BaseActivity() {

    /**
     * Set in init from whether the "from_checkout" extra is present; its value is never read. init
     * runs before setupUI so the first adapter gets the right flag.
     */
    private var isFromCheckout: Boolean = false
    private lateinit var binding: ActivityAddresslistBinding
    private lateinit var adapter: AddressLisAdapter
    private lateinit var viewModel: AddListViewModel
    /**
     * Replaced with a new list on each successful render, so adapters built earlier keep their own
     * list.
     */
    private var addressList: java.util.ArrayList<Addresses> = ArrayList()
    /**
     * Shared by the add and edit screens, so onActivityResult reloads the list after either
     * returns OK.
     */
    private var reqNewAdd: Int = 100
    /**
     * Built by whichever of setupDefault or onDelete runs first, and that call fixes the factory
     * mode and the observer. Later default and delete actions reuse this instance, and their
     * results reach that first observer.
     */
    private var delViewModel: DeleteAddViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later setup step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addresslist)
        init()
        initializeToolbar()
        setTypeface()
        setOnclick()
        setupUI()
        // Must run before setupObserver, which reads the lateinit viewModel.
        setupViewModel()
        setupObserver()
        backPressed()
    }

    private fun init() {
        if (intent.hasExtra("from_checkout")) {
            isFromCheckout = true
        }
    }

    /**
     * Setting up the toolbar
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.shipping_address)
        binding.linBackArrow.visibility = View.VISIBLE
        // Mirrors the back arrow for non-English layouts by turning it 180 degrees on the Y axis.
        if (!Global.isEnglishLanguage(this)) {
            binding.ivArrow.rotationY = 180F
        }
    }

    /**
     * Set the typeface
     */
    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.btnAddAddress.typeface = Global.fontButton
        binding.layoutEmpty.txtEmptyPageTitle.typeface =
            Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface =
            Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    /**
     * On click listeners
     */
    private fun setOnclick() {
        binding.linBackArrow.setOnClickListener {
            // Dispatching here also runs the callback registered in backPressed, which sets the
            // same result and finishes.
            onBackPressedDispatcher.onBackPressed()
            val intent = Intent()
            intent.putExtra("isFromAddressList", "Yes")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.btnAddAddress.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    NewAddressActivity::class.java
                ), reqNewAdd
            )
        }

        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            // Reuses the add button's handler, so both buttons open NewAddressActivity with
            // reqNewAdd.
            binding.btnAddAddress.performClick()
        }
    }

    /**
     * Handles the system back press by returning a result to the caller.
     */
    private fun backPressed() {
        // Enabled from the start and tied to this activity's lifecycle, so the system back press
        // always returns "isFromAddressList" = "Yes" with RESULT_OK.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                intent.putExtra("isFromAddressList", "Yes")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * Setting up the initial UI.
     */
    private fun setupUI() {
        binding.rcyAddress.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts empty; renderList swaps in a new adapter rather than updating this one.
        adapter = AddressLisAdapter(this, ArrayList(), interAddress, isFromCheckout)
        binding.rcyAddress.adapter = adapter
        binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_address_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text = resources.getString(R.string.empty_address_subtitle)
        binding.layoutEmpty.btnEmptyPage.text =  resources.getString(R.string.add_address_title)
    }

    /**
     * Observers for handling API response.
     */
    private fun setupObserver() {
        viewModel.getAddressList().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // With null data renderList is skipped, the list view is still shown and the
                    // empty page is not changed.
                    it.data?.let { data -> renderList(data) }
                    binding.rcyAddress.visibility = View.VISIBLE
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.rcyAddress.visibility = View.GONE
                    // Hidden while loading. It comes back on a non-empty render or on error. After
                    // a successful but empty load it stays hidden, and the empty page's own button
                    // takes its place.
                    binding.btnAddAddress.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.rcyAddress.visibility = View.VISIBLE
                    binding.btnAddAddress.visibility = View.VISIBLE
                    Global.showSnackbar(this, it.message ?: "", false)
                }
            }
        }
    }

    /**
     * Rendering the data to the UI
     */
    private fun renderList(catObj: AddressListingResponseModelItem) {
        // Only a status of 200 with at least one address shows the list. For example, status 200
        // with an empty data list, or status 404, shows the empty page instead.
        if (catObj.status != null && catObj.status == 200 && !catObj.data.isNullOrEmpty()) {
            addressList = ArrayList()
            addressList.addAll(catObj.data!!)
            // A new adapter over the new list replaces the old one instead of notifying it of
            // changes.
            adapter =
                AddressLisAdapter(this, addressList, interAddress, isFromCheckout)
            binding.rcyAddress.adapter = adapter
            binding.nestedScroll.visibility = View.VISIBLE
            binding.layoutEmpty.linEmptyPage.visibility = View.GONE
            binding.btnAddAddress.visibility = View.VISIBLE
        }else{
            binding.nestedScroll.visibility = View.GONE
            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
        }
    }

    /**
     * Setting up the view model
     */
    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            AddressViewFactory(
                ApiHelper(RestClient.create()),
                4
            )
        ).get(AddListViewModel::class.java)
    }

    /**
     * Interface for actions on address list.
     */
    private val interAddress: AddressInterface = object : AddressInterface {
        override fun setupDefault(post: Int, model: Addresses) {
            // In checkout mode, tapping default picks that address for the caller and makes no API
            // call.
            if (isFromCheckout) {
                val intent = Intent()
                intent.putExtra("model", model)
                intent.putExtra("isFromAddressList", "Yes")
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Each activity instance makes its own DeleteAddViewModel, so the id and "default"
                // mode given to the factory apply only at creation. Later calls go through
                // markDefaultAddresses, and the observer attached here also receives results of
                // later deletes.
                if (delViewModel == null) {
                    // The key from System.nanoTime never matches a stored key, so the provider
                    // builds a new model through the factory rather than returning an existing
                    // one.
                    delViewModel = ViewModelProviders.of(this@AddressListActivity, AddOperationsViewFactory(ApiHelper(RestClient.create()), model.address_id.toString(), "default")).get("del_" + System.nanoTime(), DeleteAddViewModel::class.java)
                    delViewModel?.getAddressList()?.observe(this@AddressListActivity) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                // Success reloads the whole list through the main viewModel, whose
                                // observer redraws it.
                                viewModel.fetchAddresses()
                            }
                            Status.LOADING -> {
                                binding.progressBar.visibility = View.VISIBLE
                                binding.rcyAddress.visibility = View.GONE
                                binding.btnAddAddress.visibility = View.GONE
                            }
                            Status.ERROR -> {
                                // The list and the add button stay hidden from the LOADING state;
                                // only the progress bar is cleared.
                                binding.progressBar.visibility = View.GONE
                                Global.showSnackbar(
                                    this@AddressListActivity,
                                    it.message ?: "",
                                    false
                                )
                            }
                        }
                    }
                } else {
                    // Sends the new address id to the existing model.
                    delViewModel?.markDefaultAddresses(model.address_id.toString())
                }
            }
        }

        override fun onEdit(post: Int, model: Addresses) {
            // The selected address travels as the "model" extra. The shared reqNewAdd code makes a
            // successful edit reload the list.
            startActivityForResult(
                Intent(
                    this@AddressListActivity,
                    EditAddressActivity::class.java
                ).putExtra("model", model), reqNewAdd
            )
        }

        override fun onDelete(post: Int, model: Addresses) {
            if (delViewModel == null) {
                delViewModel = ViewModelProviders.of(this@AddressListActivity, AddOperationsViewFactory(ApiHelper(RestClient.create()), model.address_id.toString(), "delete")).get("del_" + System.nanoTime(), DeleteAddViewModel::class.java)
                delViewModel?.getAddressList()?.observe(this@AddressListActivity) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            // The delete response is rendered directly as the new list, with no
                            // separate reload.
                            it.data?.let { data -> renderList(data) }
                            binding.rcyAddress.visibility = View.VISIBLE
                            binding.btnAddAddress.visibility = View.VISIBLE
                        }
                        Status.LOADING -> {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.rcyAddress.visibility = View.GONE
                            binding.btnAddAddress.visibility = View.GONE
                        }
                        Status.ERROR -> {
                            binding.progressBar.visibility = View.GONE
                            Global.showSnackbar(
                                this@AddressListActivity,
                                it.message ?: "",
                                false
                            )
                        }
                    }
                }
            } else {
                // Later deletes pass the new address id to the existing model.
                delViewModel?.fetchAddresses(model.address_id.toString())
            }
        }

        override fun onSelect(post: Int, model: Addresses) {
            val intent = Intent()
            intent.putExtra("model", model)
            // Sets the result without finishing, so the screen stays open. Any later setResult,
            // such as a back press, replaces it.
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests with another code, or results other than RESULT_OK, leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == reqNewAdd) {
            viewModel.fetchAddresses()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Finishes without setting a result here. True is returned for every item, so the menu
            // is always treated as handled.
            finish()
        }
        return true
    }
}

/*
 * Runs the form for adding a delivery address and returns the saved address to the screen that
 * opened it. Country, governorate, area and block are picked through child activities started for
 * a result, and onActivityResult stores each returned id in a str*Id field. Picking a higher level
 * clears the levels below it, and the has* flags record which levels the chosen country and region
 * actually use. A map picker can fill several fields at once. Confirm validates the form, builds
 * an AddAddressRequest, creates a fresh view model and observes it, and a successful reply sets
 * RESULT_OK and finishes.
 */
package com.app.thecloset.address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.address.model.AddAddressRequest
import com.app.thecloset.address.model.AddressListingResponseModelItem
import com.app.thecloset.address.model.CountryModel
import com.app.thecloset.address.model.Governorates
import com.app.thecloset.address.model.SearchPlacesModel
import com.app.thecloset.address.viewfactory.NewAddressViewFactory
import com.app.thecloset.address.viewmodel.NewAddressViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.databinding.ActivityNewAddressBinding
import com.app.thecloset.editprofile.ui.CountryListActivity
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.SharedPreferencesHelper
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status

class NewAddressActivity : BaseActivity() {

    private lateinit var binding: ActivityNewAddressBinding
    /**
     * Request codes for the child pickers, matched in onActivityResult; the phone-code picker uses
     * the literal 100 instead of a field.
     */
    private var reqGov: Int = 1000
    private var reqArea: Int = 2000
    private var reqBlock: Int = 3000
    private val reqMap: Int = 4000
    private val reqCountry: Int = 5000
    private lateinit var viewModel: NewAddressViewModel
    /**
     * Ids returned by the pickers. An empty string means nothing is selected, and both the click
     * guards and validation test for that.
     */
    private var strGovId: String = ""
    private var strAreaId: String = ""
    private var strBlockId: String = ""
    private lateinit var reqModel: AddAddressRequest
    /**
     * Replaced in init by getCountryLocale, which returns an empty string for an unknown store, so
     * "KW" does not survive as a fallback.
     */
    private var strCountryId: String = "KW"
    /**
     * Decide whether confirm requires a governorate, area or block. They start true and are
     * cleared by picker results whose country, governorate or area has no lower level.
     */
    private var hasGovernorate = true
    private var hasArea = true
    private var hasBlock = true
    /**
     * Set only from the "from_checkout" extra; when true, renderList returns the saved address
     * model to the caller.
     */
    private var isFromCheckout: Boolean = false
    /**
     * Set only by the country picker; while null, the governorate picker is given strCountryId
     * instead.
     */
    private var countryModel: CountryModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address)
        init()
        initializeToolbar()
        setOnClick()
        setTypeface()
    }

    /**
     * Sets the starting country from the store and shows its name stored in preferences, in the
     * current language, or an empty name if none is stored.
     */
    private fun init() {
        // Forces left-to-right order on the phone row so the dial code stays before the number in
        // right-to-left layouts.
        binding.linPhone.layoutDirection = View.LAYOUT_DIRECTION_LTR
        if (intent.hasExtra("from_checkout")) {
            isFromCheckout = intent.getBooleanExtra("from_checkout", false)
        }
        strCountryId = getCountryLocale()
        if (Global.isEnglishLanguage(this)) {
            binding.txtCountry.setText(
                SharedPreferencesHelper.getString(
                    this,
                    Constants.PREFS_COUNTRY_NAME_EN,
                    ""
                ))
        } else {
            binding.txtCountry.setText(
                SharedPreferencesHelper.getString(
                    this,
                    Constants.PREFS_COUNTRY_NAME_AR,
                    ""
                ))
        }
    }

    /**
     * Shows the title and back arrow in the custom toolbar and reveals the map button, which
     * setOnClick wires to MapActivity.
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.add_address_title)
        binding.linBackArrow.visibility = View.VISIBLE

        if (!Global.isEnglishLanguage(this)) {
            // Mirrors the back arrow horizontally for any non-English language so it points the
            // right way in a right-to-left layout.
            binding.ivArrow.rotationY = 180f
        }
        binding.ivLocation.visibility = View.VISIBLE
    }

    /**
     * Applies the app fonts to the toolbar, the confirm button, every input and every label.
     */
    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.btnConfirm.typeface = Global.getFontButton()
        binding.edtFirstName.typeface = Global.getFontRegular()
        binding.edtPhoneCode.typeface = Global.getFontRegular()
        binding.edtPhone.typeface = Global.getFontRegular()
        binding.txtCountry.typeface = Global.getFontRegular()
        binding.txtGovernorate.typeface = Global.getFontRegular()
        binding.txtArea.typeface = Global.getFontRegular()
        binding.txtBlock.typeface = Global.getFontRegular()
        binding.edtStreet.typeface = Global.getFontRegular()
        binding.edtJeddah.typeface = Global.getFontRegular()
        binding.edtFloor.typeface = Global.getFontRegular()
        binding.edtFlatNumber.typeface = Global.getFontRegular()
        binding.edtBuildingNumber.typeface = Global.getFontRegular()
        binding.edtNotes.typeface = Global.getFontRegular()

        binding.txtFullName.typeface = Global.getFontRegular()
        binding.txtMobile.typeface = Global.getFontRegular()
        binding.txtCountryLabel.typeface = Global.getFontRegular()
        binding.txtGovenorateLabel.typeface = Global.getFontRegular()
        binding.txtAreaLabel.typeface = Global.getFontRegular()
        binding.txtBlockLabel.typeface = Global.getFontRegular()
        binding.txtStreetLabel.typeface = Global.getFontRegular()
        binding.txtJeddahLabel.typeface = Global.getFontRegular()
        binding.txtBuildingLabel.typeface = Global.getFontRegular()
        binding.txtFloorLabel.typeface = Global.getFontRegular()
        binding.txtFlatLabel.typeface = Global.getFontRegular()
        binding.txtNotesLabel.typeface = Global.getFontRegular()
    }

    /**
     * Wires the pickers, the map button and confirm. The pickers run in chained order: each one
     * passes the id of its parent level, and the area and block pickers refuse to open until that
     * parent is chosen.
     */
    private fun setOnClick() {
        binding.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.conCountryHolder.setOnClickListener {
            val countryPickerIntent = Intent(this, CountryListActivity::class.java)
            countryPickerIntent.putExtra("onlyName", true)
            countryPickerIntent.putExtra("countryId", strCountryId)
            startActivityForResult(countryPickerIntent, reqCountry)
        }
        binding.conGovHolder.setOnClickListener {
            // The "type" extra picks the level shown by GovAreaBlockActivity: 0 for governorates,
            // 1 for areas and 2 for blocks. "id" is the parent whose children are listed.
            val intent = Intent(this, GovAreaBlockActivity::class.java)
            intent.putExtra("type", 0)
            if (countryModel != null) {
                intent.putExtra("id", countryModel!!.id)
            } else {
                intent.putExtra("id", strCountryId)
            }
            startActivityForResult(intent, reqGov)
        }
        binding.conAreaHolder.setOnClickListener {
            if (strGovId.isNotEmpty()) {
                val intent = Intent(this, GovAreaBlockActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("id", strGovId)
                startActivityForResult(intent, reqArea)
            } else {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.plz_enter_gov),
                    false
                )
            }
        }
        binding.conBlockHolder.setOnClickListener {
            if (strAreaId.isNotEmpty()) {
                val intent = Intent(this, GovAreaBlockActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("id", strAreaId)
                startActivityForResult(intent, reqBlock)
            } else {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.plz_enter_area),
                    false
                )
            }
        }
        binding.ivLocation.setOnClickListener {
            startActivityForResult(Intent(this, MapActivity::class.java), reqMap)
        }

        binding.btnConfirm.setOnClickListener {
            // A save that has not answered yet is not sent a second time.
            if (::viewModel.isInitialized && viewModel.addressList.value?.status.let { it == null || it == Status.LOADING }) {
                return@setOnClickListener
            }
            // Checks run in the order the fields appear, and only the first failure is shown. A
            // level whose has* flag is false is skipped.
            if (binding.edtFirstName.text.isNullOrEmpty()) {
                Global.showSnackbar(
                    this,
                    getString(R.string.plz_enter_name),
                    false
                )
                return@setOnClickListener
            }

            if (binding.edtPhone.text.isNullOrEmpty()) {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.plz_enter_mobile_no),
                    false
                )
                return@setOnClickListener
            } else if (binding.edtPhone.text.toString().length < 8) {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.plz_enter_mobile_no),
                    false
                )
                return@setOnClickListener
            }

            if (hasGovernorate)
                if (strGovId.isEmpty()) {
                    Global.showSnackbar(
                        this,
                        getString(R.string.plz_select_gov),
                        false
                    )
                    return@setOnClickListener
                }

            if (hasArea)
                if (strAreaId.isEmpty()) {
                    Global.showSnackbar(
                        this,
                        getString(R.string.plz_select_area),
                        false
                    )
                    return@setOnClickListener
                }

            if (hasBlock)
                if (strBlockId.isEmpty()) {
                    Global.showSnackbar(
                        this,
                        getString(R.string.plz_select_block),
                        false
                    )
                    return@setOnClickListener
                }

            if (binding.edtJeddah.text.toString().isEmpty()) {
                Global.showSnackbar(
                    this,
                    getString(R.string.plz_enter_jeddah),
                    false
                )
                return@setOnClickListener
            }

            // Arguments are positional. The name text is passed twice, "Mr." is fixed, and only
            // jeddah is named. The user id comes from the stored login details, and the !!
            // assertion throws if none are stored.
            reqModel = AddAddressRequest(
                "",
                "",
                "",
                binding.edtFlatNumber.text.toString(),
                binding.txtBlock.text.toString(),
                binding.edtBuildingNumber.text.toString(),
                binding.txtArea.text.toString(),
                strCountryId,
                SharedPrefUtils(this).loginDetails.data!!.id.toString(),
                binding.edtFirstName.text.toString(),
                binding.edtFloor.text.toString(),
                0,
                0,
                binding.edtFirstName.text.toString(),
                binding.edtNotes.text.toString(),
                binding.edtPhoneCode.text.toString(),
                "",
                "Mr.",
                binding.txtGovernorate.text.toString(),
                strGovId,
                binding.edtStreet.text.toString(),
                binding.edtPhone.text.toString(),
                jeddah = binding.edtJeddah.text.toString()
            )
            // The view model must exist before setupObserver runs, because the observer attaches
            // to its addressList.
            setupViewModel()
            setupObserver()
        }
        binding.edtPhoneCode.setOnClickListener {
            startActivityForResult(Intent(this, CountryListActivity::class.java), 100)
        }
    }

    /**
     * Watches the current view model's request state, with the activity as lifecycle owner. The
     * progress bar shows while loading and hides on success or error. An error without a message
     * shows an empty snackbar.
     */
    private fun setupObserver() {
        viewModel.addressList.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    resource.data?.let { renderList(it) }
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Global.showSnackbar(this, resource.message ?: "", false)
                }
            }
        }
    }

    /**
     * A SUCCESS resource can still carry a failure in its body, so the body status decides. On
     * 200, a checkout caller gets the first entry of data under "model", while other callers get
     * an empty result intent. Any other status shows the server message.
     */
    private fun renderList(addObj: AddressListingResponseModelItem) {
        if (addObj.status == 200) {
            val resultIntent = Intent()
            if (isFromCheckout) {
                resultIntent.putExtra("model", addObj.data[0])
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            Global.showSnackbar(this, addObj.message.toString(), false)
        }
    }

    /**
     * Called on every valid confirm, after the reqModel for that press is built, and before
     * setupObserver.
     */
    private fun setupViewModel() {
        // Each press of confirm gets its own NewAddressViewModel, built by the factory with the
        // current reqModel. Observers of the previous instance are removed first.
        if (::viewModel.isInitialized) {
            viewModel.addressList.removeObservers(this)
        }
        // ViewModelProvider returns its cached instance for a key it has already seen. The
        // nanoTime suffix gives a new key each time, so the factory runs again with the new
        // reqModel instead of returning the model built for the first press.
        viewModel = ViewModelProviders.of(
            this,
            NewAddressViewFactory(
                ApiHelper(
                    RestClient.create()
                ), reqModel, "add"
            )
        ).get("add_" + System.nanoTime(), NewAddressViewModel::class.java)
    }


    /**
     * Only RESULT_OK results are handled, chosen by request code. Each branch stores the picked
     * name and id, and resets the levels below it so no stale child id from an earlier parent is
     * sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == reqGov) {
            binding.txtGovernorate.text = data?.getStringExtra("name")
            strGovId = data?.getStringExtra("id") ?: ""
            var model = data?.getSerializableExtra("model") as Governorates
            // When has_areas is 1, area becomes required and visible, while block stays hidden
            // until an area is picked. Otherwise neither area nor block is required or shown.
            if (model.has_areas == 1) {
                hasArea = true
                binding.linArea.visibility = View.VISIBLE
                binding.viewSpaceLinArea.visibility = View.VISIBLE
                binding.linBlock.visibility = View.GONE
                hasBlock = true
            } else {
                hasArea = false
                hasBlock = false
                binding.viewSpaceLinArea.visibility = View.GONE
                binding.linArea.visibility = View.GONE
                binding.linBlock.visibility = View.GONE
                binding.viewSpaceLinBlock.visibility = View.GONE
            }
            // Clears area and block after any governorate change, whichever branch ran above.
            strBlockId = ""
            binding.txtBlock.text = null
            binding.txtArea.text = null
            strAreaId = ""
        } else if (resultCode == RESULT_OK && requestCode == reqArea) {
            binding.txtArea.text = data?.getStringExtra("name")
            strAreaId = data?.getStringExtra("id") ?: ""
            strBlockId = ""
            binding.txtBlock.text = null
            var model = data?.getSerializableExtra("model") as Governorates
            // has_blocks on the picked area decides whether a block is required and shown.
            if (model.has_blocks == 1) {
                hasBlock = true
                binding.linBlock.visibility = View.VISIBLE
                binding.viewSpaceLinBlock.visibility = View.VISIBLE
            } else {
                hasBlock = false
                binding.linBlock.visibility = View.GONE
                binding.viewSpaceLinBlock.visibility = View.GONE
            }
        } else if (resultCode == RESULT_OK && requestCode == reqBlock) {
            binding.txtBlock.text = data?.getStringExtra("name")
            strBlockId = data?.getStringExtra("id") ?: ""
        } else if (resultCode == RESULT_OK && requestCode == 100) {
            binding.edtPhoneCode.setText(data?.getStringExtra("phone_code"))
        } else if (resultCode == RESULT_OK && requestCode == reqCountry) {
            // Picking a country sets the dial code and the display name, and clears governorate,
            // area and block, both ids and text.
            countryModel = data?.getSerializableExtra("country") as CountryModel
            binding.edtPhoneCode.setText(countryModel?.dial_code)
            binding.txtCountry.text = Global.toCamelCase(countryModel?.full_name ?: "")
            strCountryId = countryModel?.id ?: ""
            strGovId = ""
            strBlockId = ""
            strAreaId = ""
            binding.txtGovernorate.setText("")
            binding.txtBlock.setText("")
            binding.txtArea.setText("")

            // has_state equal to 1 makes all three lower levels required again, but only the
            // governorate row is shown; area appears after a governorate is chosen. Any other
            // value, or a null model, hides all three rows and drops the requirement.
            if (countryModel != null && countryModel!!.has_state == 1) {
                hasGovernorate = true
                binding.linGovernorate.visibility = View.VISIBLE
                binding.linArea.visibility = View.GONE
                binding.linBlock.visibility = View.GONE
                hasBlock = true
                hasArea = true
                // Duplicate of the assignment a few lines above.
                hasGovernorate = true
            } else {
                hasBlock = false
                hasArea = false
                hasGovernorate = false
                binding.linGovernorate.visibility = View.GONE
                binding.linArea.visibility = View.GONE
                binding.linBlock.visibility = View.GONE
            }
        } else if (resultCode == RESULT_OK && requestCode == reqMap) {
            // Only fields the map lookup filled in are applied, so blank ones keep what the user
            // already entered. The has* flags are not changed here; for example, a map result that
            // includes a block id shows the block row while hasBlock keeps its earlier value.
            val mapAddressModel = data?.getSerializableExtra("address_model") as SearchPlacesModel
            if (!mapAddressModel.countryId.isNullOrEmpty()) {
                binding.txtCountry.text = mapAddressModel.country
                strCountryId = mapAddressModel.countryId.toString()
            }
            if (!mapAddressModel.phone_Code.isNullOrEmpty()) {
                binding.edtPhoneCode.setText(mapAddressModel.phone_Code)
            }
            if (!mapAddressModel.govId.isNullOrEmpty()) {
                binding.txtGovernorate.text = mapAddressModel.governorate
                strGovId = mapAddressModel.govId.toString()
                binding.linGovernorate.visibility = View.VISIBLE
                // Area and block picked under the previous governorate do not belong to this one.
                strAreaId = ""
                strBlockId = ""
                binding.txtArea.text = null
                binding.txtBlock.text = null
            }
            // Runs after the governorate reset above, so an area from the map replaces the cleared
            // one, and likewise for the block below.
            if (!mapAddressModel.areaId.isNullOrEmpty()) {
                binding.txtArea.text = mapAddressModel.area
                strAreaId = mapAddressModel.areaId.toString()
                binding.linArea.visibility = View.VISIBLE
                binding.viewSpaceLinArea.visibility = View.VISIBLE
            }
            if (!mapAddressModel.blockId.isNullOrEmpty()) {
                binding.txtBlock.text = mapAddressModel.block_no
                strBlockId = mapAddressModel.blockId.toString()
                binding.linBlock.visibility = View.VISIBLE
                binding.viewSpaceLinBlock.visibility = View.VISIBLE
            }
            if (!mapAddressModel.building.isNullOrEmpty()) {
                binding.edtBuildingNumber.setText(mapAddressModel.building)
            }
            if (!mapAddressModel.street.isNullOrEmpty()) {
                binding.edtStreet.setText(mapAddressModel.street)
            }
            if (!mapAddressModel.apartment.isNullOrEmpty()) {
                // The map's apartment value fills the jeddah field, which confirm requires to be
                // non-empty.
                binding.edtJeddah.setText(mapAddressModel.apartment)
            }
        }
    }


    /**
     * Maps the store's currency code to a two-letter country code; for example, "SAR" gives "SA".
     * Any other code returns an empty string.
     */
    private fun getCountryLocale(): String {
        var country = ""
        when (Global.getStore(this)) {
            "AED" -> {
                country = "AE"
            }
            "BHD" -> {
                country = "BH"
            }
            "KWD" -> {
                country = "KW"
            }
            "OMR" -> {
                country = "OM"
            }
            "QAR" -> {
                country = "QA"
            }
            "SAR" -> {
                country = "SA"
            }
        }
        return country
    }
}

/*
 * Edits one saved address. init fills the form from the Addresses extra. The picker rows (country
 * list, the governorate/area/block list, the map) return their choices through onActivityResult,
 * which updates the shown text, the id strings and the has* flags. Confirm reads those same ids
 * and flags to check the form, then builds an AddAddressRequest and hands it to a fresh view model
 * in "edit" mode. A country, governorate or area pick clears the ids below it, so a kept id always
 * belongs to the current parent. When the save reply carries status 200, the activity returns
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
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.address.model.CountryModel
import com.app.thecloset.address.model.Governorates
import com.app.thecloset.address.model.SearchPlacesModel
import com.app.thecloset.address.viewfactory.NewAddressViewFactory
import com.app.thecloset.address.viewmodel.NewAddressViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.databinding.ActivityEditAddressBinding
import com.app.thecloset.editprofile.ui.CountryListActivity
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status

class EditAddressActivity : BaseActivity() {
    /**
     * Holds the last country chosen in the country list. It is only set by the reqCountry reply.
     */
    private var countryModel: CountryModel? = null
    private lateinit var binding:  ActivityEditAddressBinding
    private lateinit var viewModel: NewAddressViewModel
    private lateinit var addressId: String
    private lateinit var reqModel : AddAddressRequest
    /**
     * Request codes for the pickers; onActivityResult tells the replies apart by these. They are
     * distinct from each other and from the literal 100 used for the phone-code picker.
     */
    private var reqGov = 1000
    private var reqArea = 2000
    private var reqBlock = 3000
    private var reqMap = 4000
    private var reqCountry = 5000
    /**
     * Ids of the current choices, where "" means not chosen. strGovId gates the area picker,
     * strAreaId gates the block picker, and confirm checks them.
     */
    private var strGovId = ""
    private var strAreaId = ""
    private var strBlockId = ""
    private var strCountryId = ""

    /**
     * Which levels confirm requires. They start true and are changed only by has_state, has_areas
     * and has_blocks in picker replies; the map reply leaves them as they are.
     */
    private var hasGovernorate = true
    private var hasArea = true
    private var hasBlock = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before init, the toolbar, the click setup and the typefaces run,
        // since all of them read it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_edit_address)
        init()
        initializeToolbar()
        setOnClick()
        setTypeface()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.edit_address)
        binding.linBackArrow.visibility = View.VISIBLE
        // Flips the back arrow for a right-to-left language.
        if (!Global.isEnglishLanguage(this))
            binding.ivArrow.rotationY = 180f
        binding.ivLocation.visibility = View.VISIBLE
    }

    private fun init() {
        // Keeps the phone code and number in left-to-right order even when the rest of the layout
        // is right-to-left.
        binding.linPhone.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // The launching screen must pass an Addresses under "model"; the cast fails if it is
        // missing or of another type.
        val addresses = intent.getSerializableExtra("model") as Addresses
        binding.edtFirstName.setText(addresses.firstname)
        binding.edtPhone.setText(addresses.telephone)
        binding.txtGovernorate.setText(addresses.region)
        binding.txtArea.setText(addresses.city)
        // Show the block label in the current app language
        if(Global.isEnglishLanguage(this))
        binding.txtBlock.setText(addresses.block?.replace("قطعة","Block"))
        else
        binding.txtBlock.setText(addresses.block?.replace("Block","قطعة"))
        binding.edtStreet.setText(addresses.street)
        binding.edtJeddah.setText(addresses.jeddah)
        binding.edtFloor.setText(addresses.floor_number)
        binding.edtFlatNumber.setText(addresses.apartment_number)
        binding.edtBuildingNumber.setText(addresses.building_number)
        binding.edtPhoneCode.setText(addresses.phone_code)
        binding.edtNotes.setText(addresses.notes)
        // A null id becomes "", so the isNotEmpty checks treat it as not chosen.
        strCountryId = addresses.country_id?:""
        binding.txtCountry.setText(addresses.country)
        strGovId = addresses.region_id ?:""
        // The stored address names its area but holds no area id, so the block picker waits for an
        // area pick; confirm takes the shown area name until then. The block id starts from the
        // stored block value.
        strAreaId = ""
        strBlockId = addresses.block ?:""
        // Sent in the request so the edit applies to this address.
        addressId = addresses.address_id?:""
    }


    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.btnConfirm.typeface = Global.fontButton
        binding.edtFirstName.typeface = Global.fontRegular
        binding.edtPhoneCode.typeface = Global.fontRegular
        binding.edtPhone.typeface = Global.fontRegular
        binding.txtCountry.typeface = Global.fontRegular
        binding.txtGovernorate.typeface = Global.fontRegular
        binding.txtArea.typeface = Global.fontRegular
        binding.txtBlock.typeface = Global.fontRegular
        binding.edtStreet.typeface = Global.fontRegular
        binding.edtJeddah.typeface = Global.fontRegular
        binding.edtFloor.typeface = Global.fontRegular
        binding.edtFlatNumber.typeface = Global.fontRegular
        binding.edtBuildingNumber.typeface = Global.fontRegular
        binding.edtNotes.typeface = Global.fontRegular
        binding.txtFullName.typeface = Global.fontRegular
        binding.txtMobile.typeface = Global.fontRegular
        binding.txtCountryLabel.typeface = Global.fontRegular
        binding.txtGovenorateLabel.typeface = Global.fontRegular
        binding.txtAreaLabel.typeface = Global.fontRegular
        binding.txtBlockLabel.typeface = Global.fontRegular
        binding.txtStreetLabel.typeface = Global.fontRegular
        binding.txtJeddahLabel.typeface = Global.fontRegular
        binding.txtBuildingLabel.typeface = Global.fontRegular
        binding.txtFloorLabel.typeface = Global.fontRegular
        binding.txtFlatLabel.typeface = Global.fontRegular
        binding.txtNotesLabel.typeface = Global.fontRegular
    }

    private fun setOnClick() {
        binding.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Passes type 0 with the country id; the reply is handled under reqGov.
        binding.conGovHolder.setOnClickListener {
            val intent = Intent(this, GovAreaBlockActivity::class.java)
            intent.putExtra("type", 0)
            intent.putExtra("id", strCountryId)
            startActivityForResult(intent,reqGov)
        }

        binding.conAreaHolder.setOnClickListener {
            // An area can only be picked once a governorate id is set. A country pick or a map
            // pick without govId empties it, so the governorate must be chosen again first.
            if (strGovId.isNotEmpty()) {
                val intent = Intent(this, GovAreaBlockActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("id", strGovId)
                startActivityForResult(intent,reqArea)
            } else
              Global.showSnackbar(this, resources.getString(R.string.plz_enter_gov),false)
        }

        binding.conCountryHolder.setOnClickListener {
            val intent = Intent(this@EditAddressActivity, CountryListActivity::class.java)
            intent.putExtra("onlyName",true)
            intent.putExtra("countryId",strCountryId)
            // Passes the current country id under "countryId" along with "onlyName"; the reply is
            // handled under reqCountry.
            startActivityForResult(intent, reqCountry)

        }

        // The reply uses code 100, and only its "phone_code" extra is read.
        binding.edtPhoneCode.setOnClickListener {
            val intent = Intent(this@EditAddressActivity, CountryListActivity::class.java)
            startActivityForResult(intent, 100)
        }

        binding.conBlockHolder.setOnClickListener {
            // strAreaId is "" after init, so opening the form and tapping block shows
            // plz_enter_area until an area is picked.
            if (strAreaId.isNotEmpty()) {
                val intent = Intent(this, GovAreaBlockActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("id", strAreaId)
                startActivityForResult(intent,reqBlock)
            } else
                 Global.showSnackbar(this, resources.getString(R.string.plz_enter_area),false)
        }

        binding.ivLocation.setOnClickListener {
            // The map reply can fill country, governorate, area, block, building, street and the
            // Jeddah field in one go.
            startActivityForResult(Intent(this,MapActivity::class.java),reqMap)
        }

        // The checks run in this order: name, phone not empty, phone of at least 8 characters,
        // governorate, area, block, Jeddah. The first failure shows its snackbar and stops. For
        // example, a phone of "1234567" (7 characters) fails with plz_enter_mobile_no, the same
        // message as an empty phone.
        binding.btnConfirm.setOnClickListener {
                if(!binding.edtFirstName.text.isNullOrEmpty()){
                    if(!binding.edtPhone.text.isNullOrEmpty()){
                        if(binding.edtPhone.text.toString().length>=8){
                           // When the country has no states (hasGovernorate false), an empty
                           // governorate id passes.
                           if(!hasGovernorate || strGovId.isNotEmpty()) {
                               if (hasArea) {
                                   // Either an area id or a shown area name is enough. The stored
                                   // address has a name but no id, so an untouched area passes.
                                   if (strAreaId.isEmpty() && binding.txtArea.text.isNullOrEmpty()) {
                                       Global.showSnackbar(this, getString(R.string.plz_select_area), false)
                                       return@setOnClickListener
                                   }
                               }
                            if(hasBlock)
                            {
                                // A block id is required. init loads it from the stored block
                                // text, so an untouched block passes; a new governorate or area
                                // pick clears it until a block is picked.
                                if(strBlockId.isEmpty())
                                {
                                    Global.showSnackbar(this, getString(R.string.plz_select_block), false)
                                    return@setOnClickListener
                                }
                            }
                            if (!binding.edtJeddah.text.isNullOrEmpty()){
                                // Block, area and governorate go in as their shown text; the
                                // country and governorate go in as ids. The first-name text fills
                                // three positions. The two zeros, the empty strings and "Mr." are
                                // fixed values.
                                reqModel = AddAddressRequest(
                                    "",
                                    "",
                                    binding.edtFirstName.text.toString(),
                                    binding.edtFlatNumber.text.toString(),
                                    binding.txtBlock.text.toString(),
                                    binding.edtBuildingNumber.text.toString(),
                                    binding.txtArea.text.toString(),
                                    strCountryId,
                                    AppController.instance.user.id.toString(),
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
                                    strGovId
                                    ,
                                    binding.edtStreet.text.toString(),
                                    binding.edtPhone.text.toString(),
                                    addressId,
                                    binding.edtJeddah.text.toString()
                                )
                                // The view model must exist before setupObserver reads its
                                // addressList.
                                setupViewModel()
                                setupObserver()
                            }else
                                Global.showSnackbar(this, getString(R.string.plz_enter_jeddah), false)
                            } else {
                                Global.showSnackbar(this, getString(R.string.plz_select_gov), false)
                            }
                        }else
                            Global.showSnackbar(this, resources.getString(R.string.plz_enter_mobile_no),false)
                    }else
                      Global.showSnackbar(this, resources.getString(R.string.plz_enter_mobile_no),false)
                }else
                  Global.showSnackbar(this, getString(R.string.plz_enter_name),false)

        }
    }

    private fun setupObserver() {
        // LOADING shows the progress bar. SUCCESS hides it and passes the data to renderList.
        // ERROR hides it and shows the message, or "" when there is none.
        viewModel.addressList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { data -> renderList(data) }
                }
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Global.showSnackbar(this, it.message ?: "", false)
                }
            }
        }
    }

    private fun renderList(addObj: AddressListingResponseModelItem) {
        // A reply can arrive as SUCCESS yet carry a non-200 status. Then its message is shown and
        // the user stays on the form.
        if(addObj.status!=200)
            Global.showSnackbar(this, addObj.message.toString(), false)
        else{
            // Tells the caller the edit was saved, with no extras.
            setResult(RESULT_OK, Intent())
            finish()
        }

    }

    private fun setupViewModel() {
        // Drops observers on the previous view model so a second confirm does not also react to
        // the old LiveData.
        if (::viewModel.isInitialized) viewModel.addressList.removeObservers(this)
        // A new key on each confirm makes the provider build a new view model from the current
        // reqModel. A repeated key would return the cached one holding the earlier request.
        viewModel = ViewModelProviders.of(
            this,
            NewAddressViewFactory(ApiHelper(RestClient.create()),reqModel, "edit")
        ).get(System.nanoTime().toString(), NewAddressViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replies change anything; a cancelled picker leaves the form as it was.
        if (resultCode == RESULT_OK && requestCode == reqGov) {
            binding.txtGovernorate.text = data?.getStringExtra("name")
            val selectedGovId = data?.getStringExtra("id")
            strGovId = selectedGovId ?: ""
            // The governorate reply must carry a Governorates under "model".
            val govModel = data?.getSerializableExtra("model") as Governorates
            // has_areas == 1 makes both area and block required on confirm. Any other value drops
            // both checks and hides both rows.
            if (govModel.has_areas == 1) {
                hasArea = true
                hasBlock =true
                binding.linArea.visibility = View.VISIBLE
                binding.linBlock.visibility = View.VISIBLE
            } else {
                hasArea = false
                hasBlock = false
                binding.linArea.visibility = View.GONE
                binding.linBlock.visibility = View.GONE
            }
            // Clears area and block so they cannot refer to the previous governorate.
            strBlockId = ""
            binding.txtBlock.text = null
            binding.txtArea.text = null
            strAreaId = ""

        } else if (resultCode == RESULT_OK && requestCode == reqArea) {
            binding.txtArea.text = data?.getStringExtra("name")
            val selectedAreaId = data?.getStringExtra("id")
            strAreaId = selectedAreaId ?: ""
            strBlockId = ""
            binding.txtBlock.text = null
            // The area reply also carries a Governorates under "model"; its has_blocks decides
            // whether a block is required.
            val govModel = data?.getSerializableExtra("model") as Governorates
            if (govModel.has_blocks == 1) {
                hasBlock = true
                binding.linBlock.visibility = View.VISIBLE
            } else
                hasBlock = false

        } else if (resultCode == RESULT_OK && requestCode == reqBlock) {
            binding.txtBlock.text = data?.getStringExtra("name")
            // A block pick sets only the block; the levels above it stay as they are.
            strBlockId = data?.getStringExtra("id")?:""
        } else if (resultCode == RESULT_OK && requestCode == 100) {
            binding.edtPhoneCode.setText(data?.getStringExtra("phone_code"))
        }
        else if (resultCode == RESULT_OK && requestCode == reqCountry) {
            // The country reply must carry a CountryModel under "country".
            countryModel = data?.getSerializableExtra("country") as CountryModel
            binding.txtCountry.text = Global.toCamelCase(countryModel?.full_name ?: "")
            strCountryId = countryModel?.id ?: ""
            // Clears governorate, area and block, since they belonged to the previous country.
            strGovId = ""
            strBlockId = ""
            strAreaId = ""
            binding.txtGovernorate.text = ""
            binding.txtBlock.text = ""
            binding.txtArea.text = ""
            // has_state == 1 requires all three levels and shows their rows. Any other value drops
            // all three checks on confirm.
            if (countryModel?.has_state == 1) {
                hasGovernorate = true
                hasArea = true
                hasBlock = true
                binding.linGovernorate.visibility = View.VISIBLE
                binding.linArea.visibility = View.VISIBLE
                binding.linBlock.visibility = View.VISIBLE
            } else {
                hasGovernorate = false
                hasArea = false
                hasBlock = false
            }
        } else if (resultCode == RESULT_OK && requestCode == reqMap) {
            // Clears all three levels, then refills each one only where the place has a non-empty
            // id. For example, a place with govId but no areaId sets the governorate, leaves
            // strAreaId "" and the area text empty, so confirm shows plz_select_area while hasArea
            // is true.
            val addressModel = data?.getSerializableExtra("address_model") as SearchPlacesModel
            strGovId = ""
            strAreaId = ""
            strBlockId = ""
            binding.txtGovernorate.text = null
            binding.txtArea.text = null
            binding.txtBlock.text = null
            // Country and phone code are replaced only when the place carries them; otherwise the
            // current values stay.
            if (!addressModel.countryId.isNullOrEmpty()){
                binding.txtCountry.setText(addressModel.country)
                strCountryId = addressModel.countryId?:""
            }
            if (!addressModel.phone_Code.isNullOrEmpty()){
                binding.edtPhoneCode.setText(addressModel.phone_Code)
            }
            if (!addressModel.govId.isNullOrEmpty()){
                binding.txtGovernorate.setText(addressModel.governorate)
                strGovId = addressModel.govId?:""
            }
            if (!addressModel.areaId.isNullOrEmpty()){
                binding.txtArea.setText(addressModel.area)
                strAreaId = addressModel.areaId?:""
            }
            if (!addressModel.blockId.isNullOrEmpty()){
                binding.txtBlock.setText(addressModel.block_no)
                strBlockId = addressModel.blockId?:""
            }
            // Building, street and the Jeddah field are overwritten only by non-empty values. The
            // place's apartment goes into the Jeddah field.
            if (!addressModel.building.isNullOrEmpty()){
                binding.edtBuildingNumber.setText(addressModel.building)

            }
            if (!addressModel.street.isNullOrEmpty()){
                binding.edtStreet.setText(addressModel.street)

            }
            if (!addressModel.apartment.isNullOrEmpty()){
                binding.edtJeddah.setText(addressModel.apartment)

            }
        }
    }
}

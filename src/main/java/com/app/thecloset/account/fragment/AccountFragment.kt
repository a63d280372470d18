/*
 * Drives the account tab of the main screen, switching between a signed-out view and a signed-in
 * profile view based on the stored login status. Views are bound in onCreateView, click handlers
 * and fonts are attached in onViewCreated, and onResume reruns setData so the screen reflects any
 * change made in the screens it launches. Handlers either start other activities, move through the
 * navigation graph, or open one of two custom dialogs. The logout dialog clears stored login
 * details, the wishlist count badges and two local database tables. The language dialog restarts
 * the app from a fresh MainActivity.
 */
package com.app.thecloset.account.fragment

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.account.activity.HelpActivity
import com.app.thecloset.address.ui.AddressListActivity
import com.app.thecloset.contact_us.ui.ContactUsActivity
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.AccountFragmentBinding
import com.app.thecloset.databinding.CustomAlertLanguageBinding
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.editprofile.ui.EditProfileActivity
import com.app.thecloset.giftcard.ui.GiftCardActivity
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.SharedPreferencesHelper
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.recent.ui.RecentActivity
import com.app.thecloset.store.ui.StoreActivity
import com.app.thecloset.utils.SharedPrefUtils
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Every cast of activity to MainActivity assumes this fragment is hosted by MainActivity; any
 * other host makes these casts throw ClassCastException.
 */
class AccountFragment : Fragment() {
    private lateinit var binding: AccountFragmentBinding
    /**
     * Set in onCreateView and used only to size the two dialogs, so neither dialog may be opened
     * before the view is created.
     */
    private lateinit var mActivity: Activity
    private lateinit var viewModel: AccountViewModel
    /**
     * Request code for the profile editor opened from the avatar; it differs from the login
     * request code 100 so onActivityResult can tell the two results apart.
     */
    private val EDIT_PROFILE_REQUEST = 101

    companion object {
        /**
         * Takes no arguments; the screen reads everything it shows from shared preferences when it
         * resumes.
         */
        fun newInstance() = AccountFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<AccountFragmentBinding>(
                inflater,
                R.layout.account_fragment,
                container,
                false
        )
        // Cached before any click handler can run; the cast fails if the host is not MainActivity.
        mActivity = activity as MainActivity

        // Scoped to this fragment, so the view model is kept across configuration changes while
        // the fragment lives.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run from onViewCreated or later, because setOnClickListener calls requireView and
        // looks up the NavController from the created view.
        setOnClickListener()
        setTypeFace()
    }

    /**
     * Wires every tappable row. Rows that open activities with startActivity have no result
     * handling, but returning from them still triggers onResume and so setData.
     */
    private fun setOnClickListener() {
        binding.txtLogin.setOnClickListener{
            // The extra from = insideFromApp is passed to LoginActivity; the login result under
            // code 100 is not acted on here, and the refreshed state comes from onResume once the
            // user returns.
            val intent = Intent(this@AccountFragment.activity as MainActivity, LoginActivity::class.java)
            intent.putExtra("from", "insideFromApp")
            startActivityForResult(intent, 100)
            (this@AccountFragment.activity as MainActivity).overridePendingTransition(
                R.anim.anim_enter_bottom_top,               // Slide Up In
                R.anim.anim_exit_bottom_top              // Slide Up Out
            )
        }
        binding.btnLogout.setOnClickListener {
            showLogoutAlert()
        }

        // The avatar opens the profile editor for a result so that a msgToShow message can be
        // shown in a snackbar on return; the Edit Profile row below uses startActivity and shows
        // no such message.
        binding.ivUser.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireActivity(),
                    EditProfileActivity::class.java
                ), EDIT_PROFILE_REQUEST
            )
        }

        binding.txtShipping.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressListActivity::class.java))
        }

        binding.txtEditProfile.setOnClickListener {
            startActivity(Intent(requireActivity(), EditProfileActivity::class.java))
        }

        binding.txtGift.setOnClickListener {
            startActivity(Intent(requireActivity(), GiftCardActivity::class.java))
        }

        // Resolved once while wiring handlers, so every navigation click below reuses the same
        // NavController.
        val view = requireView()
        val controller = Navigation.findNavController(view)
        binding.txtOrder.setOnClickListener {
            val action = AccountFragmentDirections.actionNavigationAccountToOrderListFragment()
            controller.navigate(action)
        }
        binding.clWallet.setOnClickListener {
            val action = AccountFragmentDirections.actionNavigationAccountToWalletFragment()
            controller.navigate(action)
        }
        binding.clCountry.setOnClickListener{
            startActivity(Intent(this@AccountFragment.activity as MainActivity, StoreActivity::class.java))
        }

        binding.clLanguage.setOnClickListener{
            showLanguageAlert()
        }

        binding.txtRecentViewed.setOnClickListener{
            startActivity(Intent(this@AccountFragment.activity as MainActivity, RecentActivity::class.java))
        }
        binding.txtInSale.setOnClickListener {
            // Opens the product list with the key sale, the localized In Sale title and an empty
            // third argument.
            val action = AccountFragmentDirections.
            actionNavigationAccountToProductListFragment("sale", resources.getString(R.string.in_sale), "")
            controller.navigate(action)
        }

        binding.linHelp.setOnClickListener {
            startActivity(Intent(this@AccountFragment.activity as MainActivity, HelpActivity::class.java))
        }
        binding.linContact.setOnClickListener {
            startActivity(Intent(this@AccountFragment.activity as MainActivity, ContactUsActivity::class.java))
        }
        binding.linShare.setOnClickListener {
            // The try only covers building the link and the call that starts it; the callback runs
            // later, outside this try.
            try {
                val buo: BranchUniversalObject = BranchUniversalObject()
                    .setCanonicalIdentifier("thecloset")
                    .setTitle("The Closet")
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                    .addContentMetadata("target", "I")

                // Tags the generated short link with channel facebook and feature sharing; these
                // are labels on the link and do not choose the app the user shares to.
                var lp: LinkProperties = LinkProperties()
                    .setChannel("facebook")
                    .setFeature("sharing")

                var data = ""
                // Branch creates the short URL asynchronously. Only when error is null is a
                // text/plain send intent built and shown through a chooser; on error nothing is
                // shown.
                buo.generateShortUrl(
                    requireActivity(),
                    lp
                ) { s, error ->
                    if (error == null) {
                        data = s
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = "text/plain"
                        sendIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            resources.getString(R.string.share_app_message)
                        )
                        sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            resources.getString(R.string.share_app_message) + "\n\n" + data
                        )
                        startActivity(Intent.createChooser(sendIntent, "Share Data"))
                    }
                }
            } catch (e: Exception) {

            }
        }

        binding.linRate.setOnClickListener {
            val uri: Uri = Uri.parse("market://details?id=com.app.thecloset")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Pinning the Play Store package makes the market URI open there; if that app is
            // missing, startActivity throws ActivityNotFoundException and the web URL below is
            // opened instead.
            goToMarket.setPackage("com.android.vending")
            // NO_HISTORY keeps the store page off the back stack once the user leaves it, and
            // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task in recents.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.app.thecloset")
                    )
                )
            }
        }
    }


    /**
     * Applies the shared fonts held in Global: bold for the greeting and name, the button font for
     * login and logout, medium for the menu rows, and regular for version, help, contact, share
     * and rate.
     */
    private fun setTypeFace() {
        binding.txtHey.setTypeface(Global.fontBold)
        binding.userName.setTypeface(Global.fontBold)
        binding.txtMobileNumber.setTypeface(Global.fontRegular)
        binding.txtVersion.setTypeface(Global.fontRegular)
        binding.txtLogin.setTypeface(Global.fontButton)
        binding.txtEditProfile.setTypeface(Global.fontMedium)
        binding.txtOrder.setTypeface(Global.fontMedium)
        binding.txtShipping.setTypeface(Global.fontMedium)
        binding.txtRecentViewed.setTypeface(Global.fontMedium)
        binding.txtWallet.setTypeface(Global.fontMedium)
        binding.txtWalletAmount.setTypeface(Global.fontMedium)
        binding.txtInSale.setTypeface(Global.fontMedium)
        binding.txtGift.setTypeface(Global.fontMedium)
        binding.txtLanguage.setTypeface(Global.fontMedium)
        binding.txtCurrentLanguage.setTypeface(Global.fontMedium)
        binding.txtNotification.setTypeface(Global.fontMedium)
        binding.txtLogout.setTypeface(Global.fontMedium)
        binding.btnLogout.setTypeface(Global.fontButton)
        binding.txtCountry.setTypeface(Global.fontMedium)
        binding.txtCountryName.setTypeface(Global.fontMedium)
        binding.txtHelp.setTypeface(Global.fontRegular)
        binding.txtContact.setTypeface(Global.fontRegular)
        binding.txtShare.setTypeface(Global.fontRegular)
        binding.txtRate.setTypeface(Global.fontRegular)
    }

    /**
     * Refreshing here rather than once in onViewCreated means login, logout, profile edits and
     * country changes made in other screens show up as soon as this tab is visible again.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    private fun setData() {
        // When the stored status is false, logoutUser runs on every resume, so it writes null
        // login details and deletes all wishlist items each time the signed-out screen is shown.
        if (SharedPrefUtils(this@AccountFragment.activity as MainActivity).getLoginStatus()) {
            loginUser()
        } else {
            logoutUser()
        }
        // The label is the localized app_version string followed by a space and 1.4.
        binding.txtVersion.text =
                getString(R.string.app_version) + " 1.4"
        // The country name stored under the English or the Arabic key is chosen by the current app
        // language; if nothing is stored the label is set to an empty string.
        if (Global.isEnglishLanguage(this@AccountFragment.activity as MainActivity))
           binding.txtCountryName.text = SharedPreferencesHelper.getString(this@AccountFragment.activity as MainActivity, Constants.PREFS_COUNTRY_NAME_EN, "")
        else
            binding.txtCountryName.text = SharedPreferencesHelper.getString(this@AccountFragment.activity as MainActivity, Constants.PREFS_COUNTRY_NAME_AR, "")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the profile editor result is acted on here; the login result needs no action
        // because onResume rereads the login status.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
        }else if (requestCode == EDIT_PROFILE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A result without data, or without the msgToShow extra, skips the snackbar but still
            // refreshes the screen below.
            if (data != null) {
                if(data.hasExtra("msgToShow")){
                    val msg = data.extras?.getString("msgToShow")
                    msg?.let {
                        Global.showSnackbar(requireActivity(), it, false)
                    }
                }
            }
            // Refreshes name, number and avatar so profile edits show at once; onResume runs
            // setData again when the fragment resumes.
            setData()
        }
    }

    /**
     * Builds a centred, title-less dialog with a transparent background so the custom layout draws
     * its own shape, and it cannot be dismissed by back or an outside tap.
     */
    private fun showLanguageAlert() {
        val dialog = Dialog(this@AccountFragment.activity as MainActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(requireContext())
        val alertBinding: CustomAlertLanguageBinding =
            DataBindingUtil.inflate(inflater, R.layout.custom_alert_language, null, false)
        dialog.setContentView(alertBinding.root)
        val params = WindowManager.LayoutParams()
        // Copies the window's current attributes before overriding width, height and gravity;
        // assigning them back after setContentView makes the dialog the width that
        // Global.getDimension returns for 280.0 and only as tall as its content.
        params.copyFrom(dialog.window?.attributes)

        params.width = Global.getDimension(mActivity, 280.0)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        dialog.window?.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        alertBinding.btnNegative.visibility = View.VISIBLE

        // Uses the Rev font set, unlike the logout dialog, which uses the regular fonts.
        alertBinding.txtTitle.setTypeface(Global.fontBoldRev)
        alertBinding.txtSubtitle.setTypeface(Global.fontRegularRev)
        alertBinding.btnPositive.setTypeface(Global.fontSemiBoldRev)
        alertBinding.btnNegative.setTypeface(Global.fontSemiBoldRev)

        alertBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        alertBinding.btnPositive.setOnClickListener {
            dialog.dismiss()

            // The language is switched first; the new MainActivity is then started with NEW_TASK
            // and CLEAR_TASK, which removes the current task, this fragment included, and rebuilds
            // the app from a fresh MainActivity.
            AppController.instance.changeLanguage()
            val intent = Intent(this@AccountFragment.activity as MainActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * Uses the same sizing and modal rules as the language dialog but fills in the logout texts
     * itself.
     */
    private fun showLogoutAlert() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(requireContext())
        val alertBinding: CustomAlertLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.custom_alert_layout, null, false)
        dialog.setContentView(alertBinding.root)
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)

        params.width = Global.getDimension(mActivity, 280.0)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        dialog.window?.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        alertBinding.btnNegative.visibility = View.VISIBLE

        alertBinding.txtTitle.text = resources.getString(R.string.log_out_alert)
        alertBinding.btnPositive.text = resources.getString(R.string.yes_lang)
        alertBinding.btnNegative.text = resources.getString(R.string.cancel)

        alertBinding.txtTitle.setTypeface(Global.fontMedium)
        alertBinding.btnPositive.setTypeface(Global.fontButton)
        alertBinding.btnNegative.setTypeface(Global.fontButton)

        alertBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        alertBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
            // Order matters for the badges: logoutUser clears the stored login, then the stored
            // wish count and both badge counters in MainActivity are set to 0 so no stale counts
            // stay visible.
            logoutUser()
            SharedPrefUtils(this@AccountFragment.activity as MainActivity).setWishCount(0)
            (this@AccountFragment.activity as MainActivity).setWishListCount(0)
            (this@AccountFragment.activity as MainActivity).updateCount(0)

            // The database handle may be null, in which case the safe calls below skip the clear.
            val db =
                CartDatabase.getInstance(this@AccountFragment.activity as MainActivity)

            // Both clear operations run on the computation scheduler, off the main thread, and are
            // delivered to the main thread; the empty subscribers mean success does nothing and
            // any error is dropped silently.
            val compositeDisposable = CompositeDisposable()
            compositeDisposable.add(Observable.fromCallable {
                db?.recentDao()?.clearTable()
            }.subscribeOn(Schedulers.computation())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({}, {})
            )
            compositeDisposable.add(Observable.fromCallable {
                db?.cartDao()?.clearTable()
            }.subscribeOn(Schedulers.computation())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({}, {})
            )
        }
    }

    /**
     * Hides every signed-in row and shows the login entry, then wipes the stored login details,
     * sets the status to false and deletes all wishlist items through DbResource.
     */
    private fun logoutUser() {
        binding.relProfileInfo.visibility = View.GONE
        binding.ivUser.visibility = View.GONE
        binding.linMobileNumber.visibility = View.GONE
        binding.txtLogin.visibility = View.VISIBLE
        binding.txtOrder.visibility = View.GONE
        binding.txtEditProfile.visibility = View.GONE
        binding.txtShipping.visibility = View.GONE
        binding.clWallet.visibility = View.GONE
        binding.txtLogout.visibility = View.GONE
        binding.btnLogout.visibility = View.GONE
        binding.txtGift.visibility = View.GONE
        binding.clWallet.visibility = View.GONE

        SharedPrefUtils(this@AccountFragment.activity as MainActivity).setLoginDetails(null)
        SharedPrefUtils(this@AccountFragment.activity as MainActivity).setLoginStatus(false)
        DbResource.deleteAllWishListItem(requireContext())
        // The main container is made visible only after the state is set, so it never shows a mix
        // of both views.
        binding.linMain.visibility = View.VISIBLE
    }

    /**
     * Shows the signed-in rows and fills the profile from the stored login details; the wallet row
     * stays hidden in both states.
     */
    private fun loginUser() {
        binding.relProfileInfo.visibility = View.VISIBLE
        binding.ivUser.visibility = View.VISIBLE
        binding.linMobileNumber.visibility = View.VISIBLE
        binding.txtLogin.visibility = View.GONE
        binding.txtOrder.visibility = View.VISIBLE
        binding.txtEditProfile.visibility = View.VISIBLE
        binding.txtShipping.visibility = View.VISIBLE
        binding.clWallet.visibility = View.GONE
        binding.txtGift.visibility = View.VISIBLE
        binding.btnLogout.visibility = View.VISIBLE
        // The name is first name, a space, then last name; each SharedPrefUtils call builds a new
        // helper and reads the stored details again.
        binding.userName.setText(
            StringBuilder().append(
                SharedPrefUtils(
                    this@AccountFragment.activity as MainActivity
                ).getLoginDetails().data?.firstname
            ).append(" ").append(
                SharedPrefUtils(
                    this@AccountFragment.activity as MainActivity
                ).getLoginDetails().data?.lastname
            ).toString()
        )

        // The mobile row is shown only when a number is stored; the text is phone code, a space,
        // then the number, so a code 965 with number 5550100 shows as 965 5550100. Otherwise the
        // text is cleared and both the icon and text are hidden.
        if (!SharedPrefUtils(this@AccountFragment.activity as MainActivity).getLoginDetails().data?.mobile_number.isNullOrEmpty()) {
            binding.txtMobileNumber.setText(
                StringBuilder().append(
                    SharedPrefUtils(
                        this@AccountFragment.activity as MainActivity
                    ).getLoginDetails().data?.phone_code
                ).append(" ").append(
                    SharedPrefUtils(
                        this@AccountFragment.activity as MainActivity
                    ).getLoginDetails().data?.mobile_number
                ).toString()
            )
            binding.ivOrder.visibility = View.VISIBLE
            binding.txtMobileNumber.visibility = View.VISIBLE
        } else {
            binding.txtMobileNumber.text = ""
            binding.ivOrder.visibility = View.GONE
            binding.txtMobileNumber.visibility = View.GONE
        }

        // A non-empty stored image is loaded into the avatar through the Global Glide helper;
        // otherwise the bundled default user icon is shown.
        if (!SharedPrefUtils(this@AccountFragment.activity as MainActivity).getLoginDetails().data?.profile_image.isNullOrEmpty()) {
            Global.loadImagesUsingGlide(
                this@AccountFragment.activity as MainActivity,
                SharedPrefUtils(this@AccountFragment.activity as MainActivity).getLoginDetails().data?.profile_image,
                binding.ivUser
            )
        } else
            binding.ivUser.setImageResource(R.drawable.user_new_icon)
        binding.linMain.visibility = View.VISIBLE
    }

}

/*
 * Lets a signed-in user view or edit the stored profile (name, email, mobile with phone code, date
 * of birth, photo, password change and newsletter choice) and submit it. onCreate restores any
 * pending camera file and binds the layout to EditProfileViewModel. It then wires the observers
 * and click handlers, and onResume fills the form from the SharedPrefUtils login details once. A
 * submission arrives through the view model's editProfileRequest, is checked here and is sent on
 * through editProfile; the response either shows the server message or saves the new login details
 * and finishes with RESULT_OK. Photo choices leave through startActivityForResult and come back in
 * onActivityResult, which compresses or decodes the image into ivUser.
 */
package com.app.thecloset.editprofile.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import coil.load

import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.databinding.ActivityEditProfileBinding
import com.app.thecloset.databinding.DialogCameraBinding
import com.app.thecloset.editprofile.viewmodel.EditProfileViewModel
import com.app.thecloset.editprofile.viewmodel.EditProfileViewModelFactory
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.DatePickerPopWin
import com.app.thecloset.helper.FileCompressor
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.Global.fontButton
import com.app.thecloset.helper.Global.fontMedium
import com.app.thecloset.helper.Global.fontNavBar
import com.app.thecloset.helper.Global.fontRegular
import com.app.thecloset.helper.Global.fontSemiBold
import com.app.thecloset.helper.Global.hideKeyboard
import com.app.thecloset.helper.Global.isEnglishLanguage
import com.app.thecloset.helper.Global.loadGifUsingCoil
import com.app.thecloset.helper.Global.loadImagesUsingGlide
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Form fields live in view-model LiveData, while the photo, the date strings and the dialog are
 * plain fields here; of these, only mPhotoFile survives recreation.
 */
class EditProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var editProfileViewModel: EditProfileViewModel

    /**
     * Starts false on every creation; each tap on the checkbox flips it and passes the new value
     * to onTypeChecked.
     */
    private var isSubscribedNewsLetter: Boolean = false

    /**
     * Last date chosen in the picker, as year-month-day without zero padding (for example
     * 1990-3-7). It is fed back to dateChose so the picker reopens on it, and it is cleared when a
     * future date is rejected.
     */
    private var strSelectedDate: String = ""
    /**
     * Date of birth sent to editProfile in MM/dd/yyyy (for example 03/07/1990); it is empty unless
     * a past date was picked during this screen's lifetime.
     */
    private var strUserDob: String = ""

    /**
     * Latest progress dialog built by showProgress and dismissed by hideProgress.
     */
    private var loading: Dialog? = null

    private var isImageSelected: Boolean = false
    /**
     * Camera target or compressed result. It is set before the camera starts so that
     * onActivityResult compresses the same file, and it is saved across recreation in
     * onSaveInstanceState.
     */
    private var mPhotoFile: File? = null
    private var mCompressor: FileCompressor? = null
    private val REQUEST_CODE_GALLERY = 0x1
    private val REQUEST_CODE_TAKE_PICTURE = 0x2
    /**
     * Request codes for startActivityForResult; the value 3 is also the code that
     * onRequestPermissionsResult acts on.
     */
    private val EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 3
    /**
     * Copy target for the stream branch of onActivityResult; setupObserver chooses its location.
     */
    private var mFileTemp: File? = null
    private var strpicturePath = ""
    private val TEMP_PHOTO_FILE_NAME: String = "closet.jpg"
    private var mCurrentPhotoPath: String = ""
    /**
     * Guards onResume so the stored profile fills the form once and later resumes keep what the
     * user typed.
     */
    private var isProfileLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so a camera result delivered to a recreated activity
        // still finds the file to compress.
        savedInstanceState?.getString("photo_file_path")?.let { mPhotoFile = File(it) }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        // Must come before setupObserver, which reads the lateinit editProfileViewModel; reading
        // it earlier would throw UninitializedPropertyAccessException.
        setViewModel()
        // Runs before setupObserver, so the profile header set there for viewProfile replaces the
        // edit_profile title set here.
        initializeToolbar()
        setupObserver()
        setOnClickListerner()

        setTypeFace()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the read in onCreate; only the path is stored, under photo_file_path.
        mPhotoFile?.let { outState.putString("photo_file_path", it.path) }
    }

    private fun initializeToolbar() {
        binding.toolbarEdit.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarEdit.txtToolbarHeader.text = getString(R.string.edit_profile)
        binding.toolbarEdit.linBackArrow.visibility = View.VISIBLE
        // For languages other than English, the back arrow is mirrored around its vertical axis.
        if (!isEnglishLanguage(this)) {
            binding.toolbarEdit.ivArrow.rotationY = 180F
        }
    }

    private fun setViewModel() {
        editProfileViewModel = ViewModelProviders.of(
            this,
            EditProfileViewModelFactory(ApiHelper(RestClient.create()), this)
        ).get(
            EditProfileViewModel::class.java
        )
        // Lets data-binding expressions in the layout observe the view model's LiveData with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.editView = editProfileViewModel
    }

    private fun setupObserver() {
        binding.txtChangePhoto.paintFlags = binding.txtChangePhoto.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The copy target goes to the external storage root when storage is mounted, and to
        // internal filesDir otherwise; the name is closet.jpg either way.
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            mFileTemp = File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME)
        } else {
            mFileTemp = File(filesDir, TEMP_PHOTO_FILE_NAME)
        }

        mCompressor = FileCompressor(this)
        // Only the presence of the extra matters, not its value. It makes the screen read-only:
        // the password inputs and the save button are hidden, and name, email and mobile are
        // disabled.
        if (intent.hasExtra("viewProfile")) {
            binding.txtOldPassword.visibility = View.GONE
            binding.edtOldPassword.visibility = View.GONE
            binding.edtNewPassword.visibility = View.GONE
            binding.txtNewPassword.visibility = View.GONE
            binding.txtConfirmNewPassword.visibility = View.GONE
            binding.edtConfirmNewPassword.visibility = View.GONE
            binding.txtSaveChanges.visibility = View.GONE
            binding.edtName.isEnabled = false
            binding.edtEmail.isEnabled = false
            binding.edtMobileNumber.isEnabled = false
            binding.toolbarEdit.txtToolbarHeader.text = resources.getString(R.string.profile)
        }

        // Forced left-to-right so the phone code stays before the number in right-to-left
        // languages.
        binding.linMobileNo.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Shows the stored photo when the login has a profile_image, and the default user icon
        // otherwise; null and empty are treated alike.
        if (SharedPrefUtils(this).loginDetails.data?.profile_image.isNullOrEmpty()) {
            binding.ivUser.setImageResource(R.drawable.user_new_icon)
        }
        else {
            loadImagesUsingGlide(this, SharedPrefUtils(this).loginDetails.data?.profile_image, binding.ivUser)
        }

        // Checks run in order and stop at the first failure with a snackbar. Passwords are checked
        // only when the current or new password has text: a current password without a new one
        // fails, as does a new one without the current one or a missing confirmation. Example:
        // current abc with an empty new password gives enter_new_password.
        editProfileViewModel.editProfileRequest.observe(this) {
            if (it.firstname.isNullOrEmpty()) {
                Global.showSnackbar(this, resources.getString(R.string.plz_enter_name), false)
                return@observe
            }

            if (!(it.current_password.isNullOrEmpty() && it.new_password.isNullOrEmpty())) {
                if (!it.current_password.isNullOrEmpty() && it.new_password.isNullOrEmpty()) {
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.enter_new_password),
                        false
                    )
                    return@observe
                }

                if (!it.new_password.isNullOrEmpty() && it.current_password.isNullOrEmpty()) {
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.enter_current_password),
                        false
                    )
                    return@observe
                }

                if (it.confirm_new_password.isNullOrEmpty()) {
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.plz_confirm_password),
                        false
                    )
                    return@observe
                }
            }

            // Runs even when both password fields are empty, so a confirmation typed on its own
            // still fails here.
            if (it.new_password != it.confirm_new_password) {
                Global.showSnackbar(this, resources.getString(R.string.password_not_same), false)
                return@observe
            }

            // Whatever ivUser shows at submit time is encoded and sent, whether the stored photo,
            // the default icon or a new pick, and whether or not a new image was chosen.
            editProfileViewModel.strProfileImage.value = Global.convertToBase64(binding.ivUser)
            // strUserDob is empty here unless a past date was picked in the DOB picker.
            editProfileViewModel.editProfile(strUserDob)
        }

        // Status drives the progress dialog: LOADING shows it, and SUCCESS and ERROR hide it.
        editProfileViewModel.editProfileResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    // A SUCCESS status with null inner data, or with a status other than 200, is
                    // still a failure: only the server message is shown and the screen stays open.
                    if (it.data?.data == null || (it.data.status != 200)) {
                        Global.showSnackbar(this, (it.data?.message ?: ""), false)
                    } else {
                        // The returned details are saved before finishing, so anything that reads
                        // SharedPrefUtils after this screen closes sees the updated profile; the
                        // caller gets the message under msgToShow.
                        SharedPrefUtils(this).setLoginDetails(it.data)
                        val intent = Intent()
                        intent.putExtra("msgToShow", (it.data.message ?: ""))
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }

                Status.LOADING -> {
                    showProgress()
                }
                Status.ERROR -> {
                    hideProgress()
                }
                else -> Unit
            }
        }

        // Only a true emission opens the picker.
        editProfileViewModel.getDobClick().observe(this) {
            if (it) {
                DatePickerPopWin.Builder(
                    this,
                    object : DatePickerPopWin.OnDatePickedListener {
                        override fun onDatePickCompleted(
                            year: Int,
                            month: Int,
                            day: Int,
                            dateDesc: String
                        ) {
                            try {
                                hideKeyboard(this@EditProfileActivity)
                                strSelectedDate = "$year-$month-$day"
                                val calendar = Calendar.getInstance()
                                // The picker's month is 1-based and Calendar's is 0-based.
                                // Example: 1990, 3, 7 gives strSelectedDate 1990-3-7, shows 07
                                // March, 1990 in an English locale and sets strUserDob to
                                // 03/07/1990.
                                calendar[year, month - 1] = day
                                val simpleDateFormat = SimpleDateFormat("dd MMMM, yyyy")
                                val ymdFormat = SimpleDateFormat("MM/dd/yyyy")
                                val selectedDate: String = simpleDateFormat.format(calendar.time)
                                // Parsing the formatted text back drops the time of day, so date
                                // is midnight of the chosen day. Picking today passes the check
                                // below, while picking any later day clears the field and both
                                // date strings.
                                val date: Date = simpleDateFormat.parse(selectedDate)
                                val current = System.currentTimeMillis()

                                if (current > date.time) {
                                    strUserDob = ymdFormat.format(calendar.time)
                                    binding.edtDob.setText(selectedDate)
                                } else {
                                    strUserDob = ""
                                    strSelectedDate = ""
                                    binding.edtDob.setText("")
                                }
                            } catch (e: Exception) {
                                System.out.print("date picker error" + e.localizedMessage)
                            }
                        }
                    }).textConfirm(resources.getString(R.string.done))
                    .textCancel(resources.getString(R.string.cancel))
                    .viewTextSize(8)
                    .viewTypeFace(Global.fontRegular)
                    .btnTextSize(12)
                    .btnTypeface(Global.fontMedium)
                    .colorCancel(resources.getColor(R.color.primary_text_color))
                    .colorConfirm(resources.getColor(R.color.primary_text_color))
                    .minYear(1950)
                    .dateChose(strSelectedDate)
                    .build()
                    .showPopWin(this)
            }
        }

        // A fixed default code is used when the stored login has none; a CountryListActivity
        // result replaces it later through onActivityResult.
        if (SharedPrefUtils(this).loginDetails.data?.phone_code.isNullOrEmpty()) {
            editProfileViewModel.strPhoneCode.value = "+965"
        } else {
            editProfileViewModel.strPhoneCode.value = SharedPrefUtils(this).loginDetails.data?.phone_code
        }
    }

    private fun setOnClickListerner() {
        binding.toolbarEdit.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Request code 100 is matched in onActivityResult, which copies the phone_code extra into
        // strPhoneCode.
        binding.edtPhoneCode.setOnClickListener {
            val intent =Intent(this,CountryListActivity::class.java)
            startActivityForResult(intent, 100)
        }

        binding.txtChangePhoto.setOnClickListener {
            showImageAlert()
        }

        binding.imgSubscribeNewsLetter.setOnClickListener {
            if (isSubscribedNewsLetter) {
                isSubscribedNewsLetter = false
                editProfileViewModel.onTypeChecked(false)
                binding.imgSubscribeNewsLetter.setImageResource(R.drawable.ic_check_box_uncheck)
            } else {
                isSubscribedNewsLetter = true
                editProfileViewModel.onTypeChecked(true)
                binding.imgSubscribeNewsLetter.setImageResource(R.drawable.ic_check_box_cheked)
            }
        }
    }

    private fun setTypeFace() {
        binding.toolbarEdit.txtToolbarHeader.typeface = fontNavBar
        binding.txtName.typeface = fontRegular
        binding.edtName.typeface = fontMedium
        binding.txtEmail.typeface = fontRegular
        binding.edtEmail.typeface = fontMedium
        binding.txtMobileNumber.typeface = fontRegular
        binding.edtPhoneCode.typeface = fontMedium
        binding.edtMobileNumber.typeface = fontMedium
        binding.txtDob.typeface = fontRegular
        binding.edtDob.typeface = fontMedium
        binding.txtOldPassword.typeface = fontRegular
        binding.edtOldPassword.typeface = fontRegular
        binding.txtNewPassword.typeface = fontRegular
        binding.edtNewPassword.typeface = fontRegular
        binding.txtConfirmNewPassword.typeface = fontRegular
        binding.edtConfirmNewPassword.typeface = fontRegular
        binding.txtSaveChanges.typeface = fontButton
        binding.txtChangePhoto.typeface = fontRegular
        binding.txtPersonalInfo.typeface = fontSemiBold
        binding.txtChangePassword.typeface = fontSemiBold
        binding.txtSubscribeNewsLetter.typeface = fontRegular
    }

    /**
     * Builds a fresh bottom sheet on each tap. Choosing camera or gallery starts that flow and
     * then closes the sheet; cancel only closes it.
     */
    private fun showImageAlert() {
        val dialogBinding: DialogCameraBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_camera, null, false)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialogBinding.linBottom.setBackgroundColor(Color.TRANSPARENT)
        dialogBinding.txtGallery.text = resources.getString(R.string.gallery)
        dialogBinding.txtCamera.text = resources.getString(R.string.camera)

        dialogBinding.txtCancel.typeface = fontButton
        dialogBinding.txtCamera.typeface = fontRegular
        dialogBinding.txtGallery.typeface = fontRegular
        dialogBinding.txtTitle.typeface = fontRegular

        dialogBinding.txtCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.txtCamera.setOnClickListener {
            takePicture()
            dialog.cancel()
        }
        dialogBinding.txtGallery.setOnClickListener {
            openGallery()
            dialog.cancel()
        }
        dialog.show()
        dialogBinding.root.setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    private fun takePicture() {
        // The capture intent is built inside the ifCameraIsEnabled block. It is sent only when
        // some app can handle it and the target file was created; otherwise nothing happens.
        ifCameraIsEnabled {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(this.packageManager) != null) {
                var photoFile: File?
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    photoFile = null
                }

                if (photoFile != null) {
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.app.thecloset.provider",
                        photoFile
                    )
                    // Set only once the launch is certain, so a failed file creation leaves the
                    // previous mPhotoFile in place.
                    mPhotoFile = photoFile
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PICTURE)
                }
            }
        }
    }

    private fun openGallery() {
        // Uses ACTION_PICK on MediaStore external images; the chosen content URI comes back under
        // REQUEST_CODE_GALLERY.
        ifGalleryIsEnabled {
            val photoPickerIntent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(photoPickerIntent, REQUEST_CODE_GALLERY)
        }
    }

    /**
     * The prefix is JPEG_ plus a 14-digit local timestamp and an underscore, and createTempFile
     * adds a random part and .jpg, so two shots in the same second still get distinct files. The
     * directory is app-specific external Pictures storage; if it is null, createTempFile falls
     * back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * This runs on every resume, including the return from camera, gallery or country list. Name,
     * email and mobile, and the DOB when one is stored, are set from the stored login on the first
     * resume only.
     */
    override fun onResume() {
        super.onResume()
        // isProfileLoaded is not saved in the bundle, so a recreated activity fills the form again
        // from storage; nothing is filled while loginStatus is false.
        if (!isProfileLoaded && SharedPrefUtils(this).loginStatus) {
            isProfileLoaded = true
            editProfileViewModel.strName.value =
                "${SharedPrefUtils(this).loginDetails.data?.firstname} ${
                    SharedPrefUtils(this).loginDetails.data?.lastname
                }"
            editProfileViewModel.strEmail.value =
                SharedPrefUtils(this).loginDetails.data?.email
            editProfileViewModel.strMob.value =
                SharedPrefUtils(this).loginDetails.data?.mobile_number

            if (!(SharedPrefUtils(this).loginDetails.data?.dob.isNullOrEmpty())) {
                // The stored DOB is in MM/dd/yyyy, the same form strUserDob is sent in, and it is
                // shown as dd MMMM, yyyy to match the picker's display.
                editProfileViewModel.strDob.value =
                    Global.getFormattedDate(
                        "MM/dd/yyyy",
                        "dd MMMM, yyyy",
                        (SharedPrefUtils(this).loginDetails.data?.dob ?: "")
                    )
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces loading, so hideProgress dismisses the most
     * recent one. The GIF is loaded into it by loadGifUsingCoil, and any failure is only printed.
     */
    private fun showProgress() {
        try {
            loading = Dialog(this, R.style.TranslucentDialog)
            loading?.setContentView(R.layout.progress_dialog)
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadGifUsingCoil(loading!!, this)
            loading?.setCanceledOnTouchOutside(false)
            if (!(loading?.isShowing ?: false)) {
                loading?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideProgress() {
        try {
            // Dismisses only the dialog last built by showProgress, and does nothing while loading
            // is null.
            loading?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results from any request are dropped before any branch runs, so the
        // image view and phone code keep their values.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_CODE_GALLERY) {
            val selectedUri = data?.data
            try {
                isImageSelected = true
                // The gallery URI is turned into a file path via the MediaStore DATA column and
                // then compressed. If an exception occurs, mPhotoFile keeps its earlier value,
                // and that, if any, is what gets loaded below.
                mPhotoFile = mCompressor?.compressToFile(File(getRealPathFromUri(selectedUri)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mPhotoFile?.let { binding.ivUser.load(it) }
        } else if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            try {
                // mPhotoFile is the file handed to the camera in takePicture, or the one restored
                // in onCreate. The compressed file replaces it; if compression throws IOException,
                // the uncompressed capture is loaded instead.
                isImageSelected = true
                mPhotoFile = mCompressor?.compressToFile(mPhotoFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            binding.ivUser.load(mPhotoFile)
        } else if (requestCode == EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            try {
                // Copies the returned content URI byte for byte into mFileTemp, then decodes it
                // with inSampleSize 2, which halves width and height (for example, 4000 by 3000
                // becomes 2000 by 1500). Any exception in this branch is swallowed without a
                // message.
                val selectedImage: Uri = data!!.getData()!!
                val input: InputStream? = contentResolver.openInputStream(selectedImage)
                val os: OutputStream = FileOutputStream(mFileTemp)
                input?.let { copyStream(it, os) }
                os.close()
                input!!.close()
                strpicturePath = mFileTemp?.path!!
                if (strpicturePath != null) {
                    val options: BitmapFactory.Options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    val bitmap = BitmapFactory.decodeFile(mFileTemp!!.path, options)
                    binding.ivUser.visibility = View.VISIBLE
                    binding.ivUser.setImageBitmap(bitmap)
                }
            } catch (_: Exception) {
            }
        } else if (requestCode == 100) {
            // A missing extra sets strPhoneCode to null.
            editProfileViewModel.strPhoneCode.value = data?.getStringExtra("phone_code")
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column of the first row. A
     * null URI throws at the !!, and a missing column throws from getColumnIndexOrThrow. The
     * cursor is closed in finally on every path, and the caller catches the exceptions.
     */
    private fun getRealPathFromUri(contentUri: Uri?): String? {
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            cursor?.getString(column_index as Int)
        } finally {
            cursor?.close()
        }
    }

    @Throws(IOException::class)
    private fun copyStream(input: InputStream, os: OutputStream) {
        // Reads up to 1024 bytes at a time and writes only the count read, so a short final chunk
        // adds no stale bytes; a read returning -1 ends the loop. Neither stream is closed here;
        // the caller closes both.
        val buffer: ByteArray = ByteArray(1024)
        var length: Int = 0
        while (input.read(buffer).also({ length = it }) != -1) {
            os.write(buffer, 0, length)
        }
    }

    /**
     * Only checks and never requests: API 33 and up use READ_MEDIA_IMAGES, and older versions use
     * READ_EXTERNAL_STORAGE.
     */
    fun isReadStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already held. Otherwise it starts a request with
     * code 2 and returns false at once, before the user answers.
     */
    fun isWriteStoragePermissionGranted(): Boolean {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2
            )
            return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 3 is acted on: when the first result is a grant, the gallery is opened again.
        // An empty grantResults, as an interrupted request gives, or a denial does nothing.
        if (requestCode == EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
        }
    }
}

package com.app.thecloset.productdetails.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.RelativeLayout
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ProductConfig
import com.intuit.sdp.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import java.net.URL

class ProductDetailsActivity : BaseActivity() {
	private var configurable_option: ArrayList<ProductConfig>? = arrayListOf()

	private var branchIoLink:String?=null
	private var strProductName:String?=null
	private var strProductId:String?=null
	private var strDescription:String?=null
	var strProductImage:String?=null

	private var optionId1:String?=null
	private var optionId2:String?=null

	// request code of the cart screen
	private var reqCart = 1

	private fun setIndicatorsMargins(isSelected: Boolean, imageButton : ImageView)
	{
		// A selected indicator is 13sdp square and an unselected one 6sdp, each with 3sdp side and
		// 8sdp top and bottom margins.
		val indicatorHeightWidth =
			(if (isSelected) resources.getDimension(R.dimen._13sdp).toInt() else resources.getDimension(R.dimen._6sdp).toInt())
		val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(indicatorHeightWidth, indicatorHeightWidth)
		layoutParams.setMargins( resources.getDimension(R.dimen._3sdp).toInt(), resources.getDimension(R.dimen._8sdp).toInt(), resources.getDimension(R.dimen._3sdp).toInt(), resources.getDimension(R.dimen._8sdp).toInt())
		imageButton.layoutParams = layoutParams
	}

	/**
	 * With more than one option only the first two ids are checked, and only an empty string
	 * counts as unselected; a null id passes. Any type other than "online" goes to the offline
	 * cart.
	 */
	private fun cartValidation(type:String)
	{
		if ((configurable_option?.size as Int) > 1)

		{
			if(optionId1?.length==0)
			{
				Global.showSnackbar(this, resources.getString(com.app.thecloset.R.string.please_select_attribute, checkAttributeName(configurable_option?.get(0)?.type ?: "")),false)
				return
			}

			if(optionId2?.length==0)

			{
				Global.showSnackbar(this, resources.getString(com.app.thecloset.R.string.please_select_attribute, checkAttributeName(configurable_option?.get(1)?.type ?: "")),false)
				return
			}

		}

		else
		{
			if(optionId1?.length==0)

			{
				Global.showSnackbar(this, resources.getString(com.app.thecloset.R.string.please_select_attribute, checkAttributeName(configurable_option?.get(0)?.type ?: "")),false)
				return
			}
		}
		if(type.equals("online"))

			addToCart()

		else
			addToCartOffline()

	}

	private fun setBranchIo() {
		val metaTitle = "https://shop.example/"+strProductName.toString()

		val branchUniversalObject = BranchUniversalObject()
			.setCanonicalIdentifier(strProductId.toString())
			.setTitle(strProductName?:"")
			.setContentDescription(strDescription)
			.setContentImageUrl(strProductImage)
			.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
			.addContentMetadata("target", "P")
			.addContentMetadata("target_id", strProductId.toString())
			.addContentMetadata("title",strProductName?:"")

		val linkProperties = LinkProperties().setChannel("facebook")
			.setFeature("sharing")
			.addControlParameter("\$desktop_url", metaTitle)

		// The short link arrives asynchronously, so branchIoLink stays null until this callback
		// succeeds, and on error it is left as it was.
		branchUniversalObject.generateShortUrl(this, linkProperties, Branch.BranchLinkCreateListener { url, error ->
			if (error == null) {
				branchIoLink=url!!
			}
		})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {

			// Only a successful return from the cart closes this screen, and RESULT_OK is passed
			// on to the caller.
			if (requestCode == reqCart) {
				setResult(Activity.RESULT_OK)
				finish()
			}

		}



	}

	/**
	 * Downloads strProductImage, not the passed argument, then opens a share chooser with the
	 * product name and branch link.
	 */
	private inner class DownloadImage : AsyncTask<String, Void, Bitmap>() {
		override fun onPreExecute() {
			super.onPreExecute()
			showProgress(this@ProductDetailsActivity, "F")
		}

		override fun doInBackground(vararg strings: String?): Bitmap? {
			var mIcon: Bitmap? = null
			// Any failure, such as a bad URL or an unreadable stream, yields a null bitmap, and
			// the share falls back to text only.
			try {
				val `in` = URL(strProductImage).openStream()
				mIcon = BitmapFactory.decodeStream(`in`)
			} catch (e: Exception) {
			}

			return mIcon
		}

		override fun onPostExecute(result: Bitmap?) {
			dismissProgress()
			// without a downloaded image only the text is shared
            val path = if (result != null) MediaStore.Images.Media.insertImage(
			contentResolver, result, strProductName, null) else null
            if(path !=null){



                val bmpUri = Uri.parse(path)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, strProductName)
                shareIntent.putExtra(Intent.EXTRA_TEXT, strProductName+"\n"+branchIoLink)
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                shareIntent.type = "image/*"
                startActivity(Intent.createChooser(shareIntent, "Share Data"))
            }else{

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,strProductName)
                shareIntent.putExtra(Intent.EXTRA_TEXT, strProductName+"\n"+branchIoLink)
                startActivity(Intent.createChooser(shareIntent, "Share Data"))

            }
		}
	}

}

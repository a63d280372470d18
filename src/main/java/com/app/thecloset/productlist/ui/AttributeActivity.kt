/*
 * Shows one filter's options in a list, lets the user toggle them or clear them all, and hands the
 * filter back as the activity result. The filter arrives as the serializable "model" extra. Its
 * options are copied into a second list for the selection logic, while the adapter gets the
 * filter's own list. Both lists hold the same option objects, so toggles made through either one
 * show up in the returned model. System back goes through the arrow's click, so both exits return
 * RESULT_OK with the model.
 */
package com.app.thecloset.productlist.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityAttributeBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.AttributeInterface
import com.app.thecloset.productlist.model.AllFilter
import com.app.thecloset.productlist.model.AttributeOption
import com.app.thecloset.productlist.ui.adapter.AttributeAdapter

class AttributeActivity : BaseActivity() {

    private lateinit var binding: ActivityAttributeBinding
    private lateinit var adapter: AttributeAdapter
    private lateinit var arrListAttr: ArrayList<AttributeOption>
    private lateinit var filterModel: AllFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attribute)

        initToolbar()
        init()
        setTypeface()
        setOnClick()
        backPressed()
    }
    private fun initToolbar(){
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        if(!Global.isEnglishLanguage(this)) {
            binding.ivArrow.rotationY = 180F
        }
    }
    private fun init(){
        // A missing or wrong-typed extra makes this cast throw, so the caller must put an
        // AllFilter under "model".
        filterModel = intent.getSerializableExtra("model") as AllFilter
        arrListAttr = ArrayList()
        arrListAttr.addAll(filterModel.options)

        binding.txtToolbarHeader.text = filterModel.name

        // Clear starts visible only when at least one option arrives already selected.
        if (arrListAttr.count { it.isSelected == true } > 0) {
            binding.txtClear.visibility = View.VISIBLE
        } else {
            binding.txtClear.visibility = View.GONE
        }

        adapter = AttributeAdapter(this,filterModel.options, handleAction)
        binding.rcyAttributes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcyAttributes.adapter = adapter
    }
    private fun setTypeface(){
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtClear.typeface = Global.fontMedium
    }
    private fun setOnClick(){
        binding.linBackArrow.setOnClickListener {
            val returnIntent = Intent()
            // Selections made on this screen reach the caller because the options in filterModel
            // are the same objects that were toggled.
            returnIntent.putExtra("model", filterModel)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        binding.txtClear.setOnClickListener {
            binding.txtClear.visibility = View.GONE
            // Clearing only resets the flags and keeps the screen open; the result is sent when
            // the user leaves.
            for (i in 0 until arrListAttr.size) {
                arrListAttr[i].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
    }
    private fun backPressed(){
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Reusing the arrow's click means the system back key also delivers the result
                    // instead of just closing.
                    binding.linBackArrow.performClick()

                }
            })
    }

    private val handleAction = object :
        AttributeInterface {
        override fun onSelect(post: Int, model: AttributeOption) {

            // isSelected is nullable: null or false becomes true, and true becomes false.
            arrListAttr[post].isSelected = arrListAttr[post].isSelected != true
            adapter.notifyDataSetChanged()
            // This is recounted after every toggle, so deselecting the last selected option gives
            // 0 and hides Clear.
            val dataAvailable = arrListAttr.count { it.isSelected == true }
            if (dataAvailable > 0) {
                binding.txtClear.visibility = View.VISIBLE

            } else {
                binding.txtClear.visibility = View.GONE

            }
        }
    }

}

/*
 * Shows the options of one filter passed in under the "model" extra and lets the user pick at most
 * one by id. The adapter, the local list and the returned filter all share the same option
 * objects, so toggling isSelected on one is seen by all. Leaving the screen by arrow or system
 * back returns the edited filter as a RESULT_OK result.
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
import com.app.thecloset.productlist.ui.adapter.SingleSelectionAdapter

class SingleAttributeActivity : BaseActivity() {
    private lateinit var binding: ActivityAttributeBinding
    private lateinit var arrListAttr: ArrayList<AttributeOption>
    private lateinit var adapter: SingleSelectionAdapter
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

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        // The back arrow is mirrored around its vertical axis whenever Global.isEnglishLanguage
        // reports false.
        if (!Global.isEnglishLanguage(this)) {
            binding.ivArrow.rotationY = 180f
        }
    }

    private fun init() {
        filterModel = intent.getSerializableExtra("model") as AllFilter
        arrListAttr = ArrayList()
        // addAll copies references, not options, so clearing or selecting through arrListAttr
        // edits filterModel.options, which the adapter displays and the result returns.
        arrListAttr.addAll(filterModel.options)
        // Clear is shown only when the incoming filter already has at least one option selected.
        val size = arrListAttr.count { it.isSelected == true }
        if (size > 0) {
            binding.txtClear.visibility = View.VISIBLE
        } else {
            binding.txtClear.visibility = View.GONE
        }
        binding.txtToolbarHeader.text = filterModel.name
        adapter = SingleSelectionAdapter(this,filterModel.options, handleAction)
        binding.rcyAttributes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcyAttributes.adapter = adapter
    }

    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtClear.typeface = Global.fontMedium
    }

    private fun setOnClick() {
        // Both exits send back the same filterModel under "model", so selections made here are
        // handed to the caller.
        binding.linBackArrow.setOnClickListener { val intent = Intent()
            intent.putExtra("model",filterModel)
            setResult(RESULT_OK,intent)
            finish() }
        binding.txtClear.setOnClickListener {
            binding.txtClear.visibility = View.GONE
            // Deselecting every option leaves the filter with nothing chosen; the adapter is
            // refreshed so all rows redraw.
            for (i in arrListAttr.indices) {
                arrListAttr[i].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    private val handleAction: AttributeInterface = object : AttributeInterface {
        override fun onSelect(post: Int, model: AttributeOption) {
            val id = model.id
            for (i in arrListAttr.indices) {
                // Marks only options whose id equals the tapped one: with ids 3, 5, 7 and a tap on
                // 5, only 5 stays selected.
                arrListAttr[i].isSelected= id==arrListAttr[i].id
            }
            adapter.notifyDataSetChanged()
            // Recounted after the update so Clear shows whenever a selection remains.
            val size = arrListAttr.count { it.isSelected == true }
            if (size > 0) {
                binding.txtClear.visibility = View.VISIBLE
            } else {
                binding.txtClear.visibility = View.GONE
            }
        }
    }

    fun backPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) { // true to enable the callback
                override fun handleOnBackPressed() {
                    // Routes system back through the arrow's click handler so the result is always
                    // set before finishing.
                    binding.linBackArrow.performClick()
                }
            })
    }
}

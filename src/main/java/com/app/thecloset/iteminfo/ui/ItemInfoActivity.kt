/*
 * Shows a list of checkout items in a RecyclerView, with a toolbar header that gives the item
 * count. onCreate binds the layout, then sets up the toolbar, the header font, the back-arrow
 * click and the list, in that order. The list comes from the "items" intent extra. Global.infoList
 * is used instead only when that extra list is empty.
 */
package com.app.thecloset.iteminfo.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.R
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.databinding.ActivityItemInfoBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.iteminfo.adapter.ItemInfoAdapter

class ItemInfoActivity : BaseActivity()
{
    private lateinit var binding: ActivityItemInfoBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the setup calls below, since every one of them reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_info)
        initToolbar()
        setTypeFace()
        setOnClickListener()
        initializeFields()
    }

    private fun initToolbar()
    {
        setSupportActionBar(binding.toolbarMain)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.linBackArrow.visibility = View.VISIBLE
        // For any language other than English, the back arrow is mirrored by rotating it 180
        // degrees about its vertical axis.
        if (!Global.isEnglishLanguage(this@ItemInfoActivity))
        {
            binding.ivArrow.rotationY = 180f
        }
    }

    private fun setTypeFace()
    {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
    }

    private fun setOnClickListener()
    {
        binding.linBackArrow.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity closes.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initializeFields()
    {
        val itemInfoList = intent.getSerializableExtra("items") as ArrayList<CheckoutItem>
        // The intent list wins. If it is empty and Global.infoList is null or empty, the header
        // text and the adapter are never set.
        if (itemInfoList.isNotEmpty())
        {
            // The count is formatted into the items_info string; for example, three items pass 3
            // as its argument.
            binding.txtToolbarHeader.text = resources.getString(R.string.items_info, itemInfoList.size)
            val itemInfoAdapter = ItemInfoAdapter(this@ItemInfoActivity, itemInfoList)
            binding.rvInfo.adapter = itemInfoAdapter
            binding.rvInfo.layoutManager = LinearLayoutManager(this@ItemInfoActivity)
            itemInfoAdapter.notifyDataSetChanged()
        } else if (Global.infoList != null)
        {
            if (Global.infoList!!.isNotEmpty())
            {
                binding.txtToolbarHeader.text = resources.getString(R.string.items_info, Global.infoList?.size)
                val itemInfoAdapter = ItemInfoAdapter(this@ItemInfoActivity, Global.infoList!!)
                binding.rvInfo.adapter = itemInfoAdapter
                binding.rvInfo.layoutManager = LinearLayoutManager(this@ItemInfoActivity)
                itemInfoAdapter.notifyDataSetChanged()
            }
        }

    }
}

/*
 * Shows one level of a category tree as a vertical list and drills down when a row is tapped. The
 * navigation arguments "id", "name" and "list" carry the category id, the toolbar title and the
 * child categories. onViewCreated reads them and passes the list to setupUI, which fills a
 * SubChildCategoryAdapter. A tap reaches handleAction: a category with its own children reopens
 * this fragment with that category's arguments, and one without children opens the product list.
 * onResume writes the title into the host activity's toolbar, so the title has to be read before
 * the fragment resumes.
 */
package com.app.thecloset.category.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.category.CategoryInterface
import com.app.thecloset.category.model.Categories
import com.app.thecloset.category.viewmodel.CategoryViewModel
import com.app.thecloset.databinding.ChildCategoryFragmentBinding
import com.app.thecloset.helper.Global

class ChildCategoryFragment : Fragment() {

    private var loading: Dialog? = null
    private lateinit var mActivity: MainActivity
    private lateinit var binding: ChildCategoryFragmentBinding
    /**
     * Scoped to the mobile_navigation graph, so every destination in that graph shares this
     * instance while the graph stays on the back stack.
     */
    private val viewModel: CategoryViewModel by navGraphViewModels(R.id.mobile_navigation)

    // adapter
    private lateinit var adapter: SubChildCategoryAdapter

    private lateinit var title: String
    private var catId: String? = null
    private var mainCatID: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.child_category_fragment, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be MainActivity, and onResume uses this reference to reach
        // the activity's toolbar binding.
        mActivity = activity as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // A missing id or name becomes an empty string rather than null.
            catId = requireArguments().getString("id") ?: ""
            title = requireArguments().getString("name") ?: ""
            // The list arrives as a Serializable, so this cast is unchecked. handleAction puts
            // model.children_data under this same key when it drills down.
            @Suppress("UNCHECKED_CAST")
            setupUI(requireArguments().getSerializable("list") as ArrayList<Categories>)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title",title)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    private fun setupUI(childList: ArrayList<Categories>) {
        // Half of the 7sdp dimension pads the left, right and bottom edges; for example, if 7sdp
        // resolves to 15 px, integer division gives 7 px. With clipping off, items can draw into
        // that padding.
        val padding = resources.getDimension(com.intuit.sdp.R.dimen._7sdp).toInt() / 2
        binding.rcyChildCategory.setPadding(padding,0,padding,padding)
        binding.rcyChildCategory.clipToPadding = false
        binding.rcyChildCategory.clipChildren = false
        binding.rcyChildCategory.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // The adapter starts with an empty list and gets the real list through addData, followed
        // by a full refresh.
        adapter = SubChildCategoryAdapter(requireActivity(), arrayListOf(), handleAction)
        binding.rcyChildCategory.adapter = adapter
        adapter.addData(childList)
        adapter.notifyDataSetChanged()
    }

    private val handleAction = object : CategoryInterface {
        override fun onClick(post: Int, model: Categories, view: View) {
            val action:NavController = Navigation.findNavController(requireView())

            // A null or empty children_data counts as a leaf category.
            if (!model.children_data.isNullOrEmpty()) {
                val bundle = bundleOf("id" to model.id,"name" to model.name,"list" to model.children_data)
                // The self action pushes a new instance of this fragment, so each level of the
                // tree gets its own back-stack entry and Back returns one level up.
                Navigation.findNavController(requireView()).navigate(R.id.action_childCategoryFragment_self,bundle)
            } else {
                action.navigate(
                    ChildCategoryFragmentDirections.actionChildCategoryFragmentToProductListFragment(
                        model.id,
                        model.name,""
                    )
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Each call builds a new dialog that shows a GIF loaded through Global and ignores taps
     * outside it. Any exception is printed rather than thrown.
     */
    private fun showProgress() {
        try {
            loading = Dialog(requireActivity(), R.style.TranslucentDialog)
            loading!!.setContentView(R.layout.progress_dialog_bottom_bar)
            loading!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Global.loadGifUsingCoil(loading!!,mActivity);
            loading!!.setCanceledOnTouchOutside(false)
            if (!loading!!.isShowing) loading!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissProgress() {
        try {
            // Does nothing when no dialog has been created yet.
            loading?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a deeper level puts this level's name back
        // in the toolbar.
        mActivity.binding.txtToolbarHeader.text = title
    }
}

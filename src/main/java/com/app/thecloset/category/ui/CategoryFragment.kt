/*
 * Shows the category tree as a vertical list and keeps it in step with the category LiveData of a
 * CategoryViewModel shared across the mobile_navigation graph. onViewCreated builds the list and
 * adapter first and only then starts observing, because rendering writes into that adapter.
 * LOADING shows a full-screen GIF dialog and hides the list, SUCCESS dismisses it and shows the
 * reversed top-level children, and ERROR dismisses it and shows a snackbar. A tap on a category
 * with children opens the child category screen, and a tap on a leaf opens its product list.
 */
package com.app.thecloset.category.ui

import android.annotation.SuppressLint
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
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.category.CategoryInterface
import com.app.thecloset.category.model.Categories
import com.app.thecloset.category.model.CategoryModel
import com.app.thecloset.category.viewmodel.CategoryViewModel
import com.app.thecloset.databinding.CategoryFragmentBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.Status

class CategoryFragment : Fragment() {


    private lateinit var adapter: CategoryAdapter
    private lateinit var mActivity: MainActivity
    /**
     * Scoped to the navigation graph, so the same instance and its loaded data survive moves
     * between destinations inside mobile_navigation.
     */
    private val viewModel: CategoryViewModel by navGraphViewModels(R.id.mobile_navigation)
    private lateinit var binding: CategoryFragmentBinding
    private var catView: View? = null
    private var loading: Dialog? = null
    private var isReverse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the host to be MainActivity; showProgress passes it on to the GIF loader.
        mActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run before setupObserver because the observer can deliver a value at once
        // and renderList uses the lateinit adapter.
        checkArgumentFromBundle()
        setupUI()
        setupObserver()
    }


    private fun checkArgumentFromBundle() {
    }

    private fun setupViewModel() {
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun setupUI() {
        // Half of _7sdp, truncated to whole pixels, pads all four sides; with clipping turned off,
        // rows scroll through that padding instead of being cut at it.
        val padding: Int = resources.getDimension(com.intuit.sdp.R.dimen._7sdp).toInt()
        val paddingSmall = padding / 2

        binding.rcyCategory.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
        binding.rcyCategory.clipToPadding = false
        binding.rcyCategory.clipChildren = false

        //Category Recyclerview
        binding.rcyCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Starts empty; rows arrive only through renderList.
        adapter = CategoryAdapter(requireActivity(), ArrayList(), handleAction)
        binding.rcyCategory.adapter = adapter

        // Pull-to-refresh calls fetchCategory with true; the spinner is cleared in every observed
        // status, since the dialog serves as the progress indicator.
        binding.swipeCategory.setOnRefreshListener {
            viewModel.fetchCategory(true)
        }

    }

    private fun setupObserver() {
        //Observe Category Data
        viewModel.category.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.swipeCategory.isRefreshing = false
                    dismissProgress()
                    it.data?.let {
                        renderList(it)
                    }
                    binding.rcyCategory.visibility = View.VISIBLE
                }
                Status.LOADING -> {
                    binding.swipeCategory.isRefreshing = false
                    showProgress()
                    binding.rcyCategory.visibility = View.GONE
                }
                Status.ERROR -> {
                    //Handle Error
                    binding.swipeCategory.isRefreshing = false
                    dismissProgress()
                    // A null message becomes an empty snackbar text.
                    Global.showSnackbar(requireActivity(), it.message?:"", false)
                }
                else -> {}
            }
        }
    }

    private fun renderList(catObj: CategoryModel) {
        //Add Categories Data to Recyclerview

        val finalList = ArrayList<Categories>(0)
        // Both data and its children_data must be non-null, or the !! throws; only the root's
        // children become rows, never the root itself.
        finalList.addAll(catObj.data!!.children_data!!)
        // The order is flipped before display, so children [A, B, C] show as C, B, A.
        finalList.reverse()

        adapter.addData(finalList)
        // Needed because addData changes the list without notifying the adapter.
        adapter.notifyDataSetChanged()
    }


    private val handleAction: CategoryInterface = object : CategoryInterface {
        override fun onClick(post: Int, model: Categories, view: View) {
            val controller = Navigation.findNavController(requireView())
            // children_data must be non-null here or the !! throws; an empty list marks a leaf.
            val arrayList = model.children_data!!

            // If this is a main category, show sub-categories
            if (arrayList.size != 0) {

                // The keys are plain strings, so they must match the names the destination reads;
                // bundleOf throws if the list's type is one a Bundle cannot hold.
                val bundle = bundleOf(
                    "id" to model.id,
                    "name" to model.name,
                    "list" to arrayList
                )
                Navigation.findNavController(requireView())
                    .navigate(
                        R.id.action_navigation_category_to_childCategoryFragment ,
                        bundle
                    )
            } else {
                // If no sub-categories, navigate to product list
                val action = CategoryFragmentDirections.actionNavigationCategoryToProductListFragment(
                    model.id,
                    model.name,
                    ""
                )
                // Generated Directions pass the id, the name and an empty string as the third
                // argument.
                controller.navigate(action)
            }
        }
    }




    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun showProgress() {

        // Any failure while building or showing the dialog is printed and swallowed, so the screen
        // keeps running without it.
        try {
            loading = Dialog(requireActivity(), R.style.TranslucentDialog)
            loading?.setContentView(R.layout.progress_dialog_bottom_bar)
            // The transparent window background leaves only the layout's GIF visible over the
            // screen.
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Global.loadGifUsingCoil(loading!!, mActivity)
            loading?.setCanceledOnTouchOutside(false)
            // Each call builds a new Dialog, so it is not yet showing and show runs.
            if (loading?.isShowing == false) {
                loading?.show()
            }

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
    }


}

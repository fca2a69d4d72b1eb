/*
 * Shows a paged list of the customer's returns, either online or in-store depending on a flag
 * passed in the fragment arguments. newInstance stores the flag, and onViewCreated reads it, then
 * builds the progress dialog, the list and the adapter before collecting the view model's UiState
 * flow. Each state goes to render, which shows the dialog while loading and hands paging data to
 * the adapter on success. A second coroutine watches the adapter's load states to hide the dialog
 * or show the empty view. Tapping a row opens the details fragment with that item.
 */
package com.evrelix.evrelix.fragment.myreturns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrelix.evrelix.R
import com.evrelix.evrelix.activity.HomeActivity
import com.evrelix.evrelix.databinding.FragmentMyreturnsChildBinding
import com.evrelix.evrelix.fragment.MyReturnDetailsFragment
import com.evrelix.evrelix.model.Datum
import com.evrelix.evrelix.ui.CustomProgressDialog
import com.evrelix.evrelix.utils.DividerDecoration
import com.evrelix.evrelix.utils.PreferenceData
import com.evrelix.evrelix.utils.Util
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyReturnsChildFragment : Fragment(),
    ReturnsPagingAdapter.ItemClickListener {

    internal lateinit var myReturnsAdapter: ReturnsPagingAdapter
    /**
     * Stays true when no arguments are set, and is read from the arguments before the adapter and
     * the data flow are given it.
     */
    private var isOnline: Boolean = true
    internal lateinit var binding: FragmentMyreturnsChildBinding
    private lateinit var viewModel: MyReturnsChildViewModel
    /**
     * Assigned only inside onViewCreated's activity block, and both render and the load-state
     * collector call it, so they depend on that block having run.
     */
    internal lateinit var customProgressDialog: CustomProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyreturnsChildBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment rather than its view, so
        // the same instance comes back when the view is rebuilt.
        viewModel = ViewModelProvider(this)[MyReturnsChildViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // This has to run before the adapter and the data flow are built, because both receive
            // the flag's current value.
            isOnline = it.getBoolean(ARG_IS_ONLINE)
        }
        activity?.let {
            customProgressDialog = CustomProgressDialog(it)

            //adding animation to recyclerview items
            val controller = AnimationUtils.loadLayoutAnimation(
                requireActivity(),
                R.anim.layout_animation_fall_down
            )
            binding.returnsRecyclerview.layoutAnimation = controller
            binding.returnsRecyclerview.layoutManager = LinearLayoutManager(activity)
            binding.returnsRecyclerview.itemAnimator = DefaultItemAnimator()
            binding.returnsRecyclerview.addItemDecoration(
                DividerDecoration(
                    it.applicationContext
                )
            )
            myReturnsAdapter = ReturnsPagingAdapter(
                it.applicationContext,
                isOnline,
                this
            )
            viewLifecycleOwner.lifecycleScope.launch {
                myReturnsAdapter.loadStateFlow
                    .collectLatest { loadStates ->
                        if (loadStates.refresh is LoadState.NotLoading &&
                            loadStates.append.endOfPaginationReached
                        ) {

                            // The empty view appears only when the refresh has finished, paging
                            // has reached its end and no rows exist; returning here skips the
                            // second check, because the dialog is already hidden.
                            if (myReturnsAdapter.itemCount == 0) {
                                binding.textEmptyView.visibility = View.VISIBLE
                                customProgressDialog.hideDialog()
                                return@collectLatest
                            }
                        }

                        // The dialog hides after any finished refresh, even when more pages are
                        // still left to append, so it does not wait for the whole list.
                        if (loadStates.refresh is LoadState.NotLoading) {
                            customProgressDialog.hideDialog()
                        }
                    }
            }
            binding.returnsRecyclerview.adapter = myReturnsAdapter
            // The stored customer number is passed to the view model together with the online flag
            // to choose which returns are loaded.
            val customerNumber = PreferenceData.getPreference(
                activity,
                "customer_no",
                null
            ) as String
            // flowWithLifecycle stops collecting when the view drops below STARTED and starts
            // collecting the flow again when the view returns to STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                activity?.application?.let { applicationContext ->
                    viewModel.returnsDataFlow(
                        applicationContext,
                        customerNumber,
                        isOnline
                    ).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { uiState ->
                            render(uiState)
                        }
                }
            }
        }
    }

    internal fun render(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> customProgressDialog.showDialog()
            is UiState.Success -> {
                // The paging data is bound to the fragment's lifecycle, not the view's, when it is
                // handed to the adapter.
                myReturnsAdapter.submitData(lifecycle, uiState.data)

            }
            is UiState.Error -> {
                // An error only hides the dialog, and the list keeps whatever it showed before.
                customProgressDialog.hideDialog()
                val error = uiState.throwable
            }
            else -> {
            }
        }
    }

    companion object {
        private const val ARG_IS_ONLINE = "isOnline"

        /**
         * Putting the flag in arguments instead of a field lets it survive when the system
         * recreates the fragment.
         */
        fun newInstance(isOnline: Boolean): MyReturnsChildFragment {
            val fragment = MyReturnsChildFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_ONLINE, isOnline)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClickReturn(position: Int, myOrder: Datum) {
        val myReturnsDetailsFragment = MyReturnDetailsFragment()
        val bundle = Bundle()
        // In-store returns are tagged "store" and online ones get an empty string, so the details
        // screen reads the origin from the item itself.
        myOrder?.source =
            if (!isOnline) "store" else ""
        bundle.putParcelable("myreturnobj", myOrder)
        myReturnsDetailsFragment.arguments = bundle
        (activity as HomeActivity).setWishListToolbar()
        Util.displayFragment(
            activity?.supportFragmentManager,
            myReturnsDetailsFragment,
            true,
            getString(R.string.my_returns)
        )
    }
}

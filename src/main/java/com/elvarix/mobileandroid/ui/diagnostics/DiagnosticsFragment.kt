/*
 * Shows the diagnostics list and a cart badge, and sends the user to the cart, doctor list or
 * referral dialog. initView sets up the cart buttons, then builds the adapter with click
 * callbacks, then asks the view model for data. Two flows from the view model are collected while
 * the view is at least started: one fills the list and toggles the progress bar, the other drives
 * the cart badge. A tab click on a test card is stored in a SparseIntArray shared with the
 * adapter, and it makes the next setData skip reloading.
 */
package com.elvarix.mobileandroid.ui.diagnostics

import com.elvarix.mobileandroid.base.BaseFragment

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.databinding.FragmentDiagnosticsBinding
import com.elvarix.mobileandroid.ui.diagnostics.adapter.DiagnosticsAdapter
import com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.ReferralCodeBottomSheetDialog
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_DiagnosticsFragment superclass, which extends BaseFragment with this
 * binding type.
 */
@AndroidEntryPoint(BaseFragment::class)
class DiagnosticsFragment : Hilt_DiagnosticsFragment<FragmentDiagnosticsBinding>() {
    /**
     * Assigned in getBinding, which must run before initView touches any view.
     */
    lateinit var binding: FragmentDiagnosticsBinding

    private val viewModel: DiagnosticsViewModel by viewModels()

    private lateinit var layoutManager: LinearLayoutManager
    internal lateinit var adapter: DiagnosticsAdapter
    /**
     * Maps an adapter position to the tab index last chosen on that test card. The adapter gets
     * this same instance, so writes made here reach it.
     */
    private val savedTestCardPosition: SparseIntArray = SparseIntArray()
    /**
     * Set by a test card tab click and cleared at the end of setData, so it suppresses one reload
     * only.
     */
    private var disableReload: Boolean = false

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDiagnosticsBinding {
        binding = FragmentDiagnosticsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        setCartButtonClick()
        // Must run before the collectors below start, because the Success branch calls
        // adapter.submitList and adapter is lateinit.
        setupRecycleView()
        setData()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the flow's
            // current value on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.data.collect {
                    // Any state other than Success or Loading only hides the spinner and leaves
                    // the last submitted list in place.
                    when (it) {
                        is DiagnosticsUiState.Success -> {
                            updateLoadingState(isShowLoading = false)
                            adapter.submitList(it.items)
                        }

                        is DiagnosticsUiState.Loading -> updateLoadingState(isShowLoading = true)
                        else -> updateLoadingState(isShowLoading = false)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.itemCountInBadge.collect {
                    // For example, a count of 5 shows "5" with both spacers visible, 42 shows "42"
                    // with the spacers gone, and 150 shows "99+". Zero or a negative count hides
                    // the indicator.
                    if (it > 0) {
                        binding.ivRedIndicatorCart.visibility = View.VISIBLE
                        if (it < 100) {
                            binding.ivIndicatorCountCart.text = it.toString()
                        } else {
                            binding.ivIndicatorCountCart.text = "99+"
                        }

                        if (it < 10) {
                            binding.ivIndicatorLeftSpacer.visibility = View.VISIBLE
                            binding.ivIndicatorRightSpacer.visibility = View.VISIBLE
                        } else {
                            binding.ivIndicatorLeftSpacer.visibility = View.GONE
                            binding.ivIndicatorRightSpacer.visibility = View.GONE
                        }
                    } else {
                        binding.ivRedIndicatorCart.visibility = View.GONE
                    }
                }
            }
        }
    }

    internal fun updateLoadingState(isShowLoading: Boolean) {
        binding.rvDiagnostics.visibility = if (isShowLoading) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isShowLoading) View.VISIBLE else View.GONE
    }

    private fun setData() {
        if (!disableReload) {
            binding.rvDiagnostics.removeAllViewsInLayout()
            // With no attached context the results request is skipped, but cart info is still
            // fetched.
            context?.let {
                // The Navigation component stores a deep-link intent under this argument key, so
                // the key's presence marks arrival through a deep link.
                val isDeepLinkNavigation =
                    arguments?.containsKey("android-support-nav:controller:deepLinkIntent")
                        ?: false

                // Sends the ISO language code in lowercase.
                val language = LocaleHelper.getLanguage(it).iso.lowercase()
                viewModel.getResults(language, isDeepLinkNavigation)
            }

            viewModel.getCartInfo()
        }

        // Cleared even when the reload was skipped, so the following call loads normally.
        disableReload = false
    }

    private fun setupRecycleView() {
        layoutManager = LinearLayoutManager(context)
        binding.rvDiagnostics.layoutManager = layoutManager

        val onClickReferral = onClickReferralSection()
        val onClickBook = onBookPhoneClick()
        val onClickTestCard = onTestCardClick()

        adapter = DiagnosticsAdapter(
            onRefferalCodeClick = onClickReferral,
            onBookThroughPhone = onClickBook,
            onTestCardClick = onClickTestCard,
            savedTestCardPosition = savedTestCardPosition,
            viewModel = viewModel,
            childFragmentManager = childFragmentManager
        )
        binding.rvDiagnostics.adapter = adapter
    }

    private fun setCartButtonClick() {
        binding.ivCart.setOnClickListener {
            navigateToCart()
        }
        binding.ivRedIndicatorCart.setOnClickListener {
            navigateToCart()
        }
    }

    private fun navigateToCart() {
        // A guest gets the login prompt instead of the cart screen.
        if (viewModel.verifyUserLoggedIn().not()) {
            NonLoginDialog.newInstance(NavigationOrigin.Diagnostic, Bundle())
                .show(childFragmentManager, "")
        } else {
            findNavController().navigate(R.id.addToCartFragment)
        }
    }

    // Remembers the selected tab of a test card and keeps the list from reloading
    private fun onTestCardClick() = { position: Int, tabPosition: Int ->
        disableReload = true
        savedTestCardPosition.put(position, tabPosition)
    }

    /**
     * Only a logged-in user can open the referral sheet, and a successful code leads on to the
     * cart.
     */
    private fun onClickReferralSection(): () -> Unit = {
        if (viewModel.verifyUserLoggedIn()) {
            ReferralCodeBottomSheetDialog {
                onReferralCodeSuccess()
            }.show(childFragmentManager, "")
        } else {
            NonLoginDialog.newInstance(NavigationOrigin.SetReferralCode)
                .show(childFragmentManager, "")
        }
    }

    private fun onBookPhoneClick(): () -> Unit = {
        findNavController().navigate(R.id.doctorListFragment)
    }

    private fun onReferralCodeSuccess(){
        findNavController().navigate(R.id.addToCartFragment)
    }

    companion object {
        /**
         * Lets other screens that hold a fragment manager and this view model gate an action on
         * login. The action runs only for a logged-in user and defaults to a no-op.
         */
        fun checkPreLogin(
            childFragmentManager: FragmentManager,
            viewModel: DiagnosticsViewModel,
            onSuccess: () -> Unit = { },
        ) {
            if (!viewModel.verifyUserLoggedIn()) {
                NonLoginDialog.newInstance(NavigationOrigin.Home, Bundle()).show(childFragmentManager, "")
            } else onSuccess.invoke()
        }
    }
}

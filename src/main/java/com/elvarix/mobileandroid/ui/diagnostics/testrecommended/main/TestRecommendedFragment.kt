/*
 * Shows recommended lab tests in category tabs over a ViewPager, with a search box and a cart icon
 * that has a count badge. initView creates the pager adapter before any category state is
 * collected, and clears the shared view model's filter state before categories load. A
 * SuccessCategories state builds the tab labels, pager pages and tabs. Tab selection and search
 * both call updateActiveType and then getTestsAndPanels. Cart validation results come back through
 * a collected flow and open a bottom sheet.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main

import com.elvarix.mobileandroid.base.BaseFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentTestRecommendedBinding
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.ui.diagnostics.cart.validation.AddToCartValidationSheetFragment
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedResultItem
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.lifeCycleAwareLaunch
import com.elvarix.mobileandroid.utils.throttleLatest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TestRecommendedFragment : Hilt_TestRecommendedFragment<FragmentTestRecommendedBinding>() {
    lateinit var binding: FragmentTestRecommendedBinding
    /**
     * Scoped to the activity, so its state outlives this fragment's view; that is why initView
     * clears filter states on each setup.
     */
    private val viewModel: TestRecommendedViewModel by activityViewModels()
    /**
     * Stops repeated non-valid emissions from stacking sheets; both sheet callbacks set it back to
     * false so a later problem can show again.
     */
    private var hasShownCartValidationSheet = false
    private lateinit var testAdapter: TestRecommendedTabAdapter
    /**
     * Position i of the tabs and pager matches index i here, and index 0 holds the localized "all"
     * label.
     */
    private var finalCategoryLabels = listOf<String>()

    override fun initView() {
        setupToolbar()
        // Has to run before setupCategories, whose collector calls testAdapter.addTabPages on the
        // lateinit adapter.
        setupViewPager()
        viewModel.clearFilterStates()
        setupCategories()
        setupSearch()
    }

    private fun setupToolbar() {
        // Missing arguments or a missing key both fall back to false.
        val isSrcRecommended = arguments?.getBoolean(SRC_RECOMMENDED) ?: false
        binding.tvTitleHeader.text = if (isSrcRecommended) {
            getString(R.string.toolbar_header_test_recommended_label)
        } else {
            getString(R.string.toolbar_header_test_recommended)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivCart.setOnClickListener {
            navigateToCart()
        }
        binding.ivRedIndicatorCart.setOnClickListener {
            navigateToCart()
        }
    }

    private fun navigateToCart() {
        // Without a patient id, the cart icon sends the user to onboarding rather than the cart.
        if (viewModel.verifyIfHasPatientId()) {
            findNavController().navigate(R.id.addToCartFragment)
        } else {
            findNavController().navigate(R.id.onboardingPageFragment)
        }
    }

    private fun setupCategories() {
        lifeCycleAwareLaunch {
            viewModel.uiState.collect { state ->
                if (state is TestRecommendedUiState.SuccessCategories) {
                    updateFullPageProgressBarState(false)
                    // For example, categories A and B give [All, A, B], which become three pages
                    // and three tabs.
                    finalCategoryLabels = listOf(
                        getString(R.string.all),
                        *state.categories.map { category -> category.name }.toTypedArray()
                    )
                    testAdapter.addTabPages(finalCategoryLabels)
                    setupTabLayout(finalCategoryLabels)
                }
                // Only LoadingTabs shows the spinner and only SuccessCategories hides it; other
                // states leave it as it is.
                if (state is TestRecommendedUiState.LoadingTabs) {
                    updateFullPageProgressBarState(true)
                }
            }
        }
        lifeCycleAwareLaunch {
            viewModel.cartIndicatorCount.collect { cartCount ->
                if (cartCount > 0) {
                    binding.ivRedIndicatorCart.visibility = View.VISIBLE
                    // A count of 1 to 99 is shown as the number, and 100 or more as "99+".
                    if (cartCount < 100) {
                        binding.ivIndicatorCountCart.text = cartCount.toString()
                    } else {
                        binding.ivIndicatorCountCart.text = "99+"
                    }
                    // Single-digit counts keep the spacers visible; for example, 7 shows them and
                    // 42 hides them.
                    if (cartCount < 10) {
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
        lifeCycleAwareLaunch {
            viewModel.cartValidationStatus.collect { cartValidationStatus ->
                if (cartValidationStatus !is CartValidationStatus.Valid && !hasShownCartValidationSheet) {
                    AddToCartValidationSheetFragment.showPopup(
                        cartValidationStatus = cartValidationStatus,
                        fragmentManager = childFragmentManager,
                        onClickButton = {
                            viewModel.replaceItemInCart()
                            hasShownCartValidationSheet = false
                        }
                    ) {
                        // The trailing callback resets the view model's validation status so the
                        // same status is not acted on again.
                        viewModel.resetCartValidationStatus()
                        hasShownCartValidationSheet = false
                    }
                    hasShownCartValidationSheet = true
                }
            }
        }
        // These loads are requested only after all three collectors have been started.
        viewModel.getRecommendedCategories()
        viewModel.getCartInfo()
    }

    private fun setupSearch() {
        // Text changes go through throttleLatest with a 1500 ms window on the view lifecycle
        // scope, and the query is trimmed before it is sent.
        val searchInputListener = throttleLatest<String>(1500, viewLifecycleOwner.lifecycleScope) {
            viewModel.updateActiveType()
            viewModel.getTestsAndPanels(it.trim())
        }
        binding.searchView.setOnTextChangeListener(searchInputListener)
    }

    private fun updateFullPageProgressBarState(isShow: Boolean) {
        binding.progressBar.visibility = if (isShow) View.VISIBLE else View.GONE
        // The search bar and tabs are hidden while the spinner shows, and the reverse when it
        // hides.
        binding.searchLayout.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.tabLayout.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun filterCategory(index: Int) {
        // Tab 0 sends the constant ALL_TAB instead of its localized label; every other tab sends
        // its label text.
        val category = if (index == 0) ALL_TAB else finalCategoryLabels[index]
        viewModel.updateActiveType()
        viewModel.getTestsAndPanels(category = category)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTestRecommendedBinding {
        binding = FragmentTestRecommendedBinding.inflate(inflater, container, false)
        return binding
    }

    private fun setupViewPager() {
        testAdapter = TestRecommendedTabAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = testAdapter
    }

    private fun setupTabLayout(tabList: List<String>) {
        val tabLayout = binding.tabLayout

        if (tabList.isEmpty()) {
            binding.emptyResponseLayout.root.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        } else {
            binding.emptyResponseLayout.root.visibility = View.GONE
            binding.tabLayout.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            // TabLayout selects the first tab it is given while no listener is attached yet, so
            // adding tabs runs no filter.
            tabList.forEach { tabLabel ->
                val tab = tabLayout.newTab().setText(tabLabel)
                tabLayout.addTab(tab)
            }
        }
        binding.apply {
            // The listener is attached after the tabs are added, which is why navigateToCategory
            // must filter tab 0 itself.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The pager page and the test query both follow the selected tab's
                        // position.
                        viewPager.currentItem = tab.position
                        filterCategory(tab.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        navigateToCategory()
    }

    private fun navigateToCategory() {
        // Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
        // arguments at all.
        val args = arguments?.getInt(TAG_KEY)
        if (args != null) {
            // The first tab is already selected, so selecting it won't trigger the listener
            if (args == 0) filterCategory(0)
            // The selection is posted 500 ms later. getTabAt returns null for an index that is out
            // of range, so nothing is selected in that case.
            binding.tabLayout.postDelayed({
                binding.tabLayout.getTabAt(args)?.select()
            }, 500)
        } else {
            filterCategory(0)
        }

    }

    /**
     * Checks are made in order: login first, then whether a doctor-referral cart is in use, then
     * validation. The validation outcome arrives later through the cartValidationStatus collector.
     */
    fun onAddToCart(testRecommendedResultItem: TestRecommendedResultItem) {
        if (viewModel.verifyUserLoggedIn()) {
            if (viewModel.verifyIfCartUsingDoctorReferral()) {
                showMessage(getString(R.string.referral_code_in_use))
            } else {
                viewModel.validateAddItemToCart(testRecommendedResultItem)
            }
        } else {
            // A user who is not logged in gets the login dialog, tagged with this screen as its
            // navigation origin.
            NonLoginDialog.newInstance(NavigationOrigin.AddLabTestFromTestRecommended).show(
                childFragmentManager, ""
            )
        }
    }

    companion object {
        /**
         * TAG_KEY holds the tab index to open and SRC_RECOMMENDED picks the toolbar title; both
         * are read from the fragment arguments.
         */
        const val TAG_KEY = "tag"
        const val SRC_RECOMMENDED = "src_recommended"
        const val ALL_TAB = "all"
    }
}

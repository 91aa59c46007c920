/*
 * Shows a list of recommended tests and panels driven by a view model shared with the host
 * activity. While the view is started, the fragment collects that model's UI state and toggles
 * between a full-page progress bar and the list. A success state rebuilds the rows as a test/panel
 * filter header, then a placeholder when there are no results, then the results themselves.
 * Add-to-cart taps go to the parent TestRecommendedFragment, and cart-membership checks go to the
 * view model. The layout manager and binding must exist before initView runs, because initView
 * reads both.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.databinding.FragmentTestRecommendedListBinding
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter.TestRecommendedCategoryItemDecoration
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter.TestRecommendedResultAdapter
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedEmptyItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedFilterItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedItem
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedResultItem
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class TestRecommendedListFragment(
) : Hilt_TestRecommendedListFragment() {
    /**
     * Scoped to the activity, so every fragment of that activity that asks for this type gets the
     * same instance and state.
     */
    private val viewModel: TestRecommendedViewModel by activityViewModels()
    /**
     * Assigned in getBinding; reading it earlier throws an uninitialized-property error.
     */
    private lateinit var binding: FragmentTestRecommendedListBinding
    private lateinit var resultLayoutManager: LinearLayoutManager
    /**
     * Built when the fragment is constructed; its callbacks call back into this fragment.
     */
    private val resultAdapter = TestRecommendedResultAdapter(
        onAddToCartClick = { onAddToCart(it) },
        verifyIfItemInCart = { verifyIfItemInCart(it) }
    )

    companion object {
        fun newInstance() =
            TestRecommendedListFragment().apply {
                arguments = Bundle().apply { }
            }
    }

    /**
     * Keeps the inflated binding in a field so initView and the state handlers can reach the
     * views.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentTestRecommendedListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created before delegating to super, so it is ready when initView attaches it to the
        // RecyclerView.
        resultLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
        binding.testsRecyclerView.apply {
            layoutManager = resultLayoutManager
            adapter = resultAdapter
            // Row spacing comes from the margin_1p25 dimension, converted to pixels.
            addItemDecoration(
                TestRecommendedCategoryItemDecoration(
                    requireContext().resources.getDimensionPixelSize(R.dimen.margin_1p25)
                )
            )
        }

        setupStateData()
    }

    private fun setupStateData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED; it is cancelled
            // on stop and restarted on start, so no view is touched after the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is TestRecommendedUiState.SuccessList -> {
                            setupResultData(state)
                            updateFullPageProgressBarState(false)
                            // Each new list is shown from the top.
                            binding.testsRecyclerView.scrollToPosition(0)
                        }
                        is TestRecommendedUiState.LoadingResult -> {
                            updateFullPageProgressBarState(true)
                        }
                        else -> {
                            // Any state other than loading or success only hides the spinner and
                            // shows the list again.
                            updateFullPageProgressBarState(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The bar and the list never show together: true shows the bar and removes the list from
     * layout.
     */
    private fun updateFullPageProgressBarState(isShow: Boolean) {
        binding.progressBar.isVisible = isShow
        binding.testsRecyclerView.isGone = isShow
    }

    /**
     * Row order is: filter header, then an empty placeholder only if there are no results, then
     * the results. For example, 3 results give 4 rows and 0 results give 2 rows.
     */
    private fun setupResultData(stateResults: TestRecommendedUiState.SuccessList) {
        val items = mutableListOf<TestRecommendedItem>()
        val results = stateResults.results
        // With no context, for example when detached, the filter header is left out; its id is
        // random within 0 to 999.
        context?.resources?.let { res ->
            res.getString(com.elvarix.mobileandroid.R.string.test_label).also { singleLabel ->
                res.getString(com.elvarix.mobileandroid.R.string.panel_label).also { panelLabel ->
                    stateResults.type.also { type ->
                        TestRecommendedFilterItem(
                            id = (0..999).random(),
                            nameTestFilter = singleLabel,
                            isTestSelected = when (type) {
                                // SINGLE marks the test filter as selected and PANEL marks the
                                // panel filter; any other type gives null, so neither is selected.
                                TestAndPanelListingEntity.TestType.SINGLE -> true
                                TestAndPanelListingEntity.TestType.PANEL -> false
                                else -> null
                            },
                            namePanelFilter = panelLabel,
                            onFilterClicked = {
                                viewModel.updateActiveType(it)
                                viewModel.getTestsAndPanels()
                            }
                        ).also { items.add(it) }
                    }
                }
            }
        }
        results.ifEmpty {
            TestRecommendedEmptyItem(0).also { items.add(it) }
        }
        // Adds nothing when results is empty, leaving just the header and placeholder.
        items.addAll(results)
        resultAdapter.submitList(items)
        // Forces every row to rebind, including ones the submitted list considers unchanged.
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * The cast requires this fragment to be hosted directly by a TestRecommendedFragment; any
     * other parent, or none, throws.
     */
    private fun onAddToCart(testRecommendedResultItem: TestRecommendedResultItem) {
        (this@TestRecommendedListFragment.parentFragment as TestRecommendedFragment).onAddToCart(
            testRecommendedResultItem
        )
    }

    private fun verifyIfItemInCart(testRecommendedResultItem: TestRecommendedResultItem) =
        viewModel.verifyIfItemIsInCart(testRecommendedResultItem)
}

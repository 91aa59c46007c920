/*
 * Renders the diagnostics home list. Each DiagnosticsItem reports its own view type, and the
 * adapter maps that type to a matching layout binding and holder. ListAdapter diffs rows with
 * DiagnosticsItemDiff, so new data arrives through submitList. Two rows host Compose content that
 * is set once, when the holder is created. The habits and risk-area rows report card clicks upward
 * together with their view type, and on bind they read back a remembered card position from the
 * shared SparseIntArray, keyed by those same view types.
 */
package com.elvarix.mobileandroid.ui.diagnostics.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elvarix.mobileandroid.databinding.ItemDiagnosticsBannerStatusBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsBookOverPhonesBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsHabitsBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsQuickAccessBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsRiskAreasBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsSearchBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsTestRecommendBinding
import com.elvarix.mobileandroid.databinding.ItemDiagnosticsUseReferralCodeBinding
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewModel
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_BANNER_STATUS
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_BOOK_OVER_PHONES
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_DIAGNOSTICS_SEARCH
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_HABITS
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_QUICK_ACCESS
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_RISK_AREAS
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_TEST_RECOMMEND
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewType.VIEW_TYPE_USE_REFERRAL_CODE
import com.elvarix.mobileandroid.ui.diagnostics.bannerstatus.DiagnosticsBannerStatusItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.bookphones.DiagnosticsBookOverPhonesItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.habits.DiagnosticsHabitsItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsHabitsItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsRiskAreasItem
import com.elvarix.mobileandroid.ui.diagnostics.model.DiagnosticsTestRecommendItem
import com.elvarix.mobileandroid.ui.diagnostics.quickaccess.DiagnosticsQuickAccessItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.quickaccess.QuickAccessView
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.DiagnosticsRiskAreasItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.searchview.DiagnosticsSearchViewItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.DiagnosticsTestRecommendItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.DiagnosticsUseReferralCodeItemHolder
import com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.ReferralCodeSection

/**
 * The callbacks are handed to holders or Compose content when a holder is created, not on each
 * bind. The adapter only reads savedTestCardPosition and never writes to it. viewModel and
 * childFragmentManager are used only by QuickAccessView.
 */
class DiagnosticsAdapter(
    private val onRefferalCodeClick: () -> Unit,
    private val onBookThroughPhone: () -> Unit,
    private val onTestCardClick: (Int, Int) -> Unit,
    private val savedTestCardPosition: SparseIntArray,
    internal val viewModel: DiagnosticsViewModel,
    internal val childFragmentManager: FragmentManager,
) : ListAdapter<DiagnosticsItem, RecyclerView.ViewHolder>(DiagnosticsItemDiff()) {

    /**
     * Builds one holder per view type, and any type outside 1 to 8 throws
     * IllegalArgumentException, so a new item type needs its own branch here. Each binding is
     * inflated with attachToParent false because RecyclerView adds item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DIAGNOSTICS_SEARCH -> DiagnosticsSearchViewItemHolder(
                ItemDiagnosticsSearchBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // The Compose content is fixed when the holder is created, so QuickAccessView works
            // from viewModel rather than from a bound item, and its bindItemView takes no
            // argument.
            VIEW_TYPE_QUICK_ACCESS -> DiagnosticsQuickAccessItemHolder(
                ItemDiagnosticsQuickAccessBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                    .apply {
                        composeView.apply {
                            // Keeps the composition alive while the row is recycled and disposes
                            // of it only when the hosting view tree's lifecycle is destroyed.
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                // findNavController resolves against composeView, the innermost
                                // apply receiver, by walking up its view parents.
                                QuickAccessView(
                                    findNavController(),
                                    viewModel,
                                    childFragmentManager
                                )
                            }
                        }
                    }
            )
            VIEW_TYPE_BANNER_STATUS -> DiagnosticsBannerStatusItemHolder(
                ItemDiagnosticsBannerStatusBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_BOOK_OVER_PHONES -> DiagnosticsBookOverPhonesItemHolder(
                ItemDiagnosticsBookOverPhonesBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                onBookThroughPhone
            )
            // Uses the same one-time Compose setup as the quick access row, and the referral click
            // callback is captured when the holder is created.
            VIEW_TYPE_USE_REFERRAL_CODE -> DiagnosticsUseReferralCodeItemHolder(
                ItemDiagnosticsUseReferralCodeBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        composeView.apply {
                            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                            setContent {
                                ReferralCodeSection(onRefferalCodeClick)
                            }
                        }
                    }
            )
            VIEW_TYPE_TEST_RECOMMEND -> DiagnosticsTestRecommendItemHolder(
                ItemDiagnosticsTestRecommendBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // The holder reports only a card position, and this lambda prefixes it with viewType,
            // which is always VIEW_TYPE_HABITS here. Tapping the card at position 2 therefore
            // calls onTestCardClick(7, 2).
            VIEW_TYPE_HABITS -> DiagnosticsHabitsItemHolder(ItemDiagnosticsHabitsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            ) { position -> onTestCardClick(viewType, position) }

            // Works the same way as habits, with viewType fixed at VIEW_TYPE_RISK_AREAS, so a tap
            // at position 2 calls onTestCardClick(8, 2).
            VIEW_TYPE_RISK_AREAS -> DiagnosticsRiskAreasItemHolder(
                ItemDiagnosticsRiskAreasBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            ) { position -> onTestCardClick(viewType, position) }
            else -> throw IllegalArgumentException("No view type")
        }
    }

    /**
     * Leaves the choice to the item itself, so getItemType must return one of the
     * DiagnosticsViewType values handled in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemType()
    }

    /**
     * Chooses a branch by holder class, not by view type. The test-recommend, risk-area and habits
     * branches cast the item to their model type, which only works while getItemType agrees with
     * the holder built for it; a mismatch throws ClassCastException. Risk areas and habits read
     * their saved card position under keys 8 and 7, the same numbers sent to onTestCardClick, and
     * fall back to 0 when nothing is stored. The referral code holder matches no branch, so it
     * gets no bind call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DiagnosticsSearchViewItemHolder -> holder.bindItemView(getItem(position))
            is DiagnosticsBannerStatusItemHolder -> holder.bindItemView(getItem(position))
            is DiagnosticsQuickAccessItemHolder -> holder.bindItemView()
            is DiagnosticsBookOverPhonesItemHolder -> holder.bindItemView(getItem(position))
            is DiagnosticsTestRecommendItemHolder -> holder.bindItemView(
                getItem(position) as DiagnosticsTestRecommendItem
            )
            is DiagnosticsRiskAreasItemHolder -> holder.bindItemView(
                getItem(position) as DiagnosticsRiskAreasItem,
                savedTestCardPosition.get(8, 0)
            )
            is DiagnosticsHabitsItemHolder -> holder.bindItemView(
                getItem(position) as DiagnosticsHabitsItem,
                savedTestCardPosition.get(7, 0)
            )
        }
    }
}

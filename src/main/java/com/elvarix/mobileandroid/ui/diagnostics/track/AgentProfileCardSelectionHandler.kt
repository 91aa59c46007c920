package com.elvarix.mobileandroid.ui.diagnostics.track

import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

/**
 * Tab selection callback of the agent profile card.
 *
 * Forwards the selection to [onTabSelectionChanged], then shrinks the sheet peek height
 * by 46 when the tab is selected while the visit has not gone past
 * [HomeServiceOrderStatus.ARRIVED], or when the status shows no chat section.
 * Otherwise the peek height adjustment is reset to 0.
 */
internal class AgentProfileCardSelectionHandler(
    private val onTabSelectionChanged: (Boolean) -> Unit,
    private val mainVisitStatus: HomeServiceOrderStatus,
    private val onPeekHeightChanged: (Int) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        onTabSelectionChanged(selected)
        val statuses = HomeServiceOrderStatus.values().toMutableList()
        // Relies on enum declaration order: any status declared at or before ARRIVED counts as
        // contactable, so reordering HomeServiceOrderStatus changes this result.
        val canLabStaffBeContacted = statuses.indexOf(mainVisitStatus) <=
            statuses.indexOf(HomeServiceOrderStatus.ARRIVED)
        // A status without a chat section always gets -46, whether or not the tab is selected.
        if ((selected && canLabStaffBeContacted) ||
            !mainVisitStatus.showChatSection
        ) {
            onPeekHeightChanged(-46)
        } else {
            onPeekHeightChanged(0)
        }
    }
}

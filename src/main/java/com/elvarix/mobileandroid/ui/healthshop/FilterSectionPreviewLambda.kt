package com.elvarix.mobileandroid.ui.healthshop

import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopFilterSummaryModel

/** No-op callback passed to [FilterSection] in its preview. */
internal object FilterSectionPreviewLambda : (HealthShopFilterSummaryModel) -> Unit {
    /**
     * Ignores the summary, so the preview never changes any state.
     */
    override fun invoke(summary: HealthShopFilterSummaryModel) {
    }
}

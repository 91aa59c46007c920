package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

/** Item in [InitialsContent] that shows the assessment filter section. */
internal class InitialsContentItemLambda(
    private val assessments: List<ChipFilterModel>,
    private val onSelectedAssessment: (ChipFilterModel) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The section reads the assessments and callback captured at construction. Both fields are
     * fixed, so showing other assessments or using another callback needs a new instance. The
     * content is kept as a composable lambda so invoke can call it with the composer and change
     * flags.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        ChipFilterSection(
            title = R.string.health_shop_filter_assessment_section,
            chips = assessments,
            onSelectedFilter = onSelectedAssessment,
        )
    }

    // A composable item lambda is compiled to a function taking the scope, the composer and the change flags.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}

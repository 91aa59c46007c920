/*
 * A function object that takes the periods, branches and doctors lists of ChipFilterModel and
 * ignores all three, so calling it changes nothing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

object FilterSectionPreviewLambda2 : (List<ChipFilterModel>, List<ChipFilterModel>, List<ChipFilterModel>) -> Unit {
    override fun invoke(
        periods: List<ChipFilterModel>,
        branches: List<ChipFilterModel>,
        doctors: List<ChipFilterModel>
    ) {
    }

}

/*
 * A singleton function object that accepts a ModalFilterState and returns at once, leaving all
 * state unchanged.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.ModalFilterState

object FilterSectionPreviewLambda1 : (ModalFilterState) -> Unit {
    override fun invoke(state: ModalFilterState) {
    }

}

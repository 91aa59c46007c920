/*
 * A callback that takes a ModalFilterState, ignores it and has no effect when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.ModalFilterState

object ChipFilterSectionLambda1 : (ModalFilterState) -> Unit {
    override fun invoke(state: ModalFilterState) {
    }

}

/*
 * Attaches the given Measurer as the designInfoProvider semantics property, packaged as a function
 * object usable wherever a semantics block is expected.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

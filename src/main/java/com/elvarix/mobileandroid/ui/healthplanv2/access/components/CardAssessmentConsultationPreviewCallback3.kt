/*
 * Empty zero-argument callback; each call returns at once without any effect.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

internal object CardAssessmentConsultationPreviewCallback3 : Function0<Unit> {
    override fun invoke() {
    }
}

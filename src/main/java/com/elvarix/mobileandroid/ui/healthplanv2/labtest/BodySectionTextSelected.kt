package com.elvarix.mobileandroid.ui.healthplanv2.labtest

/**
 * Ignores its argument and does nothing; used as onSlotSelectedSecondVisit.
 */
data object BodySectionTextSelected : (String) -> Unit {
    override fun invoke(secondVisitTimeSlot: String) {}
}

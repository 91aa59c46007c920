/*
 * Two-value state for the patient picture modal: NONE or INITIALS.
 */
package com.elvarix.mobileandroid.ui.profile.model

enum class ModalPatientPictureState {
    NONE,
    INITIALS
}

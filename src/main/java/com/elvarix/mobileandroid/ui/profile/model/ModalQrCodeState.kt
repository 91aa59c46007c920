/*
 * Has the same values as ModalPatientPictureState but is a separate type.
 */
package com.elvarix.mobileandroid.ui.profile.model

enum class ModalQrCodeState {
    NONE,
    INITIALS
}

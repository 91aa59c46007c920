/*
 * Lists the events that change the create-profile form. Name and date-of-birth fields carry
 * strings, salutation and gender carry a DropdownItemRes, and two more carry modal-sheet and
 * date-picker settings.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import com.elvarix.mobileandroid.ui.loginflownew.model.DropdownItemRes

sealed class CreateProfileEvent {
    /**
     * As data classes, two events with equal values compare equal.
     */
    data class OnSetFirstName(val value: String): CreateProfileEvent()
    data class OnSetMiddleName(val value: String): CreateProfileEvent()
    data class OnSetLastName(val value: String): CreateProfileEvent()
    /**
     * The date of birth stays a raw string here, with no format checked.
     */
    data class OnSetDob(val value: String): CreateProfileEvent()
    data class OnSetSalutation(val value: DropdownItemRes): CreateProfileEvent()
    data class OnSetGender(val value: DropdownItemRes): CreateProfileEvent()
    /**
     * Names the modal sheet through CreateProfileModalSheetEnum.
     */
    data class OnSetModalSheetEnum(val value: CreateProfileModalSheetEnum): CreateProfileEvent()
    data class OnSetDatePicker(val value: Boolean): CreateProfileEvent()
}

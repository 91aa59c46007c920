/*
 * Names which selection sheet is active; NONE means no selection is in progress.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

enum class CreateProfileModalSheetEnum {
    NONE,
    GENDER,
    SALUTATION
}

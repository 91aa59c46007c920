/*
 * Immutable onboarding state: both Int flags default to -1, the Booleans to false, the sheet to
 * UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.onboarding

data class OnboardingState(
    val isAlreadyBoarding: Int = -1,
    val isLoggedIn: Int = -1,
    val loginAsGuest: Boolean = false,
    val isContinueAsGuestButtonEnabled : Boolean = false,
    val sheetContent: OnboardingSheetContent = OnboardingSheetContent.UNKNOWN,
)

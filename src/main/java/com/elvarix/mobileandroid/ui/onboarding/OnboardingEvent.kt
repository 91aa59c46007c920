/*
 * Lists the closed set of onboarding actions, so a when over it can be exhaustive.
 */
package com.elvarix.mobileandroid.ui.onboarding

/**
 * Onboarding Event - sự kiện để xử lý user action trong Onboarding
 */
sealed class OnboardingEvent {
    object OnCheckIsLoggedIn : OnboardingEvent()
    object OnGetIsAlreadyOnboarding : OnboardingEvent()
    object OnSetIsAlreadyOnboarding : OnboardingEvent()
    object OnClearContinueAsGuest : OnboardingEvent()
    object OnClickLogin : OnboardingEvent()
    object OnContinueAsGuest : OnboardingEvent()
    /**
     * Only this event carries data; as a data class, events with equal sheet content compare
     * equal.
     */
    data class OnSetSheetContent(val sheetContent: OnboardingSheetContent) : OnboardingEvent()
    object OnRegisterGuestLogin : OnboardingEvent()
}

/*
 * Lists what the onboarding sheet can hold; OnboardingState defaults to UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.onboarding

enum class OnboardingSheetContent {
    UNKNOWN,
    CHANGE_LANGUAGE
}

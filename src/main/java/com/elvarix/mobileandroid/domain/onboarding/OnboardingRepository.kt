/*
 * Storage contract the onboarding use cases call to read and set the onboarding flag.
 */
package com.elvarix.mobileandroid.domain.onboarding

interface OnboardingRepository {
    fun getAlreadyOnboarding(): Boolean
    fun setAlreadyOnboarding(): Boolean
}

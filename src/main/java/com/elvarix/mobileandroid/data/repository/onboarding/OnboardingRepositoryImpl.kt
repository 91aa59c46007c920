/*
 * Stores whether onboarding has happened as one boolean in shared preferences, under a fixed key
 * held in the companion object.
 */
package com.elvarix.mobileandroid.data.repository.onboarding

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.onboarding.OnboardingRepository

class OnboardingRepositoryImpl(
    private val commonSharedPreferences: CommonSharedPreferences
) : OnboardingRepository {
    override fun setAlreadyOnboarding(): Boolean {
         // Any exception thrown while writing is swallowed and reported as false, so callers learn
         // of failure only through the return value.
         return try {
            commonSharedPreferences.setBool(PREFERENCE_ALREADY_ONBOARDING, true)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getAlreadyOnboarding(): Boolean {
       // Defaults to false when the key was never written, so a first launch reads as not yet
       // onboarded.
       return commonSharedPreferences.getBool(PREFERENCE_ALREADY_ONBOARDING, false)
    }

    companion object {
        private const val PREFERENCE_ALREADY_ONBOARDING = "preference_already_onboarding"
    }

}

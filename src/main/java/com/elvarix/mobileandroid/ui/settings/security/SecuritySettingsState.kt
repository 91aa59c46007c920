/*
 * Holds the biometric toggle and whether a verification step is pending.
 */
package com.elvarix.mobileandroid.ui.settings.security

data class SecuritySettingsState(
    val biometricEnabled:Boolean=false,
    val verificateBiometric:Boolean=false,
)

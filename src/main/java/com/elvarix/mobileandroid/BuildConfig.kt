package com.elvarix.mobileandroid

/**
 * Build constants of the prodId release variant that the code reads (AppFeatures for
 * FEATURE_FLAGS, the update check and the version labels for VERSION_NAME). VERSION_CODE and
 * VERSION_NAME are the manifest's versionCode and versionName.
 */
object BuildConfig {
    const val VERSION_CODE = 671

    const val VERSION_NAME = "2.1.2-prod-20240813.671"

    @JvmField
    val FEATURE_FLAGS: Array<String> = arrayOf()

    const val IS_LOYALTY_TIER_ENABLED = true
}

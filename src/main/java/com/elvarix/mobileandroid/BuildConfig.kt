package com.elvarix.mobileandroid

/**
 * Build constants of the prodId release variant that the code reads (AppFeatures for
 * FEATURE_FLAGS).
 */
object BuildConfig {
    const val VERSION_CODE = 671

    @JvmField
    val FEATURE_FLAGS: Array<String> = arrayOf()

    const val IS_LOYALTY_TIER_ENABLED = true
}

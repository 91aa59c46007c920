package com.elvarix.mobileandroid.main

import com.elvarix.mobileandroid.BuildConfig

/**
 * Enumeration of features supported in this project.
 *
 * For general use, add the enum type and then add the enabled feature to the
 * feature list provided by BuildConfig.FEATURE_FLAGS
 */
enum class AppFeatures {
    BETA_SCOPE_ONLY,
    DEVELOPER_MODE,
    ;

    /**
     * Looks up this constant's exact name, so renaming a constant changes which flag enables it.
     */
    fun enabled(): Boolean {
        return featureEnabled(name)
    }
}

private fun featureEnabled(feature: String) = BuildConfig.FEATURE_FLAGS.contains(feature)

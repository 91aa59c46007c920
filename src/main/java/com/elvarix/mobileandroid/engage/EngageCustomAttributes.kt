package com.elvarix.mobileandroid.engage

/**
 * Custom user attributes.
 */
enum class EngageCustomAttributes {

    /**
     * The user's country.
     */
    COUNTRY
}

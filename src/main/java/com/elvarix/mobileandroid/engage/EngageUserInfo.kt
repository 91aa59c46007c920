/*
 * Profile fields for setUserInformation; every string defaults to empty and gender to null, so
 * callers may set only what they know.
 */
package com.elvarix.mobileandroid.engage

data class EngageUserInfo(
    val uniqueId: String = "",
    val salutation: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val userName: String = "",
    val email: String = "",
    val mobileNumber: String = "",
    val dateOfBirth: String = "",
    val gender: EngageGender? = null,
)

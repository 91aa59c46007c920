/*
 * Gender options that setUserInformation maps onto the SDK's UserGender.
 */
package com.elvarix.mobileandroid.engage

enum class EngageGender {
    MALE,
    FEMALE
}

/*
 * Maps each offer item kind to its string value; TEST's value is "single".
 */
package com.elvarix.mobileandroid.domain.specialoffer.entity

enum class ItemType(val value: String) {
    PACKAGE("packages"),
    TEST("single"),
    PANEL("panel"),
    UNKNOWN("unknown")
}

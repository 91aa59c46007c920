/*
 * Three values naming what an assessment sheet shows, plus UNKNOWN.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

enum class AssessmentSheetContent {
    LAB_TEST,
    CONSULTATION,
    UNKNOWN
}

package com.elvarix.mobileandroid.ui.personalization.survey

/**
 * Survey length differs by flow; the woman flow has one more step.
 */
const val TOTAL_STEP_MAN = 7
const val TOTAL_STEP_WOMAN = 8

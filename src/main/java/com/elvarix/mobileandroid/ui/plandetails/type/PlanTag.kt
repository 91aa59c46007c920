package com.elvarix.mobileandroid.ui.plandetails.type

/**
 * Promotion tags shown on the plan title card.
 */
enum class PlanTag {
    BestSeller
}

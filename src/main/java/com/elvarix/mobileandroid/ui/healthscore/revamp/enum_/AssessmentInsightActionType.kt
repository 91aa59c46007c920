/*
 * Lists the five destinations an assessment insight action can navigate to.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

enum class AssessmentInsightActionType {
    NAVIGATE_TO_LABTEST,
    NAVIGATE_TO_CONSULTATION,
    NAVIGATE_TO_CHAT,
    NAVIGATE_TO_ARTICLE,
    NAVIGATE_TO_HEALTHSCORE
}

package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCardContent

/**
 * These items are single shared instances, and expanded is a var, so toggling one card here
 * changes it for every screen that reads this list.
 */
val generateResultList = listOf(
    LabTestReportItem(
        id = 1,
        title = R.string.lab_test_report_result_test_result,
        contentSide = ExpandableCardContent.OUTSIDE
    ),
    LabTestReportItem(
        id = 2,
        title = R.string.lab_test_report_result_health_plan,
        contentSide = ExpandableCardContent.NO_EXPAND
    ),
    LabTestReportItem(
        id = 3,
        title = R.string.lab_test_report_result_attachment,
        contentSide = ExpandableCardContent.INSIDE
    ),
    LabTestReportItem(
        id = 4,
        title = R.string.lab_test_report_result_sampling_date_and_time,
        contentSide = ExpandableCardContent.INSIDE
    ),
    LabTestReportItem(
        id = 5,
        title = R.string.lab_test_report_result_notes,
        contentSide = ExpandableCardContent.INSIDE
    )
)

/**
 * Ids 1 and 2 also appear in generateResultList, so an id is unique only within its own list.
 */
val generateInfoList = listOf(
    LabTestReportItem(
        id = 1,
        title = R.string.lab_test_report_info_customer_information,
        contentSide = ExpandableCardContent.INSIDE
    ),
    LabTestReportItem(
        id = 2,
        title = R.string.lab_test_report_info_visit_information,
        contentSide = ExpandableCardContent.INSIDE
    )
)

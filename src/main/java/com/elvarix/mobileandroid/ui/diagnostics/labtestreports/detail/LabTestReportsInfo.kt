/*
 * Shows the information tab of a lab test report as a scrolling list of expandable cards, one per
 * entry in the view model's infoStateList. Tapping a card sends an expand event with that card's
 * list position to the view model. The card body depends on the entry's id: id 1 shows patient
 * rows and id 2 shows visit rows, both built from the detail state. Each section turns pairs of
 * label resource and value into key and value rows separated by dividers, and both use the same
 * padding rule for first, middle and last rows.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCard
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TwoTextItem
import com.elvarix.mobileandroid.utils.DATE_FORMAT_WITH_COMMA
import com.elvarix.mobileandroid.utils.calculateAge
import com.elvarix.mobileandroid.utils.orEmpty
import com.elvarix.mobileandroid.utils.parseDateToDateFormat
import java.time.Period

@Composable
fun LabTestReportsInfo(
    viewModel: LabTestReportDetailViewModel,
    state: LabTestReportDetailState
) {
    // Remembered so the scroll position survives the recompositions that expanding or collapsing a
    // card causes.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            top = 168.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.galralin.patient.R.dimen.corner_4))
    ) {
        // Keys come from each item's id, so ids must be unique within infoStateList, because
        // Compose rejects duplicate keys in a lazy list. The click handler finds the item with
        // indexOf, which compares by equality and returns the first match, so it sends the item's
        // position at the time of the click.
        items(
            items = viewModel.infoStateList,
            key = LabTestReportItem::id
        ) { item ->
            ExpandableCard(
                data = item,
                onClick = {
                    viewModel.onEvent(
                        event = LabTestReportDetailEvent.OnSetExpandInfo(
                            index = viewModel.infoStateList.indexOf(item)
                        )
                    )
                },
                contentInsideCard = {
                when (it.id) {
                    // Ids other than 1 and 2 match no branch and leave the card body empty.
                    1 -> {
                        CustomerSection(
                            customer = state.patientProfile,
                            testDate = state.visitedDate
                        )
                    }
                    2 -> {
                        VisitSection(
                            state = state
                        )
                    }
                }
            })
        }
    }
}

@Composable
private fun CustomerSection(customer: PatientProfile?, testDate: String?) {
    Column(
        modifier = Modifier.padding(top = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While no profile is loaded, the column stays empty, because the apply block runs only
        // for a non-null customer.
        customer?.apply {

            // The address is resolved here, with "-" passed to orEmpty as the fallback, before it
            // goes into the row list.
            val address = this.address.orEmpty("-")
            val customerList: List<Pair<Int, String>> =
                generateCustomerList(
                    customer = this,
                    testDate = testDate,
                    address = address
                )

            // Padding depends on position: row 0 gets only bottom padding, the last row only top
            // padding, and rows in between get both, so each divider sits 16dp below one row and
            // 12dp above the next. With a single row, index 0 matches first, so that row gets only
            // bottom padding.
            customerList.forEachIndexed { index, item ->
                TwoTextItem(
                    modifier = when (index) {
                        0 -> {
                            Modifier
                                .padding(bottom = 16.dp)
                        }
                        customerList.size - 1 -> {
                            Modifier
                                .padding(top = 12.dp)
                        }
                        else -> {
                            Modifier
                                .padding(
                                    top = 12.dp,
                                    bottom = 16.dp
                                )
                        }
                    },
                    key = stringResource(id = item.first),
                    value = item.second
                )
                // Dividers go only between rows, so the seven customer rows get six dividers and
                // the last row has none after it.
                if (index < customerList.size - 1) {
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun VisitSection(state: LabTestReportDetailState) {
    Column(
        modifier = Modifier.padding(top = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Values stay nullable in this list and become text through orEmpty when each row is
        // drawn.
        val visitList: List<Pair<Int, String?>> =
            generateVisitList(
                labNumber = state.labNumber,
                testDate = state.visitedDate,
                doctorName = state.doctorName,
                branchName = state.clinicName,
                branchAddress = state.clinicAddress
            )

        // Uses the same padding and divider rule by position as the customer section.
        visitList.forEachIndexed { index, item ->
            TwoTextItem(
                modifier = when (index) {
                    0 -> {
                        Modifier
                            .padding(bottom = 16.dp)
                    }
                    visitList.size - 1 -> {
                        Modifier
                            .padding(top = 12.dp)
                    }
                    else -> {
                        Modifier
                            .padding(
                                top = 12.dp,
                                bottom = 16.dp
                            )
                    }
                },
                key = stringResource(id = item.first),
                value = item.second.orEmpty()
            )
            if (index < visitList.size - 1) {
                Divider()
            }
        }
    }
}

/**
 * Marked composable only because it resolves strings through stringResource. It builds seven rows
 * in a fixed order: name, sex, date of birth, age at test, mobile, address and email.
 */
@Composable
private fun generateCustomerList(
    customer: PatientProfile,
    testDate: String?,
    address: String
): List<Pair<Int, String>> {
    // Age of the customer at the time of the visit
    val result = customer.dateOfBirth?.let {
        // Age is measured up to the visit date, which is reformatted to yyyy-MM-dd for
        // calculateAge. A missing date of birth gives Period.ZERO, so the age row receives 0 and 0
        // as its years and months.
        calculateAge(
            dateOfBirth = it,
            endDate = testDate.orEmpty().parseDateToDateFormat(
                outputPattern = "yyyy-MM-dd"
            )
        )
    } ?: Period.ZERO

    return arrayListOf<Pair<Int, String>>().apply {
        this.add(
            R.string.lab_test_report_info_customer_information_name to customer.fullName.orEmpty()
        )

        this.add(
            R.string.lab_test_report_info_customer_information_sex to stringResource(
                id = genderMapper(customer.gender.orEmpty())
            )
        )

        this.add(
            R.string.lab_test_report_info_customer_information_dob to customer.getDobDisplayString()
        )

        // The age text is a formatted string that takes the period's years and months as its two
        // arguments; a period of 34 years 5 months passes 34 and 5, and any days are dropped.
        this.add(
            R.string.lab_test_report_info_customer_information_age_during_taken_test to stringResource(
                id = R.string.lab_test_report_info_customer_information_dob_value,
                result.years,
                result.months
            )
        )

        this.add(
            R.string.lab_test_report_info_customer_information_mobile_number to customer.mobileNumber.orEmpty()
        )

        this.add(
            R.string.lab_test_report_info_customer_information_address to address
        )

        this.add(
            R.string.lab_test_report_info_customer_information_email to customer.email
        )
    }
}

/**
 * Builds five visit rows in order: lab number, test date, doctor, branch and branch address. Only
 * the test date is changed, reparsed into DATE_FORMAT_WITH_COMMA; the other values pass through as
 * they are, null included.
 */
@Composable
private fun generateVisitList(
    labNumber: String?,
    testDate: String?,
    doctorName: String?,
    branchName: String?,
    branchAddress: String?
): List<Pair<Int, String?>> = arrayListOf<Pair<Int, String?>>().apply {
    this.add(
        R.string.lab_test_report_info_visit_information_lab_number to labNumber
    )
    this.add(
        R.string.lab_test_report_info_visit_information_test_date to testDate.orEmpty().parseDateToDateFormat(
            outputPattern = DATE_FORMAT_WITH_COMMA
        )
    )
    this.add(
        R.string.lab_test_report_info_visit_information_doctor_name to doctorName
    )
    this.add(
        R.string.lab_test_report_info_visit_information_branch to branchName
    )
    this.add(
        R.string.lab_test_report_info_visit_information_branch_address to branchAddress
    )
}

/**
 * Matches the gender text exactly and case-sensitively: only "MALE" and "FEMALE" get their own
 * labels, and any other value, such as lowercase "male", maps to the none label.
 */
private fun genderMapper(gender: String) = when (gender) {
    "MALE" -> R.string.lab_test_report_info_customer_information_sex_male
    "FEMALE" -> R.string.lab_test_report_info_customer_information_sex_female
    else -> R.string.lab_test_report_info_customer_information_sex_none
}

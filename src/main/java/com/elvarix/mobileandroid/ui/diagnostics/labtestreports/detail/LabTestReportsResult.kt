/*
 * Renders a lab test report's detail as a lazy list and supplies the section composables that its
 * cards show. LabTestReportsResult builds a LazyColumn from viewModel.resultStateList and wraps
 * each entry in ExpandableCard. The card's three content slots are filled by helpers that receive
 * the view model, state, config and callbacks. TestResultSection lays out result groups and draws
 * their components by level, AttachmentSection downloads PDFs after a storage-permission flow,
 * SamplingSection lists sampling times and the authorizer, and NoteSection numbers notes.
 * Expansion is read from the entities and reported through callbacks, and this file holds only the
 * pending download URL and title across a permission request.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportAttachmentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportSamplingEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.AttachmentItem
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCard
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.NoteItem
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TestResultIndicator
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TestResultItem
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TwoTextDotItem
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TwoTextItem
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.parseDateToDateFormat
import com.galralin.patient.R

@Composable
fun LabTestReportsResult(
    viewModel: LabTestReportDetailViewModel,
    state: LabTestReportDetailState,
    configState: DataEntity<ConfigEntity>,
    onTestDetailClick: (TestReportResultEntity, TestReportResultComponentEntity) -> Unit,
    onHealthPlanClick: () -> Unit = {}
) {
    // The list state is remembered here, so the scroll position survives recomposition of this
    // composable.
    val listState = rememberLazyListState()

    // Items are built by labTestReportsResultItems. The 168 dp top content padding places the
    // first card that far down while still letting content scroll through the padded area.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(top = 168.dp, bottom = 16.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.corner_4)),
        content = labTestReportsResultItems(
            viewModel, state, onTestDetailClick, configState, onHealthPlanClick,
        )
    )
}

/**
 * One expandable card per entry of viewModel.resultStateList: the test results below the card
 * (id 1), the health plan banner (id 2) and attachments, sampling and notes inside it (ids 3-5).
 */
private fun labTestReportsResultItems(
    viewModel: LabTestReportDetailViewModel,
    state: LabTestReportDetailState,
    onTestDetailClick: (TestReportResultEntity, TestReportResultComponentEntity) -> Unit,
    configState: DataEntity<ConfigEntity>,
    onHealthPlanClick: () -> Unit,
): LazyListScope.() -> Unit = {
    val items = viewModel.resultStateList
    items(
        count = items.size,
        key = LabTestReportsResultItemsKey(LabTestReportItem::id, items),
        contentType = LabTestReportsResultItemsContentType(LabTestReportsResultItemsType, items)
    ) { index ->
        val data = items[index]
        // Each slot builds its helper from the captured dependencies and then invokes the result
        // with the slot's argument. ExpandableCard decides which slot renders for a given item.
        ExpandableCard(
            data = data,
            onClick = LabTestReportsResultExpandAction(viewModel, data),
            contentInsideCard = { LabTestReportsResultItemContent(viewModel, state)(it) },
            contentOutsideCard = { LabTestReportsResultTestResultItem(viewModel, onTestDetailClick)(it) },
            contentNoExpandCard = { LabTestReportsResultHealthPlanItem(configState, onHealthPlanClick)(it) }
        )
    }
}

/**
 * Tapping a group header only calls onExpand, so the caller must update that entity's isExpanded
 * for the change to appear. Tapping a component reports both the group and the component to
 * onClick.
 */
@Composable
internal fun TestResultSection(
    list: List<TestReportResultEntity>,
    onClick: (TestReportResultEntity, TestReportResultComponentEntity) -> Unit,
    onExpand: (TestReportResultEntity) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The indicator is drawn once above every group, even when the list is empty.
        TestResultIndicator()
        list.forEach { item ->
            TestResultItem(title = item.title, onClick = {
                onExpand(item)
            }, isExpanded = item.isExpanded, content = {
                Column(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The subtitle is hidden when it is empty or equals "NULL" in any letter case,
                    // so "null" and "Null" are hidden as well.
                    if (item.subtitle.isNotEmpty() && !item.subtitle.equals("NULL", ignoreCase = true)) {
                        ElvarixMediumText(
                            text = item.subtitle,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.padding(8.dp))
                    }

                    // Components render by level, and any level other than the three matched
                    // strings draws nothing. For example, HEADER_MULTIPLE_VALUE, MULTIPLE_VALUE,
                    // MULTIPLE_VALUE, SINGLE_VALUE draws a header, two values separated by 6 dp
                    // spacers, and then a divider before the single value because its predecessor
                    // was MULTIPLE_VALUE.
                    item.components.forEachIndexed { index, component ->
                        when (component.level) {
                            "SINGLE_VALUE" -> {
                                // A divider closes a preceding multi-value block before a single
                                // value. After another single value no divider is added here,
                                // because that value already drew its own trailing divider.
                                if (index > 0 && item.components[index - 1].level == "MULTIPLE_VALUE")
                                    Divider(modifier = Modifier.padding(bottom = 16.dp))
                                TwoTextDotItem(
                                    key = component.formattedTitle,
                                    value = component.testResultValue,
                                    isNormal = component.isWithinNormalRange,
                                    isTextualReport = component.isTextualReport,
                                    onClick = {
                                        onClick(item, component)
                                    }
                                )
                                // The trailing divider is skipped only for the last component.
                                // With two components, index 0 is less than 1, so it gets a
                                // divider and index 1 does not.
                                if (index < item.components.size - 1) Divider(modifier = Modifier.padding(vertical = 16.dp))
                            }

                            "MULTIPLE_VALUE" -> {
                                TwoTextDotItem(
                                    key = component.formattedTitle,
                                    value = component.testResultValue,
                                    isNormal = component.isWithinNormalRange,
                                    isTextualReport = component.isTextualReport,
                                    onClick = {
                                        onClick(item, component)
                                    }
                                )
                                // Values inside a multi-value block are separated by a spacer
                                // rather than a divider, so they read as one group.
                                Spacer(modifier = Modifier.padding(6.dp))
                            }

                            "HEADER_MULTIPLE_VALUE" -> {
                                // A header that follows a multi-value block gets a divider with a
                                // smaller top padding than the one before a single value.
                                if (index > 0 && item.components[index - 1].level == "MULTIPLE_VALUE")
                                    Divider(modifier = Modifier.padding(top = 4.dp, bottom = 16.dp))
                                ElvarixMediumText(
                                    text = component.formattedTitle,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.padding(8.dp))
                            }
                        }
                    }
                }
            })
        }
        Spacer(modifier = Modifier.padding(top = 1.dp))
    }
}

@Composable
internal fun AttachmentSection(
    attachments: List<TestReportAttachmentEntity>,
    addPermissionRequest: (String) -> Unit,
    getPermissionRequested: (String) -> Boolean,
) {
    val context = LocalContext.current
    // The last tapped attachment's URL and title are kept here because the permission-result
    // callback downloads from them. They are set before the dialog is launched.
    var itemUrl by remember {
        mutableStateOf("")
    }
    var itemTitle by remember {
        mutableStateOf("")
    }
    val writeStoragePermissionState = rememberPermissionState(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // On grant the pending file is downloaded. On denial, the request is recorded through
    // addPermissionRequest only when the permission state says a rationale should be shown.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) context.downloadFile(itemUrl, itemTitle) else if (writeStoragePermissionState.status.shouldShowRationale) addPermissionRequest(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    Column(
        modifier = Modifier.padding(top = 18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        attachments.forEachIndexed { index, item ->
            AttachmentItem(item, onClick = {
                // Storage permission is only requested below Android 13
                if (!writeStoragePermissionState.status.isGranted && Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                    itemUrl = item.url
                    itemTitle = "${item.title}.pdf"
                    // If the permission was requested before and no rationale is shown now, the
                    // dialog is not launched and the device settings screen opens instead. The
                    // launch branch also covers the first request.
                    if (getPermissionRequested(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !writeStoragePermissionState.status.shouldShowRationale
                    ) {
                        context.navigateToDeviceSettings()
                    } else {
                        launcher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                } else {
                    // A download starts directly when permission is granted or the device runs
                    // Android 13 or later. ".pdf" is appended to the title, so "CBC" is saved as
                    // "CBC.pdf".
                    context.downloadFile(item.url, "${item.title}.pdf")
                }
            })
            // Dividers go only between attachments, never after the last one.
            if (index < attachments.size - 1)
                Divider()
        }
    }
}

/**
 * Each sampling row shows its date formatted as "dd MMM yyyy | HH:mm" with toUtcPlus7 set. The
 * authorized-by row always ends the section, even when there are no sampling items.
 */
@Composable
internal fun SamplingSection(sampling: TestReportSamplingEntity) {
    Column(
        modifier = Modifier.padding(top = 14.dp)
    ) {
        sampling.items.forEachIndexed { index, item ->
            TwoTextItem(
                modifier = when {
                    // The first row has no top padding because the column already adds 14 dp above
                    // it.
                    index == 0 -> Modifier.padding(bottom = 16.dp)
                    else -> Modifier.padding(top = 12.dp, bottom = 16.dp)

                },
                key = item.title,
                value = item.dateTime.parseDateToDateFormat(
                    outputPattern = "dd MMM yyyy | HH:mm",
                    toUtcPlus7 = true
                )
            )
            // A divider follows every sampling row, including the last, so the final row is
            // separated from the authorized-by row.
            Divider()
        }

        TwoTextItem(
            modifier = Modifier.padding(top = 12.dp),
            key = stringResource(id = com.elvarix.mobileandroid.R.string.title_authorized_by),
            value = sampling.authorizedBy
        )
    }
}

/**
 * Notes are numbered from 1 in list order, so ["a", "b"] shows 1 and 2. An empty list leaves only
 * the padded, empty column.
 */
@Composable
internal fun NoteSection(list: List<String>) {
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        list.forEachIndexed { index, item ->
            NoteItem(number = index + 1, text = item)
        }
    }
}

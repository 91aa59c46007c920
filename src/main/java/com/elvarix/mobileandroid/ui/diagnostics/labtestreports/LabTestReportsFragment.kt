/*
 * Hosts the lab test report screen in a fragment and builds its Compose UI from the view model's
 * flows. LabTestReportScreen collects list, pagination, filter, new-label and download state, then
 * handles any pending file download, asking for the write-storage permission first on API levels
 * below 33. When reports are present and no period filters exist yet, it seeds the five predefined
 * period chips. A modal bottom sheet holds the filter picker, and its content is a scaffold with a
 * header bar over a swipe-refreshable report list; back presses step the sheet through its filter
 * states.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import com.elvarix.mobileandroid.core.base.BaseFragment

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipPeriodFilterEnum
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter.ReportsFilterBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import kotlinx.coroutines.launch

/**
 * The fragment only supplies the screen composable and passes its own NavController to it.
 */
@AndroidEntryPoint(BaseFragment::class)
class LabTestReportsFragment : Hilt_LabTestReportsFragment() {
    @Composable
    override fun ComposeContent() {
        LabTestReportScreen(findNavController())
    }
}

/**
 * Reads every piece of state from the view model; navController is nullable so the preview can
 * render without navigation.
 */
@Composable
fun LabTestReportScreen(
    navController: NavController?,
    viewModel: LabTestReportsViewModel = viewModel()
) {
    // Each flow is collected with the lifecycle-aware helper, so recomposition follows the latest
    // emitted value.
    val testReportUiState by viewModel.uiState.collectAsStateLifecycleAware()
    val endReached by viewModel.paginationEndReached.collectAsStateLifecycleAware()
    val hasFilterOrSearch by viewModel.hasFilterOrSearch.collectAsStateLifecycleAware()
    val filteredList by viewModel.filteredTestReports.collectAsStateLifecycleAware()
    val newAddedList by viewModel.newLabelReportIds.collectAsStateLifecycleAware()
    val context = LocalContext.current

    // fileDetails works as a one-shot download request: a non-empty url triggers the permission
    // and download logic below, and each path that finishes handling it calls clearTestReportURL
    // so it is not handled again.
    val fileDetails by viewModel.fileDetails.collectAsStateLifecycleAware()
    val filterState by viewModel.modalFilterState.collectAsStateLifecycleAware()

    // Tracks the WRITE_EXTERNAL_STORAGE grant; the launcher below receives the user's answer to
    // the permission dialog.
    val writeStoragePermissionState = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val writeStoragePermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // When granted, the download starts at once, with empty strings standing in for a null
            // url or name, and the request is then cleared.
            context.downloadFile(fileDetails.url ?: "", fileDetails.fileName ?: "")
            viewModel.clearTestReportURL()
        } else {
            // On denial the request is recorded only while the system would still show a
            // rationale; getPermissionRequested reads this record in the check below.
            if (writeStoragePermissionState.status.shouldShowRationale) {
                viewModel.addPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The request is cleared on denial too, so the download is not attempted again on the
            // next recomposition.
            viewModel.clearTestReportURL()
        }
    }

    if (!fileDetails.url.isNullOrEmpty()) {
        // The permission is only needed below API 33 (TIRAMISU); on 33 and above, or when it is
        // already granted, the download goes straight to the else branch.
        if (!(writeStoragePermissionState.status.isGranted) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // If the permission was requested before and no rationale is shown, the system will no
            // longer show the dialog, so the user is sent to the device settings and the request
            // is dropped.
            if (viewModel.getPermissionRequested(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                !writeStoragePermissionState.status.shouldShowRationale
            ) {
                context.navigateToDeviceSettings()
                viewModel.clearTestReportURL()
            } else {
                // The launch is wrapped in SideEffect so it runs after a successful composition
                // instead of during it; the launcher callback clears the request.
                SideEffect {
                    writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        } else {
            context.downloadFile(fileDetails.url ?: "", fileDetails.fileName ?: "")
            viewModel.clearTestReportURL()
        }
    }

    // The chips are seeded only once reports are listed and only when the view model holds no
    // period filters, so later recompositions do not overwrite them; stringResource is composable,
    // so the labels are resolved here.
    if (filteredList.isNotEmpty()) {
        if (viewModel.getPeriodFilters().isEmpty()) {
            viewModel.setInitialPredefinedPeriodFilters(
                listOf(
                    ChipFilterModel(
                        key = ChipPeriodFilterEnum.LAST_7_DAYS.key,
                        name = stringResource(ChipPeriodFilterEnum.LAST_7_DAYS.displayText)
                    ),
                    ChipFilterModel(
                        key = ChipPeriodFilterEnum.LAST_30_DAYS.key,
                        name = stringResource(ChipPeriodFilterEnum.LAST_30_DAYS.displayText)
                    ),
                    ChipFilterModel(
                        key = ChipPeriodFilterEnum.LAST_3_MONTHS.key,
                        name = stringResource(ChipPeriodFilterEnum.LAST_3_MONTHS.displayText)
                    ),
                    ChipFilterModel(
                        key = ChipPeriodFilterEnum.LAST_6_MONTHS.key,
                        name = stringResource(ChipPeriodFilterEnum.LAST_6_MONTHS.displayText)
                    ),
                    ChipFilterModel(
                        key = ChipPeriodFilterEnum.LAST_YEAR.key,
                        name = stringResource(ChipPeriodFilterEnum.LAST_YEAR.displayText)
                    )
                )
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and skips its half-expanded state, so it is either fully open or
    // closed; ModalSheetStateConfirm decides which state changes are accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = ModalSheetStateConfirm
    )

    // Back is caught only while the sheet is visible: from INITIALS it launches
    // LabTestReportScreenHideSheetAndResetState, from BRANCHES or DOCTORS it returns to INITIALS,
    // and in any other state the press is consumed and the sheet stays open.
    BackHandler(enabled = sheetState.isVisible) {
        when (filterState) {
            ModalFilterState.INITIALS -> {
                coroutineScope.launch(block = LabTestReportScreenHideSheetAndResetState(sheetState, viewModel))
            }
            ModalFilterState.BRANCHES, ModalFilterState.DOCTORS -> {
                viewModel.setModalFilterState(ModalFilterState.INITIALS)
            }
            else -> { /* Do nothing */ }
        }
    }

    // Dismissing the sheet sets the filter state to NONE; the sheet content picks its view from
    // filterState and reads all three filter lists from the view model on each recomposition.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = { viewModel.setModalFilterState(ModalFilterState.NONE) },
        sheetContent = {
            ReportsFilterBottomSheet(
                modalFilterState = filterState,
                periodFilters = viewModel.getPeriodFilters(),
                branchFilters = viewModel.getBranchFilters(),
                doctorFilters = viewModel.getDoctorFilters(),
                onSeeAll = LabTestReportScreenSetFilterState(viewModel),
                onClickSaveInitials = LabTestReportScreenApplyFilters(
                    viewModel, coroutineScope, sheetState
                ),
                onClickSave = LabTestReportScreenSetInitialsFilter(viewModel)
            )
        },
        content = {
            LabTestReportsTemplate(
                headerText = stringResource(R.string.lab_test_report_header),
                popBack = LabTestReportScreenPopBack(navController),
                periodFilters = viewModel.getPeriodFilters().filter {
                    // LAST_7_DAYS is left out of the header chips but is still part of
                    // allFilterItems.
                    it.key != ChipPeriodFilterEnum.LAST_7_DAYS.key
                },
                allFilterItems = viewModel.getPeriodFilters() + viewModel.getBranchFilters() + viewModel.getDoctorFilters(),
                showHeader = (testReportUiState is TestReportsUiState.Success) || filteredList.isNotEmpty(),
                onTextChanged = LabTestReportScreenSearchKeyword(viewModel),
                onTextClear = LabTestReportScreenClearKeyword(viewModel),
                onSelectedFilter = LabTestReportScreenSetPeriodFilter(viewModel),
                onChipFilterMenuClick = LabTestReportScreenShowSheetAction(coroutineScope, viewModel, sheetState),
                content = { paddingValues ->
                    ElvarixSwipeRefresh(onRefresh = LabTestReportScreenRefreshReports(viewModel)) {
                        // The header is shown when the state is Success or when filtered reports
                        // are already on screen; the list receives both the raw uiState and the
                        // filtered reports, padded by the scaffold so it sits below the top bar.
                        LabTestReportsListView(
                            modifier = Modifier.padding(paddingValues),
                            uiState = testReportUiState,
                            newLabelTestReportIds = newAddedList,
                            testReports = filteredList,
                            paginationEndReached = endReached,
                            hasFilterOrSearch = hasFilterOrSearch,
                            onCardClick = LabTestReportScreenSelectReport(viewModel, navController),
                            onDownloadTestResultClick = LabTestReportScreenOpenReportUrl(viewModel),
                            onFetchLabTestReport = LabTestReportScreenLoadReports(viewModel)
                        )
                    }
                }
            )
        }
    )
}

/**
 * Stateless layout: the top bar comes from LabTestReportsTemplateSurfaceContent, which returns a
 * composable lambda that is invoked at once, and the body is the caller's content given the
 * scaffold's padding.
 */
@Composable
private fun LabTestReportsTemplate(
    headerText: String,
    popBack: () -> Unit,
    periodFilters: List<ChipFilterModel>,
    allFilterItems: List<ChipFilterModel>,
    showHeader: Boolean,
    onTextChanged: (String) -> Unit,
    onTextClear: () -> Unit,
    onSelectedFilter: (ChipFilterModel) -> Unit,
    onChipFilterMenuClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    MaterialTheme {
        Scaffold (
            topBar = { LabTestReportsTemplateSurfaceContent(
                headerText = headerText,
                popBack = popBack,
                showHeader = showHeader,
                onTextChanged = onTextChanged,
                onTextClear = onTextClear,
                periodFilters = periodFilters,
                allFilterItems = allFilterItems,
                onChipFilterMenuClick = onChipFilterMenuClick,
                onSelectedFilter = onSelectedFilter
            )() },
            content = { paddingValues -> content(paddingValues) }
        )
    }
}

/**
 * The preview passes a null NavController and relies on the default viewModel().
 */
@Preview(showBackground = true, device = Devices.PIXEL_4)
@Composable
fun LabTestReportScreenPreview() {
    LabTestReportScreen(navController = null)
}

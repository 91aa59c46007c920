/*
 * Holds the state of the lab-test reports screen as StateFlows fed by use-case flows.
 * getTestReports appends each fetched page to the private testReports list, rebuilds the branch
 * and doctor chips from it and recomputes filteredTestReports. Every filter or keyword setter only
 * changes local fields and filters again, so filtering never waits on a request. After the first
 * successful page the new-label ids are worked out once, and removeUserNewLabelTestReportId drops
 * one id before running the caller's callback. Report URL lookup, permission bookkeeping and the
 * modal filter state are separate flows that the screen reads alongside.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsRemoveNewLabelRequestEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsRequestEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import com.elvarix.mobileandroid.domain.testreports.usecase.AddNewTestReportIdsUseCase
import com.elvarix.mobileandroid.domain.testreports.usecase.GetNewTestReportIdsByPatientIdUseCase
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportURLUseCase
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportsUseCase
import com.elvarix.mobileandroid.domain.testreports.usecase.RemoveNewTestReportIdsUseCase
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipPeriodFilterEnum
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.utils.toMillis
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the patient's lab-test reports page by page and filters them on the device by keyword,
 * period, branch (clinic) and doctor. Reports created after the last check are labelled new until
 * they are opened.
 */
@HiltViewModel
class LabTestReportsViewModel @Inject constructor(
    private val getTestReportsUseCase: GetTestReportsUseCase,
    private val getTestReportURLUseCase: GetTestReportURLUseCase,
    private val getNewTestReportIdsByPatientIdUseCase: GetNewTestReportIdsByPatientIdUseCase,
    private val addNewTestReportIdsUseCase: AddNewTestReportIdsUseCase,
    private val permissionRepository: PermissionRepository,
    private val removeNewTestReportIdsUseCase: RemoveNewTestReportIdsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<TestReportsUiState>(TestReportsUiState.Idle)
    val uiState: StateFlow<TestReportsUiState> = _uiState

    private val _paginationEndReached = MutableStateFlow(false)
    val paginationEndReached: StateFlow<Boolean> = _paginationEndReached

    private val _hasFilterOrSearch = MutableStateFlow(false)
    val hasFilterOrSearch: StateFlow<Boolean> = _hasFilterOrSearch

    private val _filteredTestReports = MutableStateFlow<List<TestReportsResultEntity>>(emptyList())
    val filteredTestReports: StateFlow<List<TestReportsResultEntity>> = _filteredTestReports

    private val _newLabelReportIds = MutableStateFlow<List<String>>(emptyList())
    val newLabelReportIds: StateFlow<List<String>> = _newLabelReportIds

    private val _fileDetails = MutableStateFlow(FileDetails())
    val fileDetails: StateFlow<FileDetails> = _fileDetails

    private val _modalFilterState = MutableStateFlow(ModalFilterState.NONE)
    val modalFilterState: StateFlow<ModalFilterState> = _modalFilterState

    /**
     * All pages loaded so far, in arrival order; it is the only source for filteredTestReports and
     * the chips. It is changed only by viewModelScope coroutines, which run on the main
     * dispatcher, and by clearAndGetTestReports.
     */
    private val testReports = mutableListOf<TestReportsResultEntity>()
    /**
     * The next page to request. It advances only after a page succeeds, so a retry asks for the
     * same page again.
     */
    private var page = TestReportsRequestEntity.DEFAULT.page
    /**
     * Keeps requests from overlapping, for example when the end of the list is reached twice while
     * a page is still loading.
     */
    private var isLoading = false
    private var loadJob: Job? = null
    /**
     * Set once the new-label check has started. clearAndGetTestReports does not reset it, so
     * reloading does not repeat the check.
     */
    private var isNewLabelChecked = false
    /**
     * A blank keyword means no keyword filter.
     */
    private var keyword = ""

    /**
     * Each chip holds its own selection in isSelected; these lists are what the filter reads.
     */
    private var periodFilters: List<ChipFilterModel> = emptyList()
    private var branchFilters: List<ChipFilterModel> = emptyList()
    private var doctorFilters: List<ChipFilterModel> = emptyList()

    /**
     * The first page is requested as soon as the view model is created.
     */
    init {
        getTestReports()
    }

    /**
     * Requests the next page; with isRetry the page that failed is requested again.
     */
    fun getTestReports(isRetry: Boolean = false) {
        // Example: after a short page paginationEndReached is true, so a plain call returns here,
        // while getTestReports(isRetry = true) still goes through.
        if (isLoading || (_paginationEndReached.value && !isRetry)) return
        isLoading = true
        val request = TestReportsRequestEntity.DEFAULT.copy(page = page)
        loadJob = viewModelScope.launch {
            // Loading replaces the ui state for every page, not only for the first.
            getTestReportsUseCase(request).collect { result ->
                when (result) {
                    is UseCaseResult.Loading -> _uiState.value = TestReportsUiState.Loading
                    is UseCaseResult.Success -> {
                        isLoading = false
                        testReports.addAll(result.data)
                        // Example with a page size of 10: a page of 10 rows leaves the end flag
                        // false and the next call asks for the following page, while a page of 7
                        // sets it to true.
                        page++
                        _paginationEndReached.value = result.data.size < request.size
                        // The chips are rebuilt before filtering because updateFilteredTestReports
                        // reads the selected chips.
                        updateBranchAndDoctorFilters()
                        updateFilteredTestReports()
                        // Empty depends on everything loaded, not on the filtered list, so a
                        // filter that matches nothing still gives Success.
                        _uiState.value = if (testReports.isEmpty()) {
                            TestReportsUiState.Empty
                        } else {
                            TestReportsUiState.Success
                        }
                        if (!isNewLabelChecked) checkNewLabelReportIds()
                    }
                    is UseCaseResult.Error -> {
                        // The page is not advanced here, so a retry asks for the same page.
                        isLoading = false
                        _uiState.value = TestReportsUiState.Error
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Cancelling the running collection first stops a late page of the old list from being
     * appended after the clear. isLoading is reset here because the cancelled job never reaches
     * its Success or Error branch.
     */
    fun clearAndGetTestReports() {
        loadJob?.cancel()
        isLoading = false
        testReports.clear()
        page = TestReportsRequestEntity.DEFAULT.page
        _paginationEndReached.value = false
        // Publishing the empty list right away clears the shown rows before the first page
        // returns. The chip lists keep their entries until that page rebuilds them.
        updateFilteredTestReports()
        getTestReports()
    }

    /**
     * Reports created after the stored check time join the new-label list; the check time is then
     * moved to now. With nothing stored yet, this first check only records the time.
     */
    private fun checkNewLabelReportIds() {
        // Set before the launch, so a second successful page that arrives in the meantime does not
        // start a second check.
        isNewLabelChecked = true
        viewModelScope.launch {
            getNewTestReportIdsByPatientIdUseCase(Unit).collect { result ->
                if (result is UseCaseResult.Success) {
                    val stored = result.data
                    // With nothing stored, newIds stays empty. Otherwise only reports created
                    // strictly after lastDateMillis count.
                    val newIds = stored?.let { data ->
                        testReports.filter {
                            it.createdAt.toMillis() > data.lastDateMillis
                        }.map { it.reportId }
                    }.orEmpty()
                    // Example: stored unread ids [A, B] and new ids [B, C] give [A, B, C].
                    val labelIds = (stored?.unreadReportLabelList.orEmpty() + newIds).distinct()
                    // The list is published only when saving newIds succeeds. On failure the label
                    // list stays as it was.
                    addNewTestReportIdsUseCase(newIds).collect { addResult ->
                        if (addResult is UseCaseResult.Success) _newLabelReportIds.value = labelIds
                    }
                }
            }
        }
    }

    /**
     * Opening a report drops its new label, then onFinish runs.
     */
    fun removeUserNewLabelTestReportId(reportId: String, onFinish: () -> Unit) {
        // A report without a label skips the call and runs onFinish at once.
        if (reportId !in _newLabelReportIds.value) {
            onFinish()
            return
        }
        viewModelScope.launch {
            // onFinish runs on success and on error alike, so the caller goes on even when the
            // removal fails. Loading results are ignored.
            removeNewTestReportIdsUseCase(TestReportsRemoveNewLabelRequestEntity(reportId)).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        _newLabelReportIds.value = _newLabelReportIds.value - reportId
                        onFinish()
                    }
                    is UseCaseResult.Error -> onFinish()
                    else -> Unit
                }
            }
        }
    }

    fun getTestReportURL(reportId: String, fileName: String?) {
        viewModelScope.launch {
            getTestReportURLUseCase(reportId).collect { result ->
                if (result is UseCaseResult.Success) {
                    // Only a successful lookup sets fileDetails; an error leaves the last value in
                    // place. Example: reportId R1 with a blank fileName gives the name R1.pdf.
                    _fileDetails.value = FileDetails(
                        url = result.data.url,
                        fileName = if (fileName.isNullOrBlank()) "$reportId.pdf" else fileName
                    )
                }
            }
        }
    }

    fun clearTestReportURL() {
        _fileDetails.value = FileDetails()
    }

    fun addPermissionRequest(permission: String) = permissionRepository.addPermissionRequest(permission)

    fun getPermissionRequested(permission: String): Boolean =
        permissionRepository.getPermissionRequested(permission)

    fun setModalFilterState(state: ModalFilterState) {
        _modalFilterState.value = state
    }

    fun getPeriodFilters(): List<ChipFilterModel> = periodFilters

    fun getBranchFilters(): List<ChipFilterModel> = branchFilters

    fun getDoctorFilters(): List<ChipFilterModel> = doctorFilters

    fun setInitialPredefinedPeriodFilters(filters: List<ChipFilterModel>) {
        periodFilters = filters
    }

    /**
     * One period at a time: picking the selected chip again clears it.
     */
    fun setSelectedPeriodFilter(selected: ChipFilterModel) {
        // Example with chips A (selected) and B: picking B selects only B, and picking A again
        // clears every chip. The argument's own isSelected decides the toggle, so it has to be the
        // chip as currently shown.
        periodFilters = periodFilters.map {
            it.copy(isSelected = it.key == selected.key && !selected.isSelected)
        }
        updateFilteredTestReports()
    }

    fun setAndUpdateFilters(
        periods: List<ChipFilterModel>,
        branches: List<ChipFilterModel>,
        doctors: List<ChipFilterModel>,
    ) {
        periodFilters = periods
        branchFilters = branches
        doctorFilters = doctors
        updateFilteredTestReports()
    }

    fun setKeywordSearch(keyword: String, isClear: Boolean) {
        this.keyword = if (isClear) "" else keyword
        updateFilteredTestReports()
    }

    /**
     * Branch and doctor chips list the names found in the loaded reports; a chip keeps its
     * selection when more pages arrive.
     */
    private fun updateBranchAndDoctorFilters() {
        // Example: clinic names [X, "", X, Y] give chips X and Y. Blank names get no chip.
        branchFilters = testReports.map { it.clinicName }.toChipFilters(branchFilters)
        doctorFilters = testReports.map { it.doctorName }.toChipFilters(doctorFilters)
    }

    private fun List<String>.toChipFilters(current: List<ChipFilterModel>): List<ChipFilterModel> =
        filter { it.isNotBlank() }.distinct().map { name ->
            ChipFilterModel(
                key = name,
                name = name,
                isSelected = current.any { it.key == name && it.isSelected }
            )
        }

    private fun updateFilteredTestReports() {
        val selectedPeriod = periodFilters.firstOrNull { it.isSelected }?.let { ChipPeriodFilterEnum(it.key) }
        val selectedBranches = branchFilters.filter { it.isSelected }.map { it.key }
        val selectedDoctors = doctorFilters.filter { it.isSelected }.map { it.key }
        // The period start is taken from the current time on every call, so the same chip can
        // cover different reports later on.
        val periodStart = selectedPeriod?.let { LocalDateTime.now().minusPeriod(it) }

        _hasFilterOrSearch.value = keyword.isNotBlank() || selectedPeriod != null ||
            selectedBranches.isNotEmpty() || selectedDoctors.isNotEmpty()

        // A report is kept only when every active filter matches it. Among branches or among
        // doctors, any selected name matches. A report created exactly at periodStart is kept,
        // since only earlier ones are dropped. The keyword matches as a case-insensitive substring
        // of the lab number, clinic name or doctor name, so abc matches ABC-01.
        _filteredTestReports.value = testReports.filter { report ->
            (periodStart == null || !report.createdAt.isBefore(periodStart)) &&
                (selectedBranches.isEmpty() || report.clinicName in selectedBranches) &&
                (selectedDoctors.isEmpty() || report.doctorName in selectedDoctors) &&
                (keyword.isBlank() || listOf(report.labNumber, report.clinicName, report.doctorName)
                    .any { it.contains(keyword, ignoreCase = true) })
        }
    }

    /**
     * Months and years use java.time calendar arithmetic, which moves to the last valid day when
     * the same day does not exist in the target month.
     */
    private fun LocalDateTime.minusPeriod(period: ChipPeriodFilterEnum): LocalDateTime = when (period) {
        ChipPeriodFilterEnum.LAST_7_DAYS -> minusDays(7)
        ChipPeriodFilterEnum.LAST_30_DAYS -> minusDays(30)
        ChipPeriodFilterEnum.LAST_3_MONTHS -> minusMonths(3)
        ChipPeriodFilterEnum.LAST_6_MONTHS -> minusMonths(6)
        ChipPeriodFilterEnum.LAST_YEAR -> minusYears(1)
    }
}

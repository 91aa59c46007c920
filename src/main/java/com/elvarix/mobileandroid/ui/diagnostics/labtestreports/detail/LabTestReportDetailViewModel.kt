/*
 * Holds the lab test report detail screen's data and drives it from UI events, with onEvent as the
 * single entry point. OnSetArgumentData stores the report id and then starts the detail and
 * profile loads; later events toggle cards, pick a test, fetch a report file URL for download or
 * share, or load health plan config. Scalar fields travel in an immutable LabTestReportDetailState
 * behind a StateFlow, while card and row lists live in Compose snapshot lists that are rebuilt
 * when a detail result arrives. Use cases return Loading, Success, Error and Complete results, and
 * each collector maps these onto isLoading and errorMessage.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCardContent
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportAttachmentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportDetailEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity
import com.elvarix.mobileandroid.domain.testreports.usecase.GetFileSizeUseCase
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportDetailUseCase
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportURLUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthPlanFromLabTestReport
import com.elvarix.mobileandroid.utils.formatFileSize
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Result section cards in display order. generateData picks entries by position: 0 is test
 * results, 1 health plan, 2 attachments, 3 sampling and 4 notes, so reordering this list changes
 * which card each condition adds.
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
 * Info section cards, copied into infoStateList once per view model and not rebuilt when a report
 * loads.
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

@HiltViewModel
class LabTestReportDetailViewModel @Inject constructor(
    private val userProfileUseCase: GetUserProfileUseCase,
    private val getTestReportDetailUseCase: GetTestReportDetailUseCase,
    private val getFileSizeUseCase: GetFileSizeUseCase,
    private val getTestReportURLUseCase: GetTestReportURLUseCase,
    private val permissionRepository: PermissionRepository,
    private val getConfigUseCase: GetConfigUseCase,

    private val moEngageEventHandler: EngageEventHandler
) : ViewModel() {

    // Single holder of LabTestReportDetailState; every change goes through update with copy, so
    // collectors always receive a new value.
    private val _state = MutableStateFlow(LabTestReportDetailState())
    // Read-only view of _state for the screen.
    val state: StateFlow<LabTestReportDetailState> get() = _state

    // Starts with a default ConfigEntity so the UI has a value before getHealthPlanConfig
    // succeeds; failed loads leave it unchanged.
    private val _configState = MutableStateFlow(DataEntity(data = ConfigEntity()))
    val configState: StateFlow<DataEntity<ConfigEntity>> = _configState

    // Compose snapshot lists, so the screen recomposes on add, clear and set. Changing a field
    // inside an element in place would not notify the list, which is why the toggles below replace
    // elements with copies.
    val resultStateList = mutableStateListOf<LabTestReportItem>()
    val testResultStateList = mutableStateListOf<TestReportResultEntity>()
    val attachmentStateList = mutableStateListOf<TestReportAttachmentEntity>()
    // Seeded from generateInfoList with both cards expanded, because LabTestReportItem defaults
    // expanded to true.
    val infoStateList = mutableStateListOf<LabTestReportItem>().apply {
        addAll(generateInfoList)
    }

    // Maps each screen event to a state change or a loader. The loaders launch coroutines in
    // viewModelScope, so this returns before their results arrive.
    fun onEvent(event: LabTestReportDetailEvent) {
        when (event) {
            LabTestReportDetailEvent.OnGetTestReportDetail -> getTestReportDetail()
            is LabTestReportDetailEvent.OnSetExpandInfo -> {
                setOnExpandInfoCard(event.index)
            }
            is LabTestReportDetailEvent.OnSetExpandResult -> {
                setOnExpandResultCard(event.index)
            }
            LabTestReportDetailEvent.OnGetCustomerInfo -> {
                getCustomerInfo()
            }
            is LabTestReportDetailEvent.OnSelectedTestDetail -> {
                // Picking a test also sets its component, so here the two selections always change
                // together.
                _state.update {
                    it.copy(
                        selectedTestDetail = event.selected,
                        selectedTestDetailComponent = event.selectedComponent
                    )
                }
            }
            is LabTestReportDetailEvent.OnSelectedTestDetailComponent -> {
                _state.update {
                    it.copy(
                        selectedTestDetailComponent = event.selectedComponent
                    )
                }
            }
            is LabTestReportDetailEvent.OnDownloadTestReportFile -> {
                getTestReportURL(
                    event.reportId
                )
            }
            // Returns testReportFile to an empty entity and drops the share flag, undoing what a
            // getTestReportURL success stored.
            LabTestReportDetailEvent.OnClearTestReportFile -> {
                _state.update {
                    it.copy(
                        testReportFile = TestReportAttachmentEntity(),
                        requireShareTestReport = false
                    )
                }
            }
            LabTestReportDetailEvent.OnClearErrorMessage -> {
                _state.update {
                    it.copy(
                        errorMessage = ""
                    )
                }
            }
            is LabTestReportDetailEvent.OnSetArgumentData -> {
                // Only reload when a different report is opened
                if (_state.value.reportId != event.reportId) {
                    // reportId must be stored before OnGetTestReportDetail fires, because
                    // getTestReportDetail reads it from _state.value. resultDate and clinicName
                    // come from these arguments, not from the detail result.
                    _state.update {
                        it.copy(
                            reportId = event.reportId,
                            resultDate = event.resultDate,
                            clinicName = event.clinicName
                        )
                    }
                    // The two loads run in separate coroutines, so the profile and the detail may
                    // arrive in either order.
                    onEvent(LabTestReportDetailEvent.OnGetTestReportDetail)
                    onEvent(LabTestReportDetailEvent.OnGetCustomerInfo)
                }
            }
            is LabTestReportDetailEvent.OnSetExpandTestResult -> {
                setOnExpandTestResultCard(event.index)
            }
            is LabTestReportDetailEvent.OnShareTestReportFile -> {
                // isLoading goes true before the URL request. On success it stays true until
                // OnFinishDownloadBeforeShare clears it and records the downloadId.
                _state.update {
                    it.copy(
                        isLoading = true
                    )
                }
                shareTestReport(event.reportId)
            }
            is LabTestReportDetailEvent.OnGetConfig -> {
                getHealthPlanConfig()
            }
            is LabTestReportDetailEvent.OnFinishDownloadBeforeShare -> {
                _state.update {
                    it.copy(isLoading = false, downloadId = event.downloadId)
                }
            }
        }

    }

    // Passes the permission string to the repository's addPermissionRequest;
    // getPermissionRequested reads the repository's Boolean for the same string.
    fun addPermissionRequest(permission: String) {
        permissionRepository.addPermissionRequest(permission = permission)
    }

    fun getPermissionRequested(permission: String): Boolean {
        return permissionRepository.getPermissionRequested(permission = permission)
    }

    // Flips one result card's expanded flag by replacing the element with a copy. index must lie
    // within resultStateList, or the indexing throws.
    private fun setOnExpandResultCard(index: Int) {
        val item = resultStateList[index].copy(
            expanded = !resultStateList[index].expanded
        )
        resultStateList[index] = item

        // Toggling the first card collapses every expanded test result entry
        if (index == 0) {
            // This runs whether the card is opening or closing. The list iterator's set replaces
            // each expanded entry in place: entries expanded as [true, false, true] end as all
            // false, and collapsed ones are left untouched.
            testResultStateList.listIterator().run {
                while (hasNext()) {
                    val next = next()
                    if (next.isExpanded) {
                        set(
                            next.copy(
                                isExpanded = false
                            )
                        )
                    }
                }
            }
        }
    }

    // Same copy-and-replace toggle for a single row; index refers to testResultStateList.
    private fun setOnExpandTestResultCard(index: Int) {
        val item = testResultStateList[index].copy(
            isExpanded = !testResultStateList[index].isExpanded
        )
        testResultStateList[index] = item
    }

    private fun setOnExpandInfoCard(index: Int) {
        val item = infoStateList[index].copy(
            expanded = !infoStateList[index].expanded
        )
        infoStateList[index] = item
    }

    // Loads the user profile and stores whatever data the result carries in patientProfile.
    private fun getCustomerInfo() {
        viewModelScope.launch {
            val result = userProfileUseCase(Unit)

            _state.update {
                it.copy(
                    patientProfile = result.data
                )
            }
        }
    }

    // Collects the detail flow for the current reportId. Loading turns the spinner on, Error
    // stores the result's toString as errorMessage and turns it off, Complete is ignored, and
    // Success passes the entity to generateData.
    private fun getTestReportDetail() {
        viewModelScope.launch {
            getTestReportDetailUseCase(_state.value.reportId).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _state.update {
                            it.copy(
                                errorMessage = result.toString(),
                                isLoading = false
                            )
                        }
                    }
                    is UseCaseResult.Loading -> {
                        _state.update {
                            it.copy(
                                isLoading = true
                            )
                        }
                    }
                    is UseCaseResult.Success -> {
                        generateData(result.data)
                    }
                }
            }
        }
    }

    // Copies the report fields into state and rebuilds resultStateList from the report's content.
    // For example, a report with no test results, one attachment and sampling without authorizedBy
    // yields health plan, attachments, notes.
    private fun generateData(data: TestReportDetailEntity) {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    labNumber = data.labNumber,
                    visitedDate = data.visitedDate,
                    doctorName = data.doctorName,
                    title = data.title,
                    sampling = data.sampling,
                    clinicAddress = data.clinicAddress,
                    isLoading = false,
                )
            }

            // Cleared first so that repeated Success results do not append duplicate cards.
            resultStateList.clear()
            if (data.testResults.isNotEmpty()) {
                resultStateList.add(
                    generateResultList[0]
                )
                testResultStateList.clear()
                testResultStateList.addAll(data.testResults)
            }

            // The health plan card is added for every report, after any test result card.
            resultStateList.add(
                generateResultList[1]
            )

            if (data.attachments.isNotEmpty()) {
                resultStateList.add(
                    generateResultList[2]
                )
                attachmentStateList.clear()
                attachmentStateList.addAll(data.attachments)
            }

            // The sampling card needs both a non-empty authorizedBy and at least one sampling
            // item.
            if (data.sampling.authorizedBy.isNotEmpty()) {
                if (data.sampling.items.isNotEmpty()) {
                    resultStateList.add(
                        generateResultList[3]
                    )
                }
            }

            // The notes card is always added last.
            resultStateList.add(
                generateResultList[4]
            )

            // File sizes are filled in after the cards are built. Each attachment's URL is
            // resolved on the IO dispatcher, and its entry is replaced with a copy carrying
            // sizeFormatted.
            if (data.attachments.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    attachmentStateList.listIterator().run {
                        while (hasNext()) {
                            val next = next()
                            // The async result is awaited at once, so sizes are fetched one at a
                            // time in list order rather than in parallel.
                            val fileSize = async { getFileSizeDisplay(next.url) }
                            set(
                                next.copy(
                                    sizeFormatted = fileSize.await()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // Returns the formatted size from GetFileSizeUseCase, or "-" when the use case yields no size.
    private suspend fun getFileSizeDisplay(url: String): String {
        return withContext(Dispatchers.IO) {
            val fileSize = getFileSizeUseCase(url).data
            return@withContext fileSize?.formatFileSize() ?: "-"
        }
    }

    // Fetches a download URL for reportId and, on success, stores it as testReportFile. The file
    // is titled fileName or, when that is null or blank, the id plus .pdf, so R42 becomes R42.pdf.
    // requireShare sets both requireShareTestReport and isLoading: a plain download ends with the
    // spinner off, while a share keeps it on.
    private fun getTestReportURL(reportId: String, fileName: String? = null, requireShare: Boolean = false) {
        viewModelScope.launch {
            getTestReportURLUseCase(reportId).collect { result ->
                when (result) {
                    UseCaseResult.Complete -> Unit
                    is UseCaseResult.Error -> {
                        _state.update {
                            it.copy(
                                errorMessage = result.toString(),
                                isLoading = false
                            )
                        }
                    }
                    is UseCaseResult.Loading -> {
                        _state.update {
                            it.copy(
                                isLoading = true
                            )
                        }
                    }
                    is UseCaseResult.Success -> {
                        _state.update {
                            it.copy(
                                testReportFile = TestReportAttachmentEntity(
                                    title = if (fileName.isNullOrBlank()){
                                        "${reportId}.pdf"
                                    } else {
                                        fileName
                                    },
                                    url = result.data.url
                                ),
                                requireShareTestReport = requireShare,
                                isLoading = requireShare
                            )
                        }
                    }
                }
            }
        }
    }

    // Share path: the same URL request with requireShare set, so the stored file is flagged for
    // sharing.
    private fun shareTestReport(reportId: String) {
        getTestReportURL(reportId, requireShare = true)
    }

    // Keeps only Success results in _configState; Loading, Error and Complete leave the last
    // config in place.
    private fun getHealthPlanConfig(){
        viewModelScope.launch {
            getConfigUseCase(Unit).collect{ result ->
                if (result is UseCaseResult.Success) {
                    _configState.value = result.data
                }
            }
        }
    }

    // Emits HealthPlanFromLabTestReport through the injected event handler inside viewModelScope,
    // so this call returns before the emit completes.
    fun trackMoEngageHealthPlan() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(event = HealthPlanFromLabTestReport())
        }
    }
}

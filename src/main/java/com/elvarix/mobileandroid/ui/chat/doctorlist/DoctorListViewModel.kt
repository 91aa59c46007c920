/*
 * Decides whether the chat screen should reopen an active chat room or show a paged, searchable
 * list of doctors, and exposes every outcome as StateFlows for the UI to observe. getChatRoomData
 * routes the active-chat result either to proceedContinueChatWithDoctor, which loads the doctor's
 * profile and publishes the room, or to proceedShowDoctorList, which starts getDoctorList. The
 * paging counters, the two job handles and the search keyword are shared by getDoctorList,
 * retryGetDoctorList and updateSearchKeyword. An expired session raises a flag, and
 * renewTokenEgeroo re-runs the room check only after a successful renew.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.chat.entity.GetChatMessageListResult
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.doctor.entity.toDoctorEntity
import com.elvarix.mobileandroid.domain.doctor.usecase.GetDoctorListUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DoctorListViewModel @Inject constructor(
    private val renewUseCase: RenewUseCase,
    private val getDoctorListUseCase: GetDoctorListUseCase,
    private val getDoctorProfileUseCase: GetDoctorProfileUseCase,
    private val getChatMessageListUseCase: GetChatMessageListUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Field-injected alongside the constructor dependencies; only trackChatWithDoctor reads it.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Both job handles are kept so that retry and search can cancel an in-flight page load or a
     * pending debounce.
     */
    private var getDoctorListJob: Job? = null
    private var updateSearchKeywordJob: Job? = null

    /**
     * getDoctorList runs only while these differ. Example: starting at 0/1 it loads page 1 and
     * sets prevPage to 1; a non-empty result moves currPage to 2, so the next call loads page 2.
     * An error or an empty page leaves them equal, blocking further loads until a retry or a
     * search resets them to 0/1.
     */
    private var prevPage = 0
    private var currPage = 1

    private val _loadedDoctorList = MutableStateFlow<List<DoctorEntity>>(emptyList())
    val loadedDoctorList = _loadedDoctorList.asStateFlow()

    private val _recommendedDoctor = MutableStateFlow<DoctorEntity?>(null)
    val recommendedDoctor = _recommendedDoctor.asStateFlow()

    /**
     * Holds the room id and the doctor; the doctor is null when the profile result carries no
     * data. A non-null value means a room is ready to open, and resetChatRoomDetailData clears it
     * afterwards.
     */
    private val _chatRoomDetailData = MutableStateFlow<Pair<String, DoctorEntity?>?>(null)
    val chatRoomDetailData = _chatRoomDetailData.asStateFlow()

    private val _searchKeyword = MutableStateFlow("")
    val searchKeyword = _searchKeyword.asStateFlow()

    private val _showErrorState = MutableStateFlow(false)
    val showErrorState = _showErrorState.asStateFlow()

    private val _showGeneralErrorState = MutableStateFlow(false)
    val showGeneralErrorState = _showGeneralErrorState.asStateFlow()

    /**
     * Raised by a 406 code inside a successful chat lookup or by a SessionExpired result.
     */
    private val _showErrorEgerooExpiredToken = MutableStateFlow(false)
    val showErrorEgerooExpiredToken = _showErrorEgerooExpiredToken.asStateFlow()

    private val _showEmptyState = MutableStateFlow(false)
    val showEmptyState = _showEmptyState.asStateFlow()

    /**
     * Becomes true on an empty page, on a load-more error, or after any non-empty page while a
     * keyword is set, so search results never page further.
     */
    private val _endOfFile = MutableStateFlow(false)
    val endOfFile = _endOfFile.asStateFlow()

    private val _chatRoomChecked = MutableStateFlow(false)
    val chatRoomChecked = _chatRoomChecked.asStateFlow()

    /**
     * Ensures the session is renewed once per ViewModel, before the first list request.
     */
    private var sessionRenewed = false

    var keepStatusBar = false

    /**
     * These three values come from the saved state and fall back to null or false when the key is
     * absent.
     */
    val vaccine = savedStateHandle.getStateFlow<VaccinationCatalogueItemEntity?>(
        key = "vaccine",
        initialValue = null
    )
    val isEligible = savedStateHandle.getStateFlow(
        key = "isEligible",
        initialValue = false
    )
    val isFromTakeAssessment = savedStateHandle.getStateFlow(
        key = "isFromTakeAssessment",
        initialValue = false
    )

    fun updateShowErrorEgerooExpiredToken(isShow: Boolean = false) {
        _showErrorEgerooExpiredToken.update {
            isShow
        }
    }

    fun getChatRoomData() {
        viewModelScope.launch {
            when (val data =
                getChatMessageListUseCase.invoke(GetChatMessageListUseCase.getActiveChatParam())
                    .data) {
                is GetChatMessageListResult.Success -> {
                    val chatRoomContent = data.chatRoomContent
                    if (chatRoomContent == null) {
                        proceedShowDoctorList()
                    } else {
                        // A 406 code inside a successful result is handled like an expired session
                        // rather than opening the room.
                        if (chatRoomContent.code == 406) {
                            updateShowErrorEgerooExpiredToken(true)
                        } else {
                            proceedContinueChatWithDoctor(chatRoomContent.roomId, chatRoomContent.doctorId)
                        }
                    }
                }

                is GetChatMessageListResult.RoomNotFound -> proceedShowDoctorList()

                is GetChatMessageListResult.SessionExpired -> updateShowErrorEgerooExpiredToken(true)

                else -> proceedShowDoctorList()

            }
        }
    }

    private suspend fun proceedShowDoctorList() {
        // getDoctorList only launches its own job, so the flag below can become true before the
        // first page arrives.
        getDoctorList()
        withContext(Dispatchers.IO) {
            delay(200)
            _chatRoomChecked.value = true
        }
    }

    /**
     * Skips the active-room check and goes straight to the doctor list.
     */
    fun refreshDoctorListFromExpiredToken() {
        viewModelScope.launch {
            proceedShowDoctorList()
        }
    }

    private suspend fun proceedContinueChatWithDoctor(roomId: String, doctorId: String) {
        // Success opens the room. An error shows the general error state, and its retry checks
        // the chat room again.
        getDoctorProfileUseCase.invoke(doctorId).collect { result ->
            if (result is UseCaseResult.Error) {
                _showGeneralErrorState.value = true
                _chatRoomChecked.value = true
            } else if (result is UseCaseResult.Success) {
                trackChatWithDoctor(
                    source = "Home",
                    result.data?.name.orEmpty(),
                    result.data?.specialization.orEmpty(),
                )
                _chatRoomDetailData.update {
                    Pair(roomId, result.data?.toDoctorEntity())
                }
                withContext(Dispatchers.IO) {
                    delay(200)
                    _chatRoomChecked.value = true
                }
            }
        }
    }

    fun resetChatRoomDetailData() {
        _chatRoomDetailData.value = null
    }

    fun renewTokenEgeroo() {
        // The dialog is hidden first. If renew does not succeed, nothing else happens and the room
        // check is not repeated.
        updateShowErrorEgerooExpiredToken(false)
        viewModelScope.launch {
            renewUseCase.invoke(Unit).also {
                if (it is UseCaseResult.Success) getChatRoomData()
            }
        }
    }

    fun getDoctorList() {
        // Will prevent multiple execution of getDoctorList()
        if (prevPage == currPage) return
        prevPage = currPage

        getDoctorListJob = viewModelScope.launch {
            // The flag is set whatever the renew result is, so a failed renew is not retried here.
            if (!sessionRenewed) {
                renewUseCase.invoke(Unit)
                sessionRenewed = true
            }

            getDoctorListUseCase.invoke(
                GetDoctorListUseCase.Param(searchKeyword.value, currPage)
            ).collect { result ->
                if (result is UseCaseResult.Error) {
                    // Page 1 means the initial load failed, which shows the error page; a later
                    // page only stops further paging.
                    if (currPage == 1) {
                        // error occurred for initial load data
                        _showErrorState.value = true
                    } else {
                        // error occurred for load more
                        _endOfFile.value = true
                    }
                } else if (result is UseCaseResult.Success) {
                    // New pages are appended to what is already loaded.
                    _loadedDoctorList.update { data -> data + result.data }

                    // Picks the first online doctor across all loaded pages, and only when no
                    // keyword is set; otherwise the previous recommendation is kept.
                    if (loadedDoctorList.value.any { it.isOnline } && searchKeyword.value.isBlank()) {
                        // Get recommended doctor
                        _recommendedDoctor.value = loadedDoctorList.value.first { it.isOnline }
                    }

                    if (result.data.isEmpty()) {
                        _endOfFile.value = true
                        // The empty page shows only when nothing was loaded at all, not when
                        // paging simply ran out.
                        if (loadedDoctorList.value.isEmpty()) {
                            // Show empty page (while loading first doctor list)
                            _showEmptyState.value = true
                        }
                    } else {
                        _showEmptyState.value = false
                        currPage += 1
                        if (searchKeyword.value.isNotBlank()) {
                            _endOfFile.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any running load and resets the counters so the guard in getDoctorList lets page 1
     * load again.
     */
    fun retryGetDoctorList() {
        getDoctorListJob?.cancel()
        _showErrorState.value = false
        currPage = 1
        prevPage = 0
        getDoctorList()
    }

    fun retryGetChatRoomData() {
        _showGeneralErrorState.value = false
        getChatRoomData()
    }

    fun updateSearchKeyword(value: String) {
        // Also restarts while a debounce is still pending. Example: with keyword "a", typing "ab"
        // and then "a" again within 500 ms relaunches with "a", because the first job is still
        // active.
        if (searchKeyword.value != value || updateSearchKeywordJob?.isActive == true) {
            getDoctorListJob?.cancel()

            updateSearchKeywordJob?.cancel()
            updateSearchKeywordJob = viewModelScope.launch {
                // Waits 500 ms so that quick typing triggers one search; each new call cancels the
                // previous wait.
                delay(500)
                // The empty state is cleared here only for a blank keyword; for a non-blank one it
                // is left for the next result to set.
                if (value.isBlank()) _showEmptyState.value = false
                _showErrorState.value = false
                _searchKeyword.value = value
                // Resets the paging and clears the list before loading page 1 for the new keyword.
                currPage = 1
                prevPage = 0
                _loadedDoctorList.value = emptyList()
                _endOfFile.value = false
                getDoctorList()
            }
        }
    }

    /**
     * Sends the "Chat with Doctor" event with the source, the doctor's name and the specialization
     * as attributes.
     */
    private fun trackChatWithDoctor(source: String, doctorName: String, doctorSpecialty: String) {
        appsFlyerEventHandler.trackEvent(
            event = AppsFlyerEvent(
                "Chat with Doctor", hashMapOf(
                    "Source" to source, "Doctor Name" to doctorName, "Doctor Specialist" to doctorSpecialty
                )
            )
        )
    }
}

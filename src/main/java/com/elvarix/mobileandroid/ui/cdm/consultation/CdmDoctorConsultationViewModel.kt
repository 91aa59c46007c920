/*
 * Drives a doctor consultation screen: it checks for an active chat room and, when one exists,
 * loads that doctor's profile so the UI can reopen the chat, and it pages a doctor list into a
 * flat list of view items. getChatRoomData publishes progress through uiState, raises the
 * token-expired flag on session problems, and fills chatRoomDetailData. renewTokenEgeroo renews
 * the session and then runs getChatRoomData again. getDoctorList is guarded by currentPage,
 * previousPage and isLastPage, so calling it repeatedly fetches each page once and re-requests a
 * page only after its request failed. All work runs in viewModelScope, and results reach the UI
 * through state flows.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.chat.entity.GetChatMessageListResult
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.doctor.entity.toDoctorEntity
import com.elvarix.mobileandroid.domain.doctor.usecase.GetDoctorListUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CdmDoctorConsultationViewModel @Inject constructor(
    private val renewUseCase: RenewUseCase,
    private val getDoctorListUseCase: GetDoctorListUseCase,
    private val getDoctorProfileUseCase: GetDoctorProfileUseCase,
    private val getChatMessageListUseCase: GetChatMessageListUseCase
) : ViewModel() {

    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Set when a page comes back empty or when the page-10 empty-state rule fires; once it is
     * true, getDoctorList returns at once.
     */
    private var isLastPage = false

    /**
     * Makes the renewal in getDoctorList run only for the first list request of this ViewModel.
     */
    private var sessionRenewed: Boolean = false

    private var _uiState: MutableStateFlow<CdmConsultationRoomState> =
        MutableStateFlow(CdmConsultationRoomState.Init)
    val uiState = _uiState.asStateFlow()

    private val _isShowTokenExpired: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShowTokenExpired = _isShowTokenExpired

    /**
     * Compose state, so UI that reads these page counters recomposes when paging advances or steps
     * back.
     */
    var currentPage by mutableStateOf(1)
    var previousPage by mutableStateOf(0)

    /**
     * Starts with header, title and a pagination spinner, so the spinner shows before the first
     * page arrives; doctor cards are appended after these three items.
     */
    private val _contentList = MutableStateFlow(
        mutableListOf(
            CdmDoctorConsultationViewType(
                type = Type.HEADER_SECTION
            ),
            CdmDoctorConsultationViewType(
                type = Type.TITLE_SECTION
            ),
            CdmDoctorConsultationViewType(
                type = Type.PAGINATION_LOADING
            )
        )
    )

    val contentList = _contentList.asStateFlow()

    /**
     * Holds the room id and that room's doctor, which is null if the profile had no data. It stays
     * null until a profile load succeeds, and resetChatRoomDetailData clears it again.
     */
    private val _chatRoomDetailData: MutableStateFlow<Pair<String, DoctorEntity?>?> =
        MutableStateFlow(null)
    val chatRoomDetailData = _chatRoomDetailData.asStateFlow()

    fun updateExpiredTokenError(isExpired: Boolean) {
        _isShowTokenExpired.update { isExpired }
    }

    fun renewTokenEgeroo() {
        // The dialog is hidden before renewing. On failure the error state is shown.
        updateExpiredTokenError(false)
        viewModelScope.launch {
            val result = renewUseCase.invoke(Unit)
            if (result is UseCaseResult.Success) {
                getChatRoomData()
            } else {
                _uiState.value = CdmConsultationRoomState.Error(ElvarixException())
            }
        }
    }

    fun getChatRoomData() {
        _uiState.value = CdmConsultationRoomState.Loading
        viewModelScope.launch {
            when (val result = getChatMessageListUseCase.invoke(
                GetChatMessageListUseCase.getActiveChatParam()
            ).getData()) {
                is GetChatMessageListResult.Success -> {
                    // A null room content changes nothing here but still ends in Success below;
                    // chat code 406 raises the token-expired flag instead of opening the room.
                    result.chatRoomContent?.let { chat ->
                        if (chat.code == 406) {
                            updateExpiredTokenError(true)
                        } else {
                            proceedContinueChatWithDoctor(
                                roomId = chat.roomId,
                                doctorId = chat.doctorId
                            )
                        }
                    }
                    // Set only after proceedContinueChatWithDoctor returns, which suspends until
                    // the profile flow finishes collecting.
                    _uiState.value = CdmConsultationRoomState.Success
                }

                is GetChatMessageListResult.SessionExpired -> {
                    updateExpiredTokenError(true)
                }

                is GetChatMessageListResult.RoomNotFound -> {
                    _uiState.value = CdmConsultationRoomState.NoRoomActive
                }

                else -> {
                    _uiState.value = CdmConsultationRoomState.Error(ElvarixException())
                }
            }
        }
    }

    private suspend fun proceedContinueChatWithDoctor(
        roomId: String,
        doctorId: String
    ) {
        // Every Success emission overwrites the pair; any other emission leaves the previous value
        // in place.
        getDoctorProfileUseCase.invoke(doctorId).collect { result ->
            if (result is UseCaseResult.Success) {
                _chatRoomDetailData.update {
                    Pair(roomId, result.data?.toDoctorEntity())
                }
            }
        }
    }

    fun resetChatRoomDetailData() {
        _chatRoomDetailData.value = null
    }

    fun getDoctorList() {
        // The first call always passes because previousPage starts at 0 and currentPage at 1.
        // After that, a page is requested again only when its request failed, and nothing is
        // fetched after isLastPage is set.
        if (previousPage == currentPage || isLastPage) return
        previousPage = currentPage

        viewModelScope.launch {
            // The flag is set whatever the renewal returns, and the list request follows in the
            // same coroutine, so it waits for the renewal to finish.
            if (!sessionRenewed) {
                renewUseCase.invoke(Unit)
                sessionRenewed = true
            }
            getDoctorListUseCase.invoke(
                GetDoctorListUseCase.Param(searchName = "", pageNumber = currentPage)
            ).collect { result ->

                val viewType = _contentList.value.toMutableList()
                if (result is UseCaseResult.Loading) {
                    // The guard keeps a single spinner when a page's Loading emission arrives
                    // while the list still has one.
                    if (viewType.none { it.type == Type.PAGINATION_LOADING }) {
                        viewType.add(
                            CdmDoctorConsultationViewType(
                                type = Type.PAGINATION_LOADING
                            )
                        )
                    }
                    _contentList.value = viewType
                    return@collect
                }

                if (result is UseCaseResult.Success) {
                    result.data.forEach {
                        // Only doctors whose specialityId is one of these four values become
                        // cards. The others are dropped but still count in result.data for the
                        // paging check below.
                        if (it.specialityId == "002" || it.specialityId == "009" || it.specialityId == "097" || it.specialityId == "085") {
                            viewType.add(
                                CdmDoctorConsultationViewType(
                                    type = Type.DOCTOR_CARD,
                                    doctorEntity = it
                                )
                            )
                        }

                        // The spinner is removed as soon as any card exists in the whole list, not
                        // just on this page. A page with no matching doctors leaves the spinner,
                        // so the next call keeps loading.
                        if (viewType.any { item -> item.type == Type.DOCTOR_CARD }) {
                            viewType.removeAll {
                                it.type == Type.PAGINATION_LOADING
                            }
                        }
                    }

                    // From page 10 on, if no card has been produced yet, show the empty state and
                    // stop paging. This page's data has already been processed above.
                    if (currentPage >= 10 && viewType.none { it.type == Type.DOCTOR_CARD }) {
                        viewType.removeAll {
                            it.type == Type.PAGINATION_LOADING
                        }
                        viewType.add(
                            CdmDoctorConsultationViewType(
                                type = Type.EMPTY_DOCTOR,
                                doctorEntity = null
                            )
                        )
                        isLastPage = true
                    }

                    if (viewType.any { type -> type.type == Type.DOCTOR_CARD && type.doctorEntity?.isOnline == false }) {
                        if (viewType.none { type -> type.type == Type.MEDICAL_EXPERT_CARD }) {
                            // Example: header, title, online card, offline card gives index 3, so
                            // the expert card goes in at 3 and the offline card moves to 4. The
                            // index is at least 0 because the check above found an offline card.
                            // If an expert card is already present, nothing is inserted again.
                            val firstExpertIndex =
                                viewType.indexOfFirst { type -> type.doctorEntity?.isOnline == false }
                            viewType.add(
                                index = firstExpertIndex,
                                CdmDoctorConsultationViewType(
                                    type = Type.MEDICAL_EXPERT_CARD
                                )
                            )
                        }
                    }

                    // Example: a non-empty page 1 moves currentPage to 2 while previousPage stays
                    // 1, so the next getDoctorList call passes its guard and asks for page 2.
                    if (result.data.isNotEmpty()) currentPage += 1
                    else {
                        isLastPage = true
                        viewType.removeAll {
                            it.type == Type.PAGINATION_LOADING
                        }
                    }

                    // distinct drops any item equal to an earlier one under the item type's
                    // equals.
                    _contentList.value = viewType.distinct().toMutableList()
                    return@collect
                }

                // Any other result drops the spinner and steps previousPage back, so calling
                // getDoctorList again re-requests this page.
                viewType.removeAll { it.type == Type.PAGINATION_LOADING }
                // Example: page 3 fails, so previousPage becomes 2 while currentPage stays 3, and
                // the guard lets the next call fetch page 3 again.
                previousPage = currentPage - 1
                _contentList.value = viewType
            }
        }
    }
}

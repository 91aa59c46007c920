/*
 * Checks that CdmDoctorConsultationViewModel asks again for a doctor page whose load failed,
 * rather than moving past it. An inline DoctorRepository records each page number it is asked for
 * and throws on its first call only. The view model is built from use cases over that repository,
 * each wrapped with withErrorHandler. The test calls getDoctorList twice and settles the main
 * dispatcher after each call.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.doctor.usecase.GetDoctorListUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase
import com.elvarix.mobileandroid.fakes.FakeChatRepository
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.io.File
import java.io.IOException
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The diabetes hub's doctor list, loaded page by page as the patient reaches its end. */
class CdmDoctorConsultationViewModelTest {

    /**
     * The rule's dispatcher is also handed to RenewUseCase, and its settleUntil waits on the view
     * model's state.
     */
    @get:Rule
    val main = MainDispatcherRule()

    @Test
    fun aDoctorPageThatFailedToLoadIsAskedForAgain() {
        // A synchronized list, so an append from whichever thread runs the repository call is seen
        // by the final assertion. It holds the page numbers in call order.
        val asked = Collections.synchronizedList(mutableListOf<Int>())
        val doctors = object : DoctorRepository {
            override suspend fun getDoctorList(searchName: String?, type: String?, pageNumber: Int): List<DoctorEntity> {
                asked += pageNumber
                // The current call's page is already in asked, so size is 1 only on the first
                // call. Every later call returns one online doctor.
                if (asked.size == 1) throw IOException("the network dropped")
                return listOf(DoctorEntity(name = "Dr. Sari", imageUrl = "", isOnline = true, specialization = "Internist", specialityId = "002", doctorChatId = "DC-1"))
            }
            override suspend fun getDoctorDetail(id: String) = unused()
            override suspend fun getUploadUrl(roomId: String) = unused()
            override suspend fun uploadFile(uploadUrl: String, patientId: String, roomId: String, fileName: String, fileType: String, file: File) = unused()
            override suspend fun checkFileData(fileUrl: String) = unused()
        }
        val page = CdmDoctorConsultationViewModel(
            RenewUseCase(object : FakeLoginRepository() { override suspend fun renew() {} }, main.dispatcher).withErrorHandler(),
            GetDoctorListUseCase(doctors).withErrorHandler(),
            GetDoctorProfileUseCase(doctors).withErrorHandler(),
            GetChatMessageListUseCase(noChat, noChat).withErrorHandler(),
        )

        page.getDoctorList()
        // The failed load counts as finished once no pagination-loading row is left in the list.
        main.settleUntil("the failed page") { page.contentList.value.none { it.type == Type.PAGINATION_LOADING } }
        // the patient reaches the end of the list again
        page.getDoctorList()
        main.settleUntil("the page asked for again") { page.contentList.value.any { it.type == Type.DOCTOR_CARD } }

        // Both calls asked for page 1. A list of [1, 2] would mean the failed page was skipped.
        assertEquals(listOf(1, 1), asked)
    }

    /**
     * One fake serves as both repositories that GetChatMessageListUseCase takes.
     */
    private val noChat = FakeChatRepository()
}

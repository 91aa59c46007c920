package com.elvarix.mobileandroid.data.repository.orderdetail.remote

import com.elvarix.mobileandroid.data.repository.orderdetail.model.consultation.ConsultationOrderDetailResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.healthplanv2.HealthPlanOrderDetailResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.healthshop.HealthShopOrderDetailResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest.ChatRoomByHsIdRequest
import com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest.ChatRoomByHsIdResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest.LabTestOrderDetailResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.listSurvey.ListSurveyDetailResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.surveyResult.SurveyResultDetailResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit.SurveySubmitRequest
import com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit.SurveySubmitResponse
import com.elvarix.mobileandroid.data.repository.orderdetail.model.vaccination.VaccinationOrderDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for all order detail related endpoints.
 */
interface OrderDetailService {

    // ── Consultation ──────────────────────────────────────────────────────────

    /**
     * Fetches the order detail for a consultation order.
     */
    @GET("patient/backend-api/patient/consultation/v2/order/{orderID}")
    suspend fun getConsultationOrderDetail(
        @Path("orderID") orderID: String,
        @Query("lat") lat: String? = "",
        @Query("lon") lon: String? = ""
    ): ConsultationOrderDetailResponse

    // ── Lab Test ──────────────────────────────────────────────────────────────

    /**
     * Fetches the order detail for a lab test order.
     */
    @GET("patient/backend-api/patient/order/labtests/{order-id}")
    suspend fun getLabTestOrderDetail(
        @Path("order-id") orderID: String
    ): LabTestOrderDetailResponse

    // ── Health Shop ───────────────────────────────────────────────────────────

    /**
     * Fetches the order detail for a health shop order.
     */
    @GET("patient/backend-api/patient/order/drugs/{orderID}")
    suspend fun getHealthShopOrderDetail(
        @Path("orderID") orderID: String
    ): HealthShopOrderDetailResponse

    // ── Health Plan ───────────────────────────────────────────────────────────

    /**
     * Fetches the order detail for a health plan order.
     */
    @GET("patient/backend-api/patient/order/healthplan/{order-id}")
    suspend fun getHealthPlanOrderDetail(
        @Path("order-id") orderID: String
    ): HealthPlanOrderDetailResponse

    // ── Vaccination ───────────────────────────────────────────────────────────

    /**
     * Fetches the order detail for a vaccination order.
     */
    @GET("patient/backend-api/patient/vaccines/v2/order/{order-id}")
    suspend fun getVaccinationOrderDetail(
        @Path("order-id") orderID: String
    ): VaccinationOrderDetailResponse

    // ── Lab Test Chat Room ────────────────────────────────────────────────────

    /**
     * Fetches the chat room information for the given HS id.
     */
    @POST("patient/backend-api/patient/order/labtests/chatroombyhsid")
    suspend fun getChatRoomByHsId(
        @Body body: ChatRoomByHsIdRequest
    ): ChatRoomByHsIdResponse

    // ── Survey / Questionnaire ────────────────────────────────────────────────

    /**
     * Fetches the list of questionnaires for a given category.
     */
    @GET("patient/backend-api/patient/surveys/transaction/labtest/template")
    suspend fun getListSurveyDetail(
        @Query("category") category: String = ""
    ): ListSurveyDetailResponse

    /**
     * Submits a completed questionnaire.
     */
    @POST("patient/backend-api/patient/surveys/transaction/labtest/submit")
    suspend fun surveySubmit(
        @Body body: SurveySubmitRequest
    ): SurveySubmitResponse

    /**
     * Fetches the result of a completed questionnaire.
     */
    @GET("patient/backend-api/patient/surveys/transaction/labtest/result")
    suspend fun getSurveyResult(
        @Query("labtestResultId") labTestId: String
    ): SurveyResultDetailResponse
}

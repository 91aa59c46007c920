/*
 * Declares the suspending contract for loading order details by order type, for listing, reading
 * and submitting surveys, and for finding the chat room tied to an hsId. Each member is a suspend
 * function that returns one entity directly, so it must be called from a coroutine, and no result
 * wrapper is declared for reporting failures.
 */
package com.elvarix.mobileandroid.domain.orderdetail

import com.elvarix.mobileandroid.domain.orderdetail.entity.ChatRoomByHsIdEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.ConsultationOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitRequestEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveySubmitResultEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.VaccinationOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetConsultationOrderDetailUseCase

interface OrderDetailRepository {
    suspend fun getOrderDetailLabTest(
        orderId: String
    ): LabTestOrderDetailEntity

    suspend fun getOrderDetailVaccination(
        orderId: String
    ): VaccinationOrderDetailEntity

    suspend fun getOrderDetailHealthShop(
        orderId: String
    ): HealthShopOrderDetailEntity

    suspend fun getOrderDetailHealthPlan(
        orderId: String
    ): HealthPlanOrderDetailEntity

    /**
     * Unlike the other detail loaders, this one takes the use case's Param type rather than a
     * plain order id, so this interface depends on the usecase package.
     */
    suspend fun getOrderDetailConsultation(
        param: GetConsultationOrderDetailUseCase.Param
    ): ConsultationOrderDetailEntity

    /**
     * Lookup is keyed by category rather than by an order id.
     */
    suspend fun getListSurveyDetail(
        category: String
    ): SurveyOrderDetailEntity

    /**
     * Survey results are looked up by a lab test id, not by a survey or order id.
     */
    suspend fun getSurveyResultDetail(
        labTestId: String
    ): SurveyResultDetailEntity

    suspend fun postSurveySubmit(
        data: SurveySubmitRequestEntity
    ): SurveySubmitResultEntity

    suspend fun getChatRoomByHsId(hsId: String): ChatRoomByHsIdEntity
}

/*
 * Fetches order details for health plan, lab test, health shop, vaccination and consultation
 * orders, plus survey lists, survey results and a chat room found by hsId, all through the
 * injected OrderDetailService. Each method makes one suspending service call, then turns the
 * response into a domain entity with a toEntity extension. The only state is the service
 * reference, so the calls can be made in any order. Survey submission also converts in the other
 * direction, from the domain request to the service request. Exceptions from the service or the
 * mappers are not caught here and reach the caller.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.source

import com.elvarix.mobileandroid.data.repository.orderdetail.model.consultation.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.healthplanv2.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.healthshop.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest.ChatRoomByHsIdRequest
import com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.listSurvey.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.surveyResult.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.model.surveySubmit.toSubmitRequest
import com.elvarix.mobileandroid.data.repository.orderdetail.model.vaccination.toEntity
import com.elvarix.mobileandroid.data.repository.orderdetail.remote.OrderDetailService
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

import javax.inject.Inject

/**
 * The service comes in through constructor injection, so the dependency graph supplies it when
 * OrderDetailDataSource is requested.
 */
class OrderDetailDataSourceImpl @Inject constructor(
    private val orderDetailService: OrderDetailService
) : OrderDetailDataSource{

    override suspend fun getOrderDetailHealthPlan(orderId: String): HealthPlanOrderDetailEntity {
        val response = orderDetailService.getHealthPlanOrderDetail(orderId)
        // Several imported extensions are all named toEntity. Kotlin picks one by the static type
        // of response, so deleting an import stops this line from compiling.
        return response.toEntity()
    }

    override suspend fun getOrderDetailLabTest(orderId: String): LabTestOrderDetailEntity {
        val response = orderDetailService.getLabTestOrderDetail(orderId)
        return response.toEntity()
    }

    override suspend fun getChatRoomByHsId(hsId: String): ChatRoomByHsIdEntity {
        // hsId goes inside a ChatRoomByHsIdRequest object, while the order lookups pass a bare
        // string id.
        val response = orderDetailService.getChatRoomByHsId(ChatRoomByHsIdRequest(hsId))
        return response.toEntity()
    }

    override suspend fun getOrderDetailHealthShop(orderId: String): HealthShopOrderDetailEntity {
        val response = orderDetailService.getHealthShopOrderDetail(orderId)
        return response.toEntity()
    }

    override suspend fun getOrderDetailVaccination(orderId: String): VaccinationOrderDetailEntity {
        val response = orderDetailService.getVaccinationOrderDetail(orderId)
        return response.toEntity()
    }

    /**
     * lat and lon are nullable and go to the service unchanged and in this order. Null values are
     * passed on as they are.
     */
    override suspend fun getOrderDetailConsultation(
        orderId: String,
        lat: String?,
        lon: String?
    ): ConsultationOrderDetailEntity {
        val response =
            orderDetailService.getConsultationOrderDetail(
                orderId,
                lat,
                lon
            )
        return response.toEntity()
    }

    override suspend fun getListSurveyDetail(category: String): SurveyOrderDetailEntity {
        val response = orderDetailService.getListSurveyDetail(category)
        return response.toEntity()
    }

    /**
     * The survey result is looked up by a lab test id, not by an order id.
     */
    override suspend fun getSurveyResultDetail(labTestId: String): SurveyResultDetailEntity {
        val response = orderDetailService.getSurveyResult(labTestId)
        return response.toEntity()
    }

    override suspend fun postSurveySubmit(data: SurveySubmitRequestEntity): SurveySubmitResultEntity {
        // toSubmitRequest builds the service's request from the domain entity before the call. The
        // response is then mapped by the toEntity from the surveySubmit package.
        val submitRequest = data.toSubmitRequest()
        val response = orderDetailService.surveySubmit(submitRequest)
        return response.toEntity()
    }
}

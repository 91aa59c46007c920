/*
 * Implements the order detail repository by forwarding each call to the injected
 * OrderDetailDataSource. The data source's result is returned without caching or extra mapping.
 * Nothing here catches exceptions, so any failure from the data source reaches the caller
 * unchanged. Calls are independent, and none requires another to run first.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail

import com.elvarix.mobileandroid.data.repository.orderdetail.source.OrderDetailDataSource
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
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
import javax.inject.Inject

class OrderDetailRepositoryImpl @Inject constructor(
    private val orderDetailDataSource: OrderDetailDataSource
):OrderDetailRepository {
    override suspend fun getOrderDetailLabTest(orderId: String): LabTestOrderDetailEntity {
       return orderDetailDataSource.getOrderDetailLabTest(orderId)
    }

    override suspend fun getOrderDetailHealthPlan(orderId: String): HealthPlanOrderDetailEntity {
        return orderDetailDataSource.getOrderDetailHealthPlan(orderId)
    }

    /**
     * Looks up the chat room by hsId rather than by order id, unlike the order detail methods
     * around it.
     */
    override suspend fun getChatRoomByHsId(hsId: String): ChatRoomByHsIdEntity {
        return orderDetailDataSource.getChatRoomByHsId(hsId)
    }

    override suspend fun getOrderDetailHealthShop(orderId: String): HealthShopOrderDetailEntity {
        return orderDetailDataSource.getOrderDetailHealthShop(orderId)
    }

    override suspend fun getOrderDetailVaccination(orderId: String): VaccinationOrderDetailEntity {
        return orderDetailDataSource.getOrderDetailVaccination(orderId)
    }

    /**
     * This is the only method that takes a use case Param; it unpacks orderId, lat and lon into
     * separate arguments for the data source, so a new Param field reaches the data source only if
     * it is added here too.
     */
    override suspend fun getOrderDetailConsultation(param: GetConsultationOrderDetailUseCase.Param): ConsultationOrderDetailEntity {
       return orderDetailDataSource.getOrderDetailConsultation(param.orderId, param.lat, param.lon)
    }

    /**
     * Survey details are fetched by category rather than by order id.
     */
    override suspend fun getListSurveyDetail(category: String): SurveyOrderDetailEntity {
        return orderDetailDataSource.getListSurveyDetail(category)
    }

    /**
     * The survey result is requested with the value named labTestId, passed through as is.
     */
    override suspend fun getSurveyResultDetail(labTestId: String): SurveyResultDetailEntity {
        return orderDetailDataSource.getSurveyResultDetail(labTestId)
    }

    /**
     * Sends the submission entity as given and returns the result entity the data source produces
     * from it.
     */
    override suspend fun postSurveySubmit(data: SurveySubmitRequestEntity): SurveySubmitResultEntity {
        return orderDetailDataSource.postSurveySubmit(data)
    }

}

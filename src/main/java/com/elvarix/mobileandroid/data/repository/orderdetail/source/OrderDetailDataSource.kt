/*
 * Declares the suspend operations that return order-detail domain entities for consultation, lab
 * test, health shop, health plan and vaccination orders, plus the lab-test chat room and survey
 * calls. Its nine operations line up by name with the nine OrderDetailService endpoints but use
 * entities in place of that service's request and response models.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.source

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

/**
 * Source interface for order detail data and questionnaires.
 */
interface OrderDetailDataSource {
    /**
     * lat and lon are nullable with no default here, so callers must pass them explicitly, while
     * the service declares both with empty-string defaults.
     */
    suspend fun getOrderDetailConsultation(orderId: String, lat: String?, lon: String?): ConsultationOrderDetailEntity
    suspend fun getOrderDetailLabTest(orderId: String): LabTestOrderDetailEntity
    suspend fun getOrderDetailHealthShop(orderId: String): HealthShopOrderDetailEntity
    suspend fun getOrderDetailHealthPlan(orderId: String): HealthPlanOrderDetailEntity
    suspend fun getOrderDetailVaccination(orderId: String): VaccinationOrderDetailEntity
    /**
     * Takes a bare hsId, whereas the matching service endpoint needs a ChatRoomByHsIdRequest body.
     */
    suspend fun getChatRoomByHsId(hsId: String): ChatRoomByHsIdEntity
    suspend fun getListSurveyDetail(category: String): SurveyOrderDetailEntity
    suspend fun postSurveySubmit(data: SurveySubmitRequestEntity): SurveySubmitResultEntity
    /**
     * The service sends this value as the labtestResultId query parameter.
     */
    suspend fun getSurveyResultDetail(labTestId: String): SurveyResultDetailEntity
}

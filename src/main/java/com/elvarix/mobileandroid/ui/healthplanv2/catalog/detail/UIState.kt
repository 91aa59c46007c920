/*
 * Models the catalog detail screen as Loading, Success or Error. Success carries every section
 * model plus purchase data and product type, and Error carries a message string. Because UIState
 * is sealed, a when over it can be exhaustive without an else branch.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.ConsultationItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.FooterSectionModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HeaderSectionModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HowItWorkItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.model.HealthPlanPurchaseModel

sealed interface UIState {
    object Loading : UIState
    /**
     * As a data class, its equality and copy cover all eight fields, so two Success values with
     * equal section contents compare equal.
     */
    data class Success(
        val headerSection: HeaderSectionModel,
        val descriptionSection: String,
        val includedLabTestSection: List<LabTestItemModel>,
        val includedConsultationSection: List<ConsultationItemModel>,
        val howItWorksSection: List<HowItWorkItemModel>,
        val footerSection: FooterSectionModel,
        val purchaseData: HealthPlanPurchaseModel,
        val type: Product.Type
    ) : UIState

    data class Error(
        val error: String
    ) : UIState
}

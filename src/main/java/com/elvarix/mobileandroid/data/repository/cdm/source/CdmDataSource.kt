/*
 * Sits between the repository and the CDM data: it tracks an onboarding first-visit flag and runs
 * three remote queries that return domain DataEntity wrappers. Callers are expected to call
 * setFirstVisitCdm before isFirstVisitCdm.
 */
package com.elvarix.mobileandroid.data.repository.cdm.source

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.LabTestAndPanelParamEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity

interface CdmDataSource {
    suspend fun setFirstVisitCdm()
    /**
     * In the implementation this returns the flag stored by the last setFirstVisitCdm call, or
     * false if none has run yet.
     */
    suspend fun isFirstVisitCdm(): Boolean
    suspend fun getCdmResult(): DataEntity<List<CdmResultEntity>>
    suspend fun getCdmHealthShop(
        page: Int,
        size: Int,
        categoryId: String? = null,
        search: String? = null
    ): DataEntity<CdmHealthShopEntity>
    suspend fun getTestAndPanel(
        param: LabTestAndPanelParamEntity
    ): DataEntity<TestAndPanelPaginationEntity>
}

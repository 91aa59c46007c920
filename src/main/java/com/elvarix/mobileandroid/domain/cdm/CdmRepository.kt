/*
 * Suspending contract for CDM data: a results list, a paged health shop listing and a first-visit
 * flag.
 */
package com.elvarix.mobileandroid.domain.cdm

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity

interface CdmRepository {
    suspend fun getCdmResult(): DataEntity<List<CdmResultEntity>>
    /**
     * categoryId and search default to null, so callers may pass only page and size.
     */
    suspend fun getCdmHealthShop(page: Int, size: Int, categoryId: String? = null, search:String? = null): DataEntity<CdmHealthShopEntity>
    suspend fun setFirstVisitCdm()
    suspend fun isFirstVisitCdm(): Boolean
}

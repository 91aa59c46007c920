/*
 * Implements the CdmRepository domain contract by passing each call straight to the injected
 * CdmDataSource, with no mapping, caching or error handling of its own. Results and exceptions
 * from the data source reach callers unchanged.
 */
package com.elvarix.mobileandroid.data.repository.cdm

import com.elvarix.mobileandroid.data.repository.cdm.source.CdmDataSource
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity

import javax.inject.Inject

class CdmRepositoryImpl @Inject constructor(
  private val cdmDataSource: CdmDataSource
) : CdmRepository {

  override suspend fun isFirstVisitCdm(): Boolean {
    return cdmDataSource.isFirstVisitCdm()
  }

  override suspend fun setFirstVisitCdm() {
    return cdmDataSource.setFirstVisitCdm()
  }

  override suspend fun getCdmResult(): DataEntity<List<CdmResultEntity>> {
    return cdmDataSource.getCdmResult()
  }

  /**
   * Paging and filter arguments pass through in the same order, and a null categoryId or search is
   * forwarded as null rather than replaced with a default.
   */
  override suspend fun getCdmHealthShop(
    page: Int,
    size: Int,
    categoryId: String?,
    search: String?,
  ): DataEntity<CdmHealthShopEntity> {
    return cdmDataSource.getCdmHealthShop(page, size, categoryId, search)
  }
}

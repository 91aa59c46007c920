/*
 * Converts the CDM result list from its nullable network models into domain entities, defaulting
 * every missing field the same way as the health shop mapper. Each CdmResultResponse maps its
 * special statuses, header content, menu entries and header page content through the smaller
 * mappers below. The menu list and the header page list are then ordered by their order field.
 */
package com.elvarix.mobileandroid.data.repository.cdm.mapper.cdmresult

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.CdmResultResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.HeaderContentResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.HeaderPageContentResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.MenuResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.SpecialStatusResponse
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderContentEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.MenuEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusCategory
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusValue

/**
 * A null data list becomes an empty list, so an error reply still maps to a DataEntity with no
 * results.
 */
fun DataResponse<List<CdmResultResponse>>.toEntity(): DataEntity<List<CdmResultEntity>> {
  return DataEntity(
    statusMessage = statusMessage.orEmpty(),
    statusCode = statusCode.orEmpty(0),
    isSuccess = isSuccess.orEmpty(false),
    data = data?.map { cdmResultResponse -> cdmResultResponse.toEntity() } ?: emptyList()
  )
}

/**
 * Sorting happens after mapping, so a missing order has already become 0 and sorts first: orders
 * 3, null, 1 come out as 0, 1, 3. sortedBy is stable, so equal orders keep the server's order.
 * specialStatus and headerContentList stay in the order received.
 */
fun CdmResultResponse.toEntity(): CdmResultEntity {
  return CdmResultEntity(
    categoryId = categoryId.orEmpty(),
    category = category.orEmpty(),
    riskType = riskType.orEmpty(),
    specialStatus = specialStatus?.map { it.toEntity() } ?: emptyList(),
    headerContentList = headerContentList?.map { it.toEntity() } ?: emptyList(),
    menuTitle = menuTitle.orEmpty(),
    menuTooltipInfo = menuTooltipInfo.orEmpty(),
    menuList = menuList?.map { it.toEntity() }?.sortedBy { it.order } ?: emptyList(),
    headerPageContentList = headerPageContentList?.map { it.toEntity() }
      ?.sortedBy { it.order } ?: emptyList(),
  )
}

/**
 * Null strings become empty before the getStatusCategory and getStatusValue lookups, so a missing
 * status reaches those lookups as an empty string rather than null.
 */
fun SpecialStatusResponse.toEntity(): SpecialStatusEntity {
  return SpecialStatusEntity(
    statusCategory = SpecialStatusCategory.getStatusCategory(statusCategory.orEmpty()),
    statusValue = SpecialStatusValue.getStatusValue(statusValue.orEmpty())
  )
}

fun HeaderContentResponse.toEntity(): HeaderContentEntity {
  return HeaderContentEntity(
    imgUrl = imgUrl.orEmpty(),
    order = order.orEmpty(0)
  )
}

fun MenuResponse.toEntity(): MenuEntity {
  return MenuEntity(
    title = title.orEmpty(),
    desc = desc.orEmpty(),
    img = img.orEmpty(),
    order = order.orEmpty(0),
    type = type.orEmpty()
  )
}

fun HeaderPageContentResponse.toEntity(): HeaderPageContentEntity {
  return HeaderPageContentEntity(
    navbar = navbar.orEmpty(),
    title = title.orEmpty(),
    desc = desc.orEmpty(),
    img = img.orEmpty(),
    order = order.orEmpty(0),
    type = type.orEmpty()
  )
}

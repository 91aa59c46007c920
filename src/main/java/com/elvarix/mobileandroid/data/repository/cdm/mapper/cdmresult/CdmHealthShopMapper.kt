/*
 * Turns the nullable health shop network models into non-null domain entities. The DataResponse
 * mapper copies the status fields and hands the payload to the CdmHealthShopResponse mapper. That
 * mapper in turn maps each content group with its items, the pageable block and the sort flags.
 * Every missing value is swapped for a default: an empty string, 0, false, an empty list or a
 * default-constructed entity. Consumers therefore never see null, but they also cannot tell a
 * missing field from a real zero or empty value.
 */
package com.elvarix.mobileandroid.data.repository.cdm.mapper.cdmresult

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.CdmHealthShopResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.ContentResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.ItemResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.PageableResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.SortResponse
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ContentEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ItemEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.PageableEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SortEntity

/**
 * A null payload yields an empty CdmHealthShopEntity instead of null, so an error reply still maps
 * to an object; success has to be judged from isSuccess and statusCode, not from the data.
 */
fun DataResponse<CdmHealthShopResponse>.toEntity(): DataEntity<CdmHealthShopEntity> {
  return DataEntity(
    statusMessage = statusMessage.orEmpty(),
    statusCode = statusCode.orEmpty(0),
    isSuccess = isSuccess.orEmpty(false),
    data = data?.toEntity() ?: CdmHealthShopEntity()
  )
}

/**
 * Sort appears twice, here and inside pageable, and each copy is mapped and defaulted on its own.
 */
fun CdmHealthShopResponse.toEntity() : CdmHealthShopEntity{
  return CdmHealthShopEntity(
    content = content?.map { it.toEntity() }.orEmpty(),
    pageable = pageable?.toEntity() ?: PageableEntity(),
    totalPages = totalPages.orEmpty(0),
    totalElements = totalElements.orEmpty(0),
    last = last.orEmpty(false),
    first = first.orEmpty(false),
    numberOfElements = numberOfElements.orEmpty(0),
    number = number.orEmpty(0),
    size = size.orEmpty(0),
    sort = sort?.toEntity() ?: SortEntity(),
    empty = empty.orEmpty(false),
  )
}

/**
 * Items keep the order the server sent them in; unlike the CDM result mapper, nothing here sorts
 * by the order field.
 */
fun ContentResponse.toEntity(): ContentEntity {
  return ContentEntity(
    id = id.orEmpty(),
    order = order.orEmpty(0),
    items = items?.map { it.toEntity() } ?: emptyList(),
    displayGroupName = displayGroupName.orEmpty(),
    displayGroupType = displayGroupType.orEmpty()
  )
}

fun PageableResponse.toEntity(): PageableEntity {
  return PageableEntity(
    sort = sort?.toEntity() ?: SortEntity(),
    pageSize = pageSize.orEmpty(0),
    pageNumber = pageNumber.orEmpty(0),
    offset = offset.orEmpty(0),
    unPaged = unPaged.orEmpty(false),
    paged = paged.orEmpty(false),
  )
}

fun SortResponse.toEntity(): SortEntity {
  return SortEntity(
    unsorted = unsorted.orEmpty(false),
    sorted = sorted.orEmpty(false),
    empty = empty.orEmpty(false)
  )
}

/**
 * Numeric fields such as id, price, prescription and maxQty fall back to 0 when absent; for
 * example, a product sent without maxQty maps to maxQty = 0.
 */
fun ItemResponse.toEntity(): ItemEntity {
  return ItemEntity(
    id = id.orEmpty(0),
    name = name.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    price = price.orEmpty(0),
    unit = unit.orEmpty(),
    composition = composition.orEmpty(),
    dosage = dosage.orEmpty(),
    indication = indication.orEmpty(),
    tag = tag.orEmpty(),
    category = category.orEmpty(),
    prescription = prescription.orEmpty(0),
    serve = serve.orEmpty(),
    attention = attention.orEmpty(),
    factory = factory.orEmpty(),
    storage = storage.orEmpty(),
    packaging = packaging.orEmpty(),
    maxQty = maxQty.orEmpty(0),
    sideEffect = sideEffect.orEmpty(),
    mimsName = mimsName.orEmpty(),
    distributionPermitNumber = distributionPermitNumber.orEmpty(),
    drugClassification = drugClassification.orEmpty(),
  )
}

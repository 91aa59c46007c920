/*
 * Converts the catalog API response into domain entities, with one extension per nesting level:
 * the DataResponse wrapper calls the catalog mapper, which maps each category, which maps each
 * product and its included service tests. Each nullable scalar falls back through orEmpty and each
 * missing list becomes empty, so no nulls from the response tree reach the domain entities.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanCatalogEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.IncludedServiceTestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ProductByCategoryEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ProductEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

/**
 * A null payload still yields a default HealthPlanCatalogEntity, so callers get non-null data even
 * when the call failed and must judge success by isSuccess.
 */
fun DataResponse<HealthPlanCatalogResponse>.toEntity(): DataEntity<HealthPlanCatalogEntity> {
    return DataEntity(
        statusMessage = this.statusMessage.orEmpty(),
        statusCode = this.statusCode.orEmpty(),
        isSuccess = this.isSuccess.orEmpty(),
        data = this.data?.toEntity() ?: HealthPlanCatalogEntity()
    )
}

/**
 * Categories are sorted by their raw response order before mapping, while products inside each
 * category keep the order the server sent.
 */
fun HealthPlanCatalogResponse.toEntity(): HealthPlanCatalogEntity {
    return HealthPlanCatalogEntity(
        productByCategories = this.productByCategories?.sortedBy { it.order }?.map { it.toEntity() }.orEmpty()
    )
}

/**
 * The entity's order goes through orEmpty, so when the raw value is missing it can differ from the
 * value the catalog mapper used for sorting.
 */
fun ProductByCategoryResponse.toEntity(): ProductByCategoryEntity {
    return ProductByCategoryEntity(
        categoryName = this.categoryName.orEmpty(),
        order = this.order.orEmpty(),
        products = this.products?.map { it.toEntity() }.orEmpty()
    )
}

/**
 * A null or unknown type string maps to Product.Type.UNKNOWN, so one odd product does not fail the
 * whole catalog mapping.
 */
fun ProductResponse.toEntity(): ProductEntity {
    return ProductEntity(
        code = this.code.orEmpty(),
        type = Product.Type(this.type.orEmpty()),
        name = this.name.orEmpty(),
        categoryName = this.categoryName.orEmpty(),
        imageUrl = this.imageUrl.orEmpty(),
        duration = this.duration.orEmpty(),
        info = this.info.orEmpty(),
        includedServiceTest = this.includedServiceTest?.map { it.toEntity() }.orEmpty(),
        originalPrice = this.originalPrice.orEmpty(),
        discountedPrice = this.discountedPrice.orEmpty(),
        actualPrice = this.actualPrice.orEmpty(),
        order = this.order.orEmpty(),
    )
}

/**
 * A missing count falls back through orEmpty like the text fields, so it cannot be told apart from
 * a real count equal to that fallback.
 */
fun IncludedServiceTestResponse.toEntity(): IncludedServiceTestEntity {
    return IncludedServiceTestEntity(
        type = this.type.orEmpty(),
        subtype = this.subtype.orEmpty(),
        count = this.count.orEmpty()
    )
}

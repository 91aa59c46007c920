/*
 * Converts lab-test search and CDM result network responses into domain entities, turning missing
 * text into empty strings and passing numeric fields through orEmpty(). The wrapped search
 * response hands its payload to the LabTestSearchResponse mapper, which builds one listing entity
 * per lab test. The special-status, header, menu and header-page mappers each convert a single
 * item and share no state.
 */
package com.elvarix.mobileandroid.data.repository.cdm.mapper.labtest

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.HeaderContentResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.HeaderPageContentResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.MenuResponse
import com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult.SpecialStatusResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.LabTestSearchResponse
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderContentEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.MenuEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusCategory
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusValue
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCodeNameEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity

/**
 * A null status message becomes an empty string, and a null payload becomes a page with zero total
 * pages and an empty list, so callers always receive a non-null data object.
 */
fun DataResponse<LabTestSearchResponse>.toEntity(): DataEntity<TestAndPanelPaginationEntity> {
    return DataEntity<TestAndPanelPaginationEntity>(
        statusMessage = this.statusMessage ?: "",
        statusCode = statusCode.orEmpty(),
        isSuccess = isSuccess.orEmpty(),
        data = data?.toEntity() ?: TestAndPanelPaginationEntity(0, listOf())
    )
}

/**
 * Keeps the order of labTests and copies totalPages unchanged; actualPrice feeds discountedPrice
 * and name feeds title.
 */
fun LabTestSearchResponse.toEntity(): TestAndPanelPaginationEntity {
    return TestAndPanelPaginationEntity(
        totalPages = totalPages,
        data = labTests.map {
            // The type is matched by enum constant name, so a response type with no same-named
            // TestType constant makes valueOf throw IllegalArgumentException and aborts mapping of
            // the whole page. Null categories or conditions lists become empty lists.
            TestAndPanelListingEntity(
                id = it.id,
                type = TestAndPanelListingEntity.TestType.valueOf(it.type.name),
                title = it.name,
                originalPrice = it.originalPrice,
                discountedPrice = it.actualPrice,
                imageUrl = it.image,
                panelIncludedTestCount = it.panelIncludedTestCount,
                elvarixId = it.elvarixId,
                categories = it.categories?.map { code ->
                    TestAndPanelCodeNameEntity(
                        code = code.code,
                        name = code.name
                    )
                } ?: emptyList(),
                conditions = it.conditions?.map { code ->
                    TestAndPanelCodeNameEntity(
                        code = code.code,
                        name = code.name
                    )
                } ?: emptyList()
            )
        }
    )
}

/**
 * A null category or value is passed as an empty string to the SpecialStatusCategory and
 * SpecialStatusValue lookups, which choose the resulting constants.
 */
fun SpecialStatusResponse.toEntity(): SpecialStatusEntity {
    return SpecialStatusEntity(
        statusCategory = SpecialStatusCategory.getStatusCategory(statusCategory ?: ""),
        statusValue = SpecialStatusValue.getStatusValue(statusValue ?: "")
    )
}

/**
 * A null image URL becomes empty text, and order goes through orEmpty().
 */
fun HeaderContentResponse.toEntity(): HeaderContentEntity {
    return HeaderContentEntity(
        imgUrl = imgUrl ?: "",
        order = order.orEmpty()
    )
}

/**
 * Menu and header-page items map the same way: each nullable text field becomes empty text, and
 * order goes through orEmpty().
 */
fun MenuResponse.toEntity(): MenuEntity {
    return MenuEntity(
        title = title ?: "",
        desc = desc ?: "",
        img = img ?: "",
        order = order.orEmpty(),
        type = type ?: ""
    )
}

fun HeaderPageContentResponse.toEntity(): HeaderPageContentEntity {
    return HeaderPageContentEntity(
        title = title ?: "",
        desc = desc ?: "",
        img = img ?: "",
        order = order.orEmpty(),
        type = type ?: ""
    )
}

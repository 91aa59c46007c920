/*
 * Declares the data-access contract for lab tests and panels: listing and paging them by optional
 * filters, fetching test, health-plan test and category details, loading recommended categories,
 * and storing recent search keywords. Every fetch method suspends, so it must be called from a
 * coroutine, while the two recent-search methods are plain calls. Filter parameters default to
 * null, so callers pass only the ones they use.
 */
package com.elvarix.mobileandroid.domain.testandpanel

import com.elvarix.mobileandroid.domain.testandpanel.entity.CategoryDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.LabTestAndPanelParamEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCategoryEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity

interface TestAndPanelRepository {

    /**
     * Returns the whole matching list in one call, with no page or size.
     */
    suspend fun getTestAndPanel(
        type: TestAndPanelListingEntity.TestType? = null,
        keyword: String? = null,
        categoryId:String? = null,
        riskAreaName:String? = null,
        habitName:String? = null,
        tags:String? = null,
    ): List<TestAndPanelListingEntity>

    /**
     * Filters come before the required page and size, so a caller that omits any filter must pass
     * page and size as named arguments.
     */
    suspend fun search(
        type: TestAndPanelListingEntity.TestType? = null,
        keyword: String? = null,
        categoryId:String? = null,
        riskAreaName:String? = null,
        habitName:String? = null,
        tags:String? = null,
        page: Int,
        size: Int
    ): TestAndPanelPaginationEntity

    suspend fun getTestAndPanelPagination(
        type: TestAndPanelListingEntity.TestType? = null,
        keyword: String? = null,
        categoryId:String? = null,
        riskAreaName:String? = null,
        habitName:String? = null,
        tags:String? = null,
        page: Int,
        size: Int
    ): TestAndPanelPaginationEntity

    suspend fun getTestAndPanelRecommended(
        type: TestAndPanelListingEntity.TestType? = null,
        keyword: String? = null,
        page: Int,
        size: Int
    ): TestAndPanelPaginationEntity

    suspend fun getTestAndPanelByRecommended(): List<TestAndPanelListingEntity>


    suspend fun getLabTestDetail(
        id: String
    ): TestAndPanelDetailEntity

    /**
     * The only detail lookup whose result is nullable, so callers must handle a null category.
     */
    suspend fun getCategoryDetail(
        categoryName: String,
        businessId: String
    ): CategoryDetailEntity?

    suspend fun getHealthPlanLabTestDetail(
        id: String
    ): TestAndPanelDetailEntity

    suspend fun recommendedCategories(locale: String): List<TestAndPanelCategoryEntity>

    /**
     * Takes the whole keyword list rather than a single keyword.
     */
    fun updateRecentSearchKeyword(recentSearchKeywords: List<String>)

    fun getRecentSearchKeyword() : List<String>

    /**
     * Takes every filter and its paging values in one parameter object.
     */
    suspend fun getCdmTestAndPanel(
        param: LabTestAndPanelParamEntity
    ): TestAndPanelPaginationEntity
}

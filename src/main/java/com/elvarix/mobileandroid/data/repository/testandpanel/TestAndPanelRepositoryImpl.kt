/*
 * Implements the test-and-panel repository by calling the remote listing services and turning
 * their response models into domain entities. The listing, search and recommended calls share one
 * pattern: null filters become empty strings, the domain test type is mapped to the data TestType
 * by enum name, and the paged result is reduced to total pages plus mapped items. Detail calls let
 * the response class do the mapping, and category detail uses a private converter. Recent search
 * keywords pass straight through to a local data source.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel

import com.elvarix.mobileandroid.data.repository.cdm.service.CdmService
import com.elvarix.mobileandroid.data.repository.testandpanel.model.CategoryDetailResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestAndPanelItemListingResponse
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestType
import com.elvarix.mobileandroid.data.repository.testandpanel.remote.TestAndPanelService
import com.elvarix.mobileandroid.data.repository.testandpanel.source.TestAndPanelSearchDataSource
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.CategoryDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.LabTestAndPanelParamEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCategoryEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCodeNameEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity
import javax.inject.Inject

/**
 * Used only by getTestAndPanel, which always asks for page index 0 with a page size of 5 for a
 * short dashboard list.
 */
private const val DEFAULT_START_PAGE = 0
private const val DEFAULT_PAGE_SIZE_DASHBOARD = 5

class TestAndPanelRepositoryImpl @Inject constructor(
    private val testAndPanelService: TestAndPanelService,
    private val testAndPanelSearchDataSource: TestAndPanelSearchDataSource,
    private val cdmService : CdmService
) :
    TestAndPanelRepository {
    /**
     * Keeps only the id and name of each category, and the id may be null as the response allows.
     */
    override suspend fun recommendedCategories(locale: String): List<TestAndPanelCategoryEntity> {
        return testAndPanelService.getRecommendedCategories(locale).map {
            TestAndPanelCategoryEntity(it.uuid, it.name)
        }
    }

    override suspend fun search(
        type: TestAndPanelListingEntity.TestType?,
        keyword: String?,
        categoryId: String?,
        riskAreaId: String?,
        habitId: String?,
        tags: String?,
        page: Int,
        size: Int
    ): TestAndPanelPaginationEntity {
        // Null filters are sent as empty strings rather than left out. The type goes through
        // TestType.valueOf on the domain enum's name, so each domain type name must exist in the
        // data enum or valueOf throws IllegalArgumentException. A null type stays null.
        val response =
            testAndPanelService.search(
                habitId = habitId.orEmpty(),
                riskAreaId = riskAreaId.orEmpty(),
                recommendedCategoryId = categoryId.orEmpty(),
                keyword = keyword.orEmpty(),
                type = type?.let { TestType.valueOf(it.name) },
                tags = tags.orEmpty(),
                page = page,
                pageSize = size
            )
        // Only totalPages and the items are kept, and totalItems and currentPage from the response
        // are dropped.
        return TestAndPanelPaginationEntity(
            totalPages = response.totalPages,
            data = response.labTests.map { it.toTestAndPanelListingEntity() }
        )
    }

    override suspend fun getTestAndPanel(
        type: TestAndPanelListingEntity.TestType?,
        keyword: String?,
        categoryId: String?,
        riskAreaName: String?,
        habitName: String?,
        tags: String?
    ): List<TestAndPanelListingEntity> {
        // Page and size come from the constants at the top, so each call requests page 0 of size 5
        // and no page count is returned.
        return testAndPanelService.getTestAndPanel(
            habitId = habitName.orEmpty(),
            riskAreaId = riskAreaName.orEmpty(),
            recommendedCategoryId = categoryId.orEmpty(),
            keyword = keyword.orEmpty(),
            type = type?.let { TestType.valueOf(it.name) },
            tags = tags.orEmpty(),
            page = DEFAULT_START_PAGE,
            pageSize = DEFAULT_PAGE_SIZE_DASHBOARD
        ).labTests.map {
            it.toTestAndPanelListingEntity()
        }
    }

    override suspend fun getTestAndPanelPagination(
        type: TestAndPanelListingEntity.TestType?,
        keyword: String?,
        categoryId: String?,
        riskAreaName: String?,
        habitName: String?,
        tags: String?,
        page: Int,
        size: Int
    ): TestAndPanelPaginationEntity {
        // Same endpoint and filter handling as getTestAndPanel, but this uses the caller's page
        // and size and keeps the page count.
        val response = testAndPanelService.getTestAndPanel(
            habitId = habitName.orEmpty(),
            riskAreaId = riskAreaName.orEmpty(),
            recommendedCategoryId = categoryId.orEmpty(),
            keyword = keyword.orEmpty(),
            type = type?.let { TestType.valueOf(it.name) },
            tags = tags.orEmpty(),
            page = page,
            pageSize = size
        )
        return TestAndPanelPaginationEntity(
            totalPages = response.totalPages,
            data = response.labTests.map { it.toTestAndPanelListingEntity() }
        )
    }

    override suspend fun getTestAndPanelRecommended(
        type: TestAndPanelListingEntity.TestType?,
        keyword: String?,
        page: Int,
        size: Int
    ): TestAndPanelPaginationEntity {
        // This endpoint takes only keyword and type, with no category, risk area, habit or tag
        // filters.
        val response = testAndPanelService.testAndPanelRecommended(
            keyword = keyword.orEmpty(),
            type = type?.let { TestType.valueOf(it.name) },
            page = page,
            pageSize = size
        )
        return TestAndPanelPaginationEntity(
            totalPages = response.totalPages,
            data = response.labTests.map { it.toTestAndPanelListingEntity() }
        )
    }

    /**
     * Takes no parameters and maps the whole labTests list of the response, without page
     * information.
     */
    override suspend fun getTestAndPanelByRecommended(): List<TestAndPanelListingEntity> {
        return testAndPanelService.testAndPanelByRecommended().labTests.map {
            it.toTestAndPanelListingEntity()
        }
    }

    override suspend fun getCategoryDetail(
        categoryName: String,
        businessId: String
    ): CategoryDetailEntity? {
        // The private converter below copies id, name and imageUrl from the response.
        return testAndPanelService.searchNameByBusinessId(categoryName, businessId)
            .toCategoryDetailEntity()
    }

    override suspend fun getLabTestDetail(id: String): TestAndPanelDetailEntity {
        // The response is passed to its own toTestAndPanelDetails, which reads included tests from
        // that argument, so both refer to the same object.
        val response = testAndPanelService.getLabTestDetail(id)
        return response.toTestAndPanelDetails(response)
    }

    /**
     * Same mapping as getLabTestDetail, applied to the health-plan detail endpoint.
     */
    override suspend fun getHealthPlanLabTestDetail(id: String): TestAndPanelDetailEntity {
        val response = testAndPanelService.getHealthPlanLabTestDetail(id)
        return response.toTestAndPanelDetails(response)
    }

    /**
     * Keywords are read from and written to the local search data source, and this repository adds
     * no filtering or limit.
     */
    override fun getRecentSearchKeyword(): List<String> {
        return testAndPanelSearchDataSource.getRecentSearchKeyword()
    }

    override fun updateRecentSearchKeyword(recentSearchKeywords: List<String>) {
        testAndPanelSearchDataSource.updateRecentSearchKeyword(recentSearchKeywords)
    }

    private fun CategoryDetailResponse.toCategoryDetailEntity(): CategoryDetailEntity {
        return CategoryDetailEntity(this.id, this.name, this.imageUrl)
    }

    override suspend fun getCdmTestAndPanel(param: LabTestAndPanelParamEntity): TestAndPanelPaginationEntity {
        // Unlike the other listing calls, filter values are passed as they are, without turning
        // null into empty strings.
        val response = cdmService.getCdmTestAndPanel(
            cdmCategory = param.cdmCategory,
            habitId = param.habitId,
            riskAreaId = param.riskAreaId,
            recommendedCategoryId = param.recommendedCategoryId,
            keyword = param.keyword,
            type = param.type?.let { TestType.valueOf(it.name) },
            tags = param.tags,
            page = param.page,
            pageSize = param.pageSize
        )
        // The body wraps its page in a nullable data field. When data is null, the result is 0
        // pages and an empty list.
        return TestAndPanelPaginationEntity(
            totalPages = response.data?.totalPages ?: 0,
            data = response.data?.labTests?.map { it.toTestAndPanelListingEntity() }.orEmpty()
        )
    }

    // Missing category or condition lists map to empty lists.
    fun TestAndPanelItemListingResponse.toTestAndPanelListingEntity(): TestAndPanelListingEntity {
        // Arguments up to elvarixId are positional, so their order must match the entity
        // constructor. The type is mapped by enum name and throws if the domain enum lacks it, and
        // description, benefit and availableHomeService are not carried over.
        return TestAndPanelListingEntity(
            id,
            TestAndPanelListingEntity.TestType.valueOf(type.name),
            name,
            originalPrice,
            actualPrice,
            image,
            panelIncludedTestCount,
            elvarixId,
            categories = categories?.map { TestAndPanelCodeNameEntity(it.code, it.name) }.orEmpty(),
            conditions = conditions?.map { TestAndPanelCodeNameEntity(it.code, it.name) }.orEmpty()
        )
    }
}

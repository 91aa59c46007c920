/*
 * Gson model for the detail of a lab test or panel, with a method that maps it to the domain
 * detail entity. Missing optional values are replaced with defaults during that mapping.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import java.math.BigDecimal

@Keep
class TestAndPanelDetailResponse(
    @SerializedName("id")
    val uuid: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("elvarix-id")
    val elvarixId: String,
    @SerializedName("original-price")
    val originalPrice: BigDecimal,
    @SerializedName("actual-price")
    val actualPrice: BigDecimal,
    @SerializedName("name")
    val name: String,
    @SerializedName("available-home-service")
    val availableHs: Boolean,
    @SerializedName("benefit")
    val benefit: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("requirement-sex")
    val requirementSex: String?,
    @SerializedName("requirement-referral")
    val requirementReferral: String?,
    @SerializedName("requirement-age-max")
    val requirementAgeMax: Int?,
    @SerializedName("requirement-age-min")
    val requirementAgeMin: Int?,
    @SerializedName("coverPhotoUrl")
    val coverPhotoUrl: String?,
    @SerializedName("profilePhotoUrl")
    val profilePhotoUrl: String?,
    @SerializedName("included-tests")
    val includedTests: List<IncludedTest>?,
    @SerializedName("preparations")
    val preparations: List<String>?
) {
    /**
     * Absent age bounds become open limits: a null max becomes Int.MAX_VALUE and a null min
     * becomes 0, so with both null the range is 0 to Int.MAX_VALUE. A null sex requirement becomes
     * an empty string, while referral, photo URLs and preparations stay null. Included tests are
     * read from the argument rather than from this object.
     */
    fun toTestAndPanelDetails(
        testAndPanelDetailResponse: TestAndPanelDetailResponse
    ) = TestAndPanelDetailEntity(
        uuid = uuid,
        type = type,
        elvarixId = elvarixId,
        originalPrice = originalPrice,
        actualPrice = actualPrice,
        name = name,
        availableHs = availableHs,
        benefit = benefit,
        description = description,
        requirementSex = requirementSex.orEmpty(),
        requirementReferral = requirementReferral,
        requirementAgeMax = requirementAgeMax ?: Int.MAX_VALUE,
        requirementAgeMin = requirementAgeMin ?: 0,
        coverPhotoUrl = coverPhotoUrl,
        profilePhotoUrl = profilePhotoUrl,
        includedTests = testAndPanelDetailResponse.includedTests?.map {
            // A null included-tests list becomes an empty list, and each item keeps only its id
            // and name.
            TestAndPanelDetailEntity.IncludedTest(id = it.id, name = it.name)
        } ?: emptyList(),
        preparations = preparations
    )

    /**
     * Nested model for one entry of the included-tests array.
     */
    @Keep
    class IncludedTest(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    )
}

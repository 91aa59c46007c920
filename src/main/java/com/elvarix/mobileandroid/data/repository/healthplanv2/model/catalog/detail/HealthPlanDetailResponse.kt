/*
 * Converts the health plan detail JSON, read by Gson through the SerializedName keys, into a
 * HealthPlanDetailResult domain object. Gson fills HealthPlanDetailResponse and its nested Data,
 * Product and IncludedLabTest classes. The top-level toMapEntity then passes each section to its
 * own companion mapper. Each nullable value is replaced with an empty string, zero, an empty list
 * or Product.DEFAULT, so the domain constructors receive non-null values. Kotlin picks between the
 * two imported toMapEntities extensions by the type of list they are called on.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.catalog.detail

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.catalog.detail.HealthPlanDetailResponse.IncludedLabTest.Companion.toMapEntities
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.catalog.detail.HealthPlanDetailResponse.Product.Companion.toMapEntity
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.HowItWork
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.HowItWork.Companion.toMapEntities
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.IncludedServiceCount
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.IncludedServiceCount.Companion.toMapEntities
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult

/**
 * Wraps the payload under the single "data" key, which stays null when the key is absent.
 */
data class HealthPlanDetailResponse(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Every field is nullable because Gson leaves absent keys null. The "duration" key fills
     * durationInWeek.
     */
    data class Product(
        @SerializedName("code")
        val code: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("duration")
        val durationInWeek: Int?,
        @SerializedName("info")
        val info: String?,
        @SerializedName("included_services_count")
        val includedServicesCount: List<IncludedServiceCount>?,
        @SerializedName("original_price")
        val originalPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Int?,
        @SerializedName("actual_price")
        val actualPrice: Int?,
        @SerializedName("tax_ppn")
        val taxPpn: Int?,
        @SerializedName("tax_ppn_free")
        val taxPpnFree: Int?,
        @SerializedName("tax_ppn_levied")
        val taxPpnLevied: Int?,
        @SerializedName("point")
        val point: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("how_it_works")
        val howItWorks: List<HowItWork>?
    ) {
        companion object {
            /**
             * Builds the domain Product field by field. Null strings become "", null numbers
             * become 0, and null lists become empty through the safe calls. For example,
             * {"code":"A1"} yields code "A1", name "", originalPrice 0 and empty
             * includedServicesCount. The raw type string is wrapped in Product.Type, and the JSON
             * discounted_price value is passed as discountAmount.
             */
            fun Product?.toMapEntity(): com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product {
                return if (this != null) {
                    com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product(
                        code = code.orEmpty(),
                        type = com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product.Type(type.orEmpty()),
                        name = name.orEmpty(),
                        categoryName = categoryName.orEmpty(),
                        imageUrl = imageUrl.orEmpty(),
                        durationInWeek = durationInWeek ?: 0,
                        info = info.orEmpty(),
                        includedServicesCount = includedServicesCount?.toMapEntities() ?: emptyList(),
                        originalPrice = originalPrice ?: 0,
                        discountAmount = discountedPrice ?: 0,
                        actualPrice = actualPrice ?: 0,
                        taxPpn = taxPpn ?: 0,
                        taxPpnFree = taxPpnFree ?: 0,
                        taxPpnLevied = taxPpnLevied ?: 0,
                        point = point ?: 0,
                        description = description.orEmpty(),
                        howItWorks = howItWorks?.toMapEntities() ?: emptyList(),
                    )
                } else {
                    // A null receiver, from a missing data or product key, yields the shared
                    // DEFAULT product rather than one built from empty values.
                    com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product.DEFAULT
                }
            }
        }
    }

    /**
     * The "included_tests_count" key fills includeTestsCount.
     */
    data class IncludedLabTest(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("included_tests_count")
        val includeTestsCount: Int?,
    ) {
        companion object {
            /**
             * A null list maps to an empty list. Otherwise each element is mapped in order, with
             * null id and name becoming "" and a null count becoming 0.
             */
            fun List<IncludedLabTest>?.toMapEntities(): List<com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedLabTest> =
                this?.map {
                    com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedLabTest(
                        id = it.id.orEmpty(),
                        name = it.name.orEmpty(),
                        includedTestsCount = it.includeTestsCount ?: 0,
                    )
                } ?: emptyList()
        }
    }

    /**
     * This top-level howItWorks list is separate from Product.howItWorks, and the two are mapped
     * independently.
     */
    data class Data(
        @SerializedName("product")
        val product: Product?,
        @SerializedName("included_lab_test")
        val includedLabTests: List<IncludedLabTest>?,
        @SerializedName("how_it_works")
        val howItWorks: List<HowItWork>?
    )

    companion object {
        /**
         * When data is null, each safe call passes null on. The product then becomes DEFAULT and
         * the lab test list becomes empty, so a response without "data" still gives a complete
         * result.
         */
        fun HealthPlanDetailResponse.toMapEntity(): HealthPlanDetailResult {
            return HealthPlanDetailResult(
                product = data?.product.toMapEntity(),
                includedLabTests = data?.includedLabTests.toMapEntities(),
                howItWorks = data?.howItWorks.toMapEntities()
            )
        }
    }
}

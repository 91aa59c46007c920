/*
 * Bundles optional listing filters, all defaulting to null; unlike the repository calls, it
 * carries cdmCategory instead of a categoryId.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class GetTestAndPanelUseCaseParams(
    val type: TestAndPanelListingEntity.TestType? = null,
    val keyword: String? = null,
    val riskAreaName:String? = null,
    val habitName:String? = null,
    val tags:String? = null,
    val cdmCategory: String? = null
){
    companion object{
        const val POPULAR_TAGS = "Popular"
    }
}

/*
 * Filter row holding test and panel labels, a nullable selection flag and a click callback that
 * receives the chosen test type; view type defaults to 2.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

data class TestRecommendedFilterItem(
    val id: Int,
    val nameTestFilter: String,
    val isTestSelected: Boolean?,
    val namePanelFilter: String,
    val onFilterClicked: (filter: TestAndPanelListingEntity.TestType) -> Unit = {},
    val type: Int = 2,
) : TestRecommendedItem(type, id)

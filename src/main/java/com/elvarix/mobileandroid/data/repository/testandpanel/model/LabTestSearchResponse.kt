/*
 * Gson model for a paged lab-test search result, adding the list read from the lab-tests key to
 * the shared page counters.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LabTestSearchResponse(
    totalItems: Int,
    totalPages: Int,
    currentPage: Int,
    @SerializedName("lab-tests")
    val labTests: List<TestAndPanelItemListingResponse>
) : PagedResponse(totalItems, totalPages, currentPage)

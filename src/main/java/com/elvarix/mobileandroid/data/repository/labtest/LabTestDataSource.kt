/*
 * Contract for fetching one lab test by id and for saving and reading the chosen lab location,
 * home service slot time and overriding disabled home service ids.
 */
package com.elvarix.mobileandroid.data.repository.labtest

import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem

interface LabTestDataSource {
    suspend fun getLabTest(id: String): LabTestItem

    suspend fun saveSelectedLabLocation(labId: String)

    suspend fun getSelectedLabLocation(): String

    suspend fun saveSelectedHomeServiceSlotTime(timestamp: Long)

    suspend fun getSelectedHomeServiceSlotTime(): Long

    /**
     * The repository parses this raw string as a JSON array of ids.
     */
    suspend fun getOverridingDisabledHomeServiceId(): String

    suspend fun saveOverridingDisabledHomeServiceId(data: String)
}

/*
 * Declares suspend operations to fetch a lab test item by id and to save and read the chosen lab,
 * home-service slot timestamp and disabled home-service ids.
 */
package com.elvarix.mobileandroid.domain.labtest

import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem

interface LabTestRepository {
    suspend fun getLabTestItem(testId: String): LabTestItem?
    suspend fun getSelectedLabLocation(): String?
    suspend fun saveLabLocation(labId: String)
    suspend fun saveSelectedHomeServiceSlotTime(timestamp: Long)
    suspend fun getSelectedHomeServiceSlotTime(): Long?
    suspend fun setOverridingDisabledHomeServiceId(data: String)
    suspend fun getOverridingDisabledHomeServiceId(): List<String>
}

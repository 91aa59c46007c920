/*
 * Implements the lab test data contract. The test itself comes from the remote service and is
 * mapped to a LabTestItem. The lab location, slot timestamp and overriding disabled ids are kept
 * in shared preferences under three private keys. When nothing was saved, reads fall back to an
 * empty string or zero, so callers cannot tell a missing value from a stored empty one.
 */
package com.elvarix.mobileandroid.data.repository.labtest

import com.elvarix.mobileandroid.data.repository.labtest.remote.LabTestService
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem

import javax.inject.Inject

class LabTestDataSourceImpl @Inject constructor(
    private val labTestService: LabTestService,
    private val commonSharedPreferences: CommonSharedPreferences,
) : LabTestDataSource {

    override suspend fun getLabTest(id: String): LabTestItem = run {
        labTestService.getLabTest(id).run {
            // Null text fields become empty strings and urlImage is always null. quantityTest
            // stays null when includedTests is null; otherwise it is the list's size, so three
            // included tests give 3.
            LabTestItem(
                id = this.id.orEmpty(),
                title = this.name.orEmpty(),
                urlImage = null,
                type = this.type.orEmpty(),
                originalPrice = this.originalPrice,
                discountPrice = this.actualPrice,
                description = this.description.orEmpty(),
                quantityTest = includedTests?.size
            )
        }
    }

    override suspend fun getSelectedLabLocation(): String {
        return commonSharedPreferences.getString(PREFERENCE_SELECTED_LAB_LOCATION_ENTRY, "")
    }

    override suspend fun saveSelectedLabLocation(labId: String) {
        commonSharedPreferences.setString(PREFERENCE_SELECTED_LAB_LOCATION_ENTRY, labId)
    }

    override suspend fun saveSelectedHomeServiceSlotTime(timestamp: Long) {
        commonSharedPreferences.setLong(PREFERENCE_SELECTED_HOME_SERVICE_SLOT_TIME, timestamp)
    }

    override suspend fun getSelectedHomeServiceSlotTime(): Long {
        // Returns 0 when no slot time has been stored.
        return commonSharedPreferences.getLong(PREFERENCE_SELECTED_HOME_SERVICE_SLOT_TIME, 0)
    }

    override suspend fun getOverridingDisabledHomeServiceId(): String {
        return commonSharedPreferences.getString(OVERRIDING_HOME_SERVICE_DISABLED_IDS, "")
    }

    override suspend fun saveOverridingDisabledHomeServiceId(data: String) {
        // Stores the text exactly as given, with no parsing or validation.
        return commonSharedPreferences.setString(OVERRIDING_HOME_SERVICE_DISABLED_IDS, data)
    }

    companion object {
        private const val PREFERENCE_SELECTED_LAB_LOCATION_ENTRY =
            "preference_selected_lab_location_entry"

        private const val PREFERENCE_SELECTED_HOME_SERVICE_SLOT_TIME =
            "preference_selected_home_service_slot_time"

        private const val OVERRIDING_HOME_SERVICE_DISABLED_IDS =
            "overriding_home_service_disabled_ids"
    }
}

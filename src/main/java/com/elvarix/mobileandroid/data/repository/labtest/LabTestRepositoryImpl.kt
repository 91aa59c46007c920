/*
 * Domain repository for lab tests. Most calls pass straight through to the data source. JSON
 * handling is added only for the overriding disabled home service ids. On save, the data field of
 * an incoming JSON reply is turned into a string and stored. On read, that stored string is parsed
 * back into a list of strings.
 */
package com.elvarix.mobileandroid.data.repository.labtest

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem
import com.elvarix.mobileandroid.swagger.models.OverridingHomeServiceDisabledResponse

import javax.inject.Inject

class LabTestRepositoryImpl @Inject constructor(
    private val labTestDataSource: LabTestDataSource,
    private val gson: Gson,
) : LabTestRepository {

    override suspend fun getLabTestItem(testId: String): LabTestItem {
        return labTestDataSource.getLabTest(testId)
    }

    override suspend fun saveLabLocation(labId: String) {
        labTestDataSource.saveSelectedLabLocation(labId)
    }

    override suspend fun getSelectedLabLocation(): String {
        return labTestDataSource.getSelectedLabLocation()
    }

    override suspend fun saveSelectedHomeServiceSlotTime(timestamp: Long) {
        labTestDataSource.saveSelectedHomeServiceSlotTime(timestamp)
    }

    override suspend fun getSelectedHomeServiceSlotTime(): Long {
        return labTestDataSource.getSelectedHomeServiceSlotTime()
    }

    override suspend fun getOverridingDisabledHomeServiceId(): List<String> {
        val overridingIdsString = labTestDataSource.getOverridingDisabledHomeServiceId()
        // Unparseable or empty stored data yields an empty list
        val idList = try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a
            // List<String> rather than a list of untyped values.
            gson.fromJson<List<String>>(
                overridingIdsString, object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: listOf()
        Log.d(this.javaClass.simpleName, "getOverridingDisabledHomeServiceId -> idList: $idList")
        return idList
    }

    override suspend fun setOverridingDisabledHomeServiceId(data: String) {
        // Creates a fresh Gson instance instead of using the injected one. Malformed input makes
        // fromJson throw, and that exception propagates because this path has no catch. The stored
        // text is whatever data.toString() yields, and the read path can recover ids only if that
        // text parses as a JSON string array.
        val overridingIdsString = Gson().fromJson(
            data, OverridingHomeServiceDisabledResponse::class.java
        ).data.toString()
        Log.d(
            this.javaClass.simpleName,
            "setOverridingDisabledHomeServiceId -> overridingIdsString: $overridingIdsString"
        )
        labTestDataSource.saveOverridingDisabledHomeServiceId(overridingIdsString)
    }
}

package com.elvarix.mobileandroid.data.sources.local

import android.content.Context
import androidx.core.content.edit
import com.elvarix.mobileandroid.domain.testreports.entity.UserUnreadReportLabelData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Per-user values kept across launches: the unread lab-report labels of each patient, one entry
 * per patientId, stored as JSON in a private preferences file.
 */
class UserDataStore(context: Context) {

    private val pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val unreadLabelReportIds = MutableStateFlow(readUnreadLabelReportIds())

    fun getUnreadLabelReportIdsFlow(): Flow<List<UserUnreadReportLabelData>> = unreadLabelReportIds

    /** Stores data in place of any earlier entry for the same patient. */
    suspend fun saveUserUnreadReportLabel(data: UserUnreadReportLabelData) {
        val updated = unreadLabelReportIds.value.filter { it.patientId != data.patientId } + data
        pref.edit { putString(KEY_UNREAD_LABEL_REPORT_IDS, gson.toJson(updated)) }
        unreadLabelReportIds.value = updated
    }

    private fun readUnreadLabelReportIds(): List<UserUnreadReportLabelData> {
        val json = pref.getString(KEY_UNREAD_LABEL_REPORT_IDS, null) ?: return emptyList()
        val type = object : TypeToken<List<UserUnreadReportLabelData>>() {}.type
        return gson.fromJson<List<UserUnreadReportLabelData>>(json, type).orEmpty()
    }

    private companion object {
        const val FILE_NAME = "user_data_store"
        const val KEY_UNREAD_LABEL_REPORT_IDS = "unread_label_report_ids"
    }
}

/*
 * Implements CdmDataSource in two ways. Network calls go to CdmService and come back through the
 * toEntity mappers. Onboarding state lives in shared preferences: setFirstVisitCdm keeps a JSON
 * list of the patient ids that have visited, plus a guest marker, and saves a boolean that
 * isFirstVisitCdm only reads back. That boolean therefore reflects just the most recent
 * setFirstVisitCdm call.
 */
package com.elvarix.mobileandroid.data.repository.cdm.source

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvarix.mobileandroid.data.repository.cdm.mapper.cdmresult.toEntity
import com.elvarix.mobileandroid.data.repository.cdm.mapper.labtest.toEntity
import com.elvarix.mobileandroid.data.repository.cdm.service.CdmService
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.repository.testandpanel.model.TestType
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.LabTestAndPanelParamEntity
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity
import javax.inject.Inject

class CdmDataSourceImpl @Inject constructor(
    private val commonSharedPreferences: CommonSharedPreferences,
    private val cdmService: CdmService,
    private val profileDataLocal: ProfileDataLocal
) : CdmDataSource {
    override suspend fun isFirstVisitCdm(): Boolean {
        return commonSharedPreferences.getBool(CDM_FIRST_VISIT, false)
    }

    override suspend fun getCdmResult(): DataEntity<List<CdmResultEntity>> {
        return cdmService.getCdmResult().toEntity()
    }

    override suspend fun getCdmHealthShop(
        page: Int,
        size: Int,
        categoryId: String?,
        search: String?
    ): DataEntity<CdmHealthShopEntity> {
        return cdmService.getCdmHealthShop(page, size, categoryId, search).toEntity()
    }

    /**
     * The domain type is turned into the data TestType by constant name. valueOf throws
     * IllegalArgumentException if the data enum has no constant with that name.
     */
    override suspend fun getTestAndPanel(param: LabTestAndPanelParamEntity): DataEntity<TestAndPanelPaginationEntity> {
        return cdmService.getCdmTestAndPanel(
            param.cdmCategory,
            param.habitId,
            param.riskAreaId,
            param.recommendedCategoryId,
            param.keyword,
            param.type?.let { TestType.valueOf(it.name) },
            param.tags,
            param.page,
            param.pageSize
        ).toEntity()
    }

    /**
     * Marks the current patient, or the guest marker when the patient id is empty, as visited. It
     * sets CDM_FIRST_VISIT to true only when that id was not already in the list. For example,
     * with a stored list of ["A"] and patient "B", B is added and the flag becomes true; a second
     * call for B leaves the list as it is and sets the flag to false.
     */
    override suspend fun setFirstVisitCdm() {
        // Stored list of patient ids (or the guest marker) that have already seen the CDM onboarding
        val listVisitorCid: MutableList<String> = try {
            // If the stored JSON is malformed, the exception is caught and the list starts empty.
            // If Gson returns null, the elvis also starts an empty list. Either way every user is
            // treated as new again.
            Gson().fromJson<MutableList<String>>(
                commonSharedPreferences.getString(
                    key = CDM_ONBOARDING_VISITOR_CID_LIST,
                    defaultValue = "[]",
                ),
                object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: ArrayList()
        val isBeforeVisitedApp = listVisitorCid.contains(profileDataLocal.getPatientId())
        val isBeforeVisitedAppWithoutLogin = listVisitorCid.contains(CDM_GUEST_CID)
        when {
            // A non-empty patient id takes priority, so a logged-in user never touches the guest
            // entry.
            profileDataLocal.getPatientId().isNotEmpty() -> {
                if (!isBeforeVisitedApp) listVisitorCid.add(profileDataLocal.getPatientId())
                commonSharedPreferences.setBool(
                    key = CDM_FIRST_VISIT,
                    value = !isBeforeVisitedApp
                )
            }
            else -> {
                // One guest marker is shared by every logged-out session on the device, so only
                // the first guest visit sets the flag to true.
                if (!isBeforeVisitedAppWithoutLogin) listVisitorCid.add(CDM_GUEST_CID)
                commonSharedPreferences.setBool(
                    key = CDM_FIRST_VISIT,
                    value = !isBeforeVisitedAppWithoutLogin
                )
            }
        }
        // The list is written back even when nothing was added. Entries are never removed, so the
        // list grows by one for each new patient id.
        val json = Gson().toJson(listVisitorCid)
        commonSharedPreferences.setString(CDM_ONBOARDING_VISITOR_CID_LIST, json)
    }

    companion object {
        private const val CDM_FIRST_VISIT = "cdm_first_visit"
        private const val CDM_ONBOARDING_VISITOR_CID_LIST = "cdm_onboarding_visitor_cid_list"
        private const val CDM_GUEST_CID = "CDM_GUEST_CID"
    }
}

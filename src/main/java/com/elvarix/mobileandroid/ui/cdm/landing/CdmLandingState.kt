/*
 * Models the landing screen's load cycle: Init before any request, Loading while fetching, then
 * Success with the result list or Error with the exception.
 */
package com.elvarix.mobileandroid.ui.cdm.landing

import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed class CdmLandingState{

    object Loading : CdmLandingState()
    data class Success(val data:List<CdmResultEntity>):CdmLandingState()
    data class Error(val exception: ElvarixException):CdmLandingState()
    object Init : CdmLandingState()

}

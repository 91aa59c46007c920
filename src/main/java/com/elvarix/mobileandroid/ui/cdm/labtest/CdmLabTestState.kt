/*
 * Models the load cycle of the lab test list: idle, loading, a page of tests and panels, or a
 * failure.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelPaginationEntity

sealed class CdmLabTestState {
    object Init : CdmLabTestState()
    object Loading : CdmLabTestState()
    data class Success(val data: TestAndPanelPaginationEntity) : CdmLabTestState()
    data class Error(val exception: ElvarixException) : CdmLabTestState()
}

/*
 * Closed set of time slot reservation states; besides Loading, Success and Error it has Init, and
 * its Success and Error are plain classes without data-class equality.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity

sealed class UiStateReserveTimeslot {
    object Init : UiStateReserveTimeslot()

    object Loading : UiStateReserveTimeslot()

    class Success(val reserveTimeslotEntity: ReserveTimeslotEntity) :
        UiStateReserveTimeslot()

    class Error(val exception: ElvarixException) : UiStateReserveTimeslot()
}

/*
 * Tracks a reschedule request: Init after the screen resets it, Loading while it runs, Success
 * carrying the ReserveTimeslotEntity, and Error carrying the failure.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity

sealed class UiStateRescheduleTimeslot {
  object Init : UiStateRescheduleTimeslot()

  object Loading : UiStateRescheduleTimeslot()

  class Success(val reserveTimeslotEntity: ReserveTimeslotEntity) :
      UiStateRescheduleTimeslot()

  class Error(val exception: ElvarixException) : UiStateRescheduleTimeslot()
}

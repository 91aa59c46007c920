package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import java.math.BigDecimal

// Small helpers of the schedule test landing screen that read Compose state values and write text and sheet state for the screen.
//region ============================== COMPOSE ==============================

internal fun State<ScheduleTestLandingUiState>.readUiState() = value
/**
 * Each reader returns the current value; calling one during composition records a read, so that
 * composable recomposes when the state changes.
 */
internal fun State<ScheduleTestLandingUiState>.readLandingUiState() = value
internal fun State<LabTestServiceType>.readServiceType() = value
private fun State<BigDecimal>.readTotalPrice() = value
private fun State<BigDecimal>.readDiscountedPrice() = value
internal fun State<Address?>.readSelectedAddress() = value
internal fun State<Boolean>.readIsChecked(): Boolean = value
private fun State<LoyaltyCalculatePointUiState>.readLoyaltyPointUiState() = value
private fun State<Boolean>.readIsScheduleEnabled(): Boolean = value

//endregion ============================== COMPOSE ==============================

//region ============================== SETTER ==============================

internal fun MutableState<String>.setStateText(text: String) {
    // Assigning the value notifies the composables that read this state, which schedules their
    // recomposition.
    value = text
}

/**
 * The given sheet replaces the previous one whole, so readers see only the latest sheet.
 */
internal fun MutableState<TnCSheet>.setTnCSheet(sheet: TnCSheet){
    value = sheet
}

//endregion ============================== SETTER ==============================

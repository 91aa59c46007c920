package com.elvarix.mobileandroid.ui.orderdetail.vaccination

/**
 * Handler that discards every vaccination event it receives.
 */
object PreviewVaccinationEventHandler : (OrderDetailVaccinationEvent) -> Unit {

    override fun invoke(event: OrderDetailVaccinationEvent) = Unit
}

package com.elvarix.mobileandroid.data.repository.cart.model

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

/**
 * Sends the runtime class's simple name, so renaming a LabTestServiceType subtype changes the
 * value sent.
 */
fun LabTestServiceType.toBody(): SetServiceTypeBody {
    return SetServiceTypeBody(this.javaClass.simpleName)
}

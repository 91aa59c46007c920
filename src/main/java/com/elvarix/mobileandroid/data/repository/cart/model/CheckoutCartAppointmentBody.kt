/*
 * Request payload that carries the chosen appointment date, appointment type and clinic id at cart
 * checkout.
 */
package com.elvarix.mobileandroid.data.repository.cart.model

import com.google.gson.annotations.SerializedName

class CheckoutCartAppointmentBody(
    @SerializedName("date") var date: String,
    @SerializedName("type") var type: String,
    @SerializedName("clinic-id") var clinicId: String
)

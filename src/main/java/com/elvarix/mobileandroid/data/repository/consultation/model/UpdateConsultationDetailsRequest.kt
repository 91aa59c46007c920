/*
 * Carries the JSON body that sets a consultation's follow-up flag and its complaints-and-symptoms
 * text.
 */
package com.elvarix.mobileandroid.data.repository.consultation.model

import com.google.gson.annotations.SerializedName

class UpdateConsultationDetailsRequest(

    @SerializedName("followUp")
    var followUp: Boolean,

    @SerializedName("complaintsAndSymptoms")
    var complaintsAndSymptoms: String,

)

/*
 * Filter criteria for the current patients list: a name, a birth date and a last-consult date
 * range bounded by the Begin and End fields. Each field is optional.
 */
package com.elvarix.mobileandroid.swagger.models

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class GetMyPatientsCurrentFilterParameter (

    @SerializedName("patientName")
    val patientName: String? = null,

    @SerializedName("birthDate")
    val birthDate: LocalDate? = null,

    @SerializedName("lastConsultDateBegin")
    val lastConsultDateBegin: LocalDate? = null,

    @SerializedName("lastConsultDateEnd")
    val lastConsultDateEnd: LocalDate? = null

)

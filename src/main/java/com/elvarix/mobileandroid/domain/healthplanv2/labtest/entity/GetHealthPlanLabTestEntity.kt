/*
 * Models the submitLabTest response: nullable status fields and an optional DataEntity with
 * product, date and clinic details.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.entity

data class GetHealthPlanLabTestEntity(
    val statusMessage: String?,
    val statusCode: Int?,
    val isSuccess: Boolean?,
    val data: DataEntity?
) {
    data class DataEntity(
        val productName: String,
        val appointmentDate: String,
        val clinicAddress: String,
        val clinicName: String
    )

    companion object {
        /**
         * DEFAULT pairs empty strings and status code 0 with isSuccess true, so checking that flag
         * alone cannot tell it apart from a real response.
         */
        val DEFAULT = GetHealthPlanLabTestEntity(
            statusMessage = "",
            statusCode = 0,
            isSuccess = true,
            data = DataEntity(
                productName = "",
                appointmentDate = "",
                clinicAddress = "",
                clinicName = ""
            )
        )
    }
}

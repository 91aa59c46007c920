/*
 * Pairs a list row's kind with the doctor it shows, if any.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity

data class CdmDoctorConsultationViewType(
    val type: Type,
    val doctorEntity: DoctorEntity? = null
)

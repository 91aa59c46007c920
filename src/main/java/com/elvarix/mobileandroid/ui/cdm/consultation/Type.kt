/*
 * Row kinds that a CdmDoctorConsultationViewType can carry in the consultation list.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

enum class Type {
    HEADER_SECTION,
    TITLE_SECTION,
    PAGINATION_LOADING,
    DOCTOR_CARD,
    EMPTY_DOCTOR,
    MEDICAL_EXPERT_CARD
}

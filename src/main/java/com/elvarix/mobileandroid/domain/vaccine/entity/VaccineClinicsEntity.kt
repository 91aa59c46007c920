/*
 * Holds a clinic search result: the clinic list plus a separate totalItems count.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

class VaccineClinicsEntity(val totalItems: Int, val clinics: List<VaccineClinic>)

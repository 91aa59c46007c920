/*
 * Describes one clinic with its distance and timeslot strings; as a plain class, two instances
 * compare by reference.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

class VaccineClinic(val id: String, val name: String, val address: String, val distance: Double, val availableTimeslots: List<String>)

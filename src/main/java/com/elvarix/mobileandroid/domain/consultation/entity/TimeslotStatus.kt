/*
 * Defines the timeslot states FREE and OCCUPIED, each storing its name as value.
 */
package com.elvarix.mobileandroid.domain.consultation.entity

enum class TimeslotStatus(val value: String) { FREE("FREE"), OCCUPIED("OCCUPIED") }

/*
 * Declares one string constant, compiled into a class named ScheduleLabTestViewModelKt.
 */
@file:JvmName("ScheduleLabTestViewModelKt")

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

const val SCHEDULE_LAB_TEST_FULLY_BOOKED = "failed to set appointment"

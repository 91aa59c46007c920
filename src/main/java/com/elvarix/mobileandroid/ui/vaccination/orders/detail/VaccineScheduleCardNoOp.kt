/*
 * Defines a file-private callback with an empty body, so invoking it changes nothing.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

private val VaccineScheduleCardNoOp: () -> Unit = {}

/*
 * Two singleton states that tell BookProgress which booking step is current.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

sealed class BookProgressState {
    object Appointment: BookProgressState()
    object Payment: BookProgressState()
}

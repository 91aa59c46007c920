/*
 * Supplies a default key function that maps every item to null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

val LabTestDefaultItemKey: (Any?) -> Any? = { null }

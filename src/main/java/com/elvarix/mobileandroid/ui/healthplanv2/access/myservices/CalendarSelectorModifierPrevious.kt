/*
 * Another no-argument action whose invocation does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

private object CalendarSelectorModifierPrevious : () -> Unit {
    override fun invoke() = Unit
}

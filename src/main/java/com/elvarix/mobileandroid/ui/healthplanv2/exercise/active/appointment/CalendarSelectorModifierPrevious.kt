/*
 * Invoking this no-argument callable object has no effect, because its body is empty.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

private object CalendarSelectorModifierPrevious: () -> Unit {
    override fun invoke() {

    }
}

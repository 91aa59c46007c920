/*
 * Wraps a no-argument callback so invoking this object simply runs it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

class InvokeGetClinics(private val getClinics: () -> Unit) : () -> Unit {
    override fun invoke() {
        getClinics.invoke()
    }
}

/*
 * Module-visible callback accepting a String; invoke discards the text and does nothing.
 */
package com.elvarix.mobileandroid.design.text

internal object ElvarixTextFieldLambda : (String) -> Unit {
    override operator fun invoke(text: String) {
    }
}

/*
 * Shared do-nothing callback instance with no parameters and no side effects.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixHyperlinkTextLambda: () -> Unit {
    override operator fun invoke(){}
}

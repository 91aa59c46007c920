/*
 * Stateless singleton callback that takes no arguments and does nothing when invoked.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixAntLineTextLambda: () -> Unit {
    override operator fun invoke(){}
}

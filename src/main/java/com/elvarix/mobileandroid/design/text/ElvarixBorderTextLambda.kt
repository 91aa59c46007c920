/*
 * Single shared instance of a no-argument callback whose invoke has no effect.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixBorderTextLambda: () -> Unit {
    override operator fun invoke(){}
}

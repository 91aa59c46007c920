/*
 * Singleton no-op callback taking no arguments and producing no side effects.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixTextWithLeadingAndTrailingIconLambda: () -> Unit {
    override operator fun invoke(){}
}

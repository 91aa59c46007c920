/*
 * No-argument callback singleton whose invoke body is empty, so calls have no effect.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixRowItemLambda: () -> Unit {
    override operator fun invoke(){}
}

/*
 * Stateless object usable as a no-argument callback that performs no action.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixCardBodyTextWithThresholdLambda: () -> Unit {
    override operator fun invoke(){}
}

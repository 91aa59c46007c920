/*
 * No-op callback object: invoking it takes no input and changes nothing.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixCardBodyTextWithLinkAndIconLambda: () -> Unit {
    override operator fun invoke(){}
}

/*
 * Singleton callback taking an Int offset, which invoke ignores, doing nothing.
 */
package com.elvarix.mobileandroid.design.text

private object ElvarixCardBodyTextWithLinkLambda: (Int) -> Unit {
    override operator fun invoke(offset: Int){}
}

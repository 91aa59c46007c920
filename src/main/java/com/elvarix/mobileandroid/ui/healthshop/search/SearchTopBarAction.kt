/*
 * A zero-argument callback whose invocation has no effect.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

@Suppress("UNCHECKED_CAST")
private object SearchTopBarAction : Function0<Unit> {
    override operator fun invoke() {}
}

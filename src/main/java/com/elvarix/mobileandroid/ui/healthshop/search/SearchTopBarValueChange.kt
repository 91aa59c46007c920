/*
 * A callback taking a string value whose invocation has no effect.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

@Suppress("UNCHECKED_CAST")
private object SearchTopBarValueChange : Function1<String, Unit> {
    override operator fun invoke(value: String) {}
}

/*
 * Wraps a click callback so that invoking it passes the bound index.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

internal class CollapseHeaderTabClick(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onClick(index)
    }
}

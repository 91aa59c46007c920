/*
 * Base for risk area rows; each subclass fixes the type code passed here.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model

abstract class RiskAreaItem(
    private val type: Int,
    private val id: Int
) {
    fun getItemType(): Int {
        return type
    }

    fun getItemId(): Int {
        return id
    }
}

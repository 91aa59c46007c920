/*
 * Base for list items that exposes the stored type and id through getter methods.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model

abstract class RiskAreaTestSuperItem (
    private val type: Int,
    private val id: Int
) {
    fun getItemType() = type
    fun getItemId() = id
}

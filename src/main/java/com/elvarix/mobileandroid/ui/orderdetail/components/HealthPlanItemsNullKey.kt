/*
 * Key function that ignores its item and always returns null.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

object HealthPlanItemsNullKey : Function1<Any?, Any?> {

    override operator fun invoke(item: Any?): Any? = null

}

package com.elvarix.mobileandroid.ui.healthshop

/** Default content type for the items in [SeeAllContent]: none for every item. */
object SeeAllItemsNullKeyLambda : (Any?) -> Any? {
    /**
     * Ignores its argument; every item, including null, maps to null.
     */
    override fun invoke(item: Any?): Any? = null
}

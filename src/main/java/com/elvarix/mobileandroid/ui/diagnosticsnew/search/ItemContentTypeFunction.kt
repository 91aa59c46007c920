package com.elvarix.mobileandroid.ui.diagnosticsnew.search

class ItemContentTypeFunction(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Because of the lookup, an idx outside items still throws.
     */
    override fun invoke(idx: Int): Any? {
        // The item is still looked up, but every item shares the default null content type.
        items[idx]
        return null
    }
}

package com.elvarix.mobileandroid.ui.consultation.home

// Default content type for list items: none.
private object NoContentType : (Any?) -> Nothing? {
    /**
     * Nothing? admits only null, so no item ever gets a content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}

package com.elvarix.mobileandroid.ui.vaccination.reschedule

/** Default per-item lambda for a lazy list that always yields null. */
private object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Ignores its argument and yields null for every item.
     */
    override fun invoke(item: Any?): Nothing? = null
}

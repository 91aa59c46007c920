package com.elvarix.mobileandroid.ui.healthscore.revamp.result

/** Resolves the lazy-list content type of the lab test at the given position. */
class LabTestRecommendationContentType(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * position must index into items, or the lookup throws.
     */
    override fun invoke(position: Int): Any = contentType(items[position])
}

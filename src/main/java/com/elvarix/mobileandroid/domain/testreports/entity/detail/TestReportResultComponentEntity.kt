/*
 * Describes one component of a test result: its value, unit, reference value, range flag and a
 * level string. It also provides a title cleaned of edge markers, recomputed on every read.
 */
package com.elvarix.mobileandroid.domain.testreports.entity.detail

data class TestReportResultComponentEntity(
    val categoryTitle: String = "",
    val id: String = "",
    val information: String = "",
    val isWithinNormalRange: Boolean = false,
    val isTextualReport: Boolean = false,
    val referenceValue: String = "",
    val testResultValue: String = "",
    val title: String = "",
    val unit: String = "",

    val level: String = "" // SINGLE_VALUE / MULTIPLE_VALUE / HEADER_MULTIPLE_VALUE
) {

    /**
     * Known level values; level is a plain String, so other text is not rejected.
     */
    companion object {
        const val SINGLE_VALUE = "SINGLE_VALUE"
        const val MULTIPLE_VALUE = "MULTIPLE_VALUE"
        const val HEADER_MULTIPLE_VALUE = "HEADER_MULTIPLE_VALUE"
    }

    // Formatter title agar bullet/strip rapi
    val formattedTitle: String
        get() {
            var cleanedTitle = title.trim()
            cleanedTitle = cleanedTitle.replace(Regex("\\s+"), " ")
            // Each marker is removed at most once per end, in this order, so "•-Hb-•" ends as
            // "-Hb-".
            cleanedTitle = cleanedTitle.removePrefix("-").removeSuffix("-")
            cleanedTitle = cleanedTitle.removePrefix("•").removeSuffix("•")
            cleanedTitle = cleanedTitle.removePrefix("°").removeSuffix("°")
            cleanedTitle = cleanedTitle.removePrefix(":").removeSuffix(":")
            cleanedTitle = cleanedTitle.removePrefix("#").removeSuffix("#")
            // Trims spaces exposed by stripping, e.g. "- Hb" becomes "Hb".
            return cleanedTitle.trim()
        }
}

/*
 * Holds one test report attachment's title, URL and size text, all defaulting to empty.
 */
package com.elvarix.mobileandroid.domain.testreports.entity.detail

data class TestReportAttachmentEntity(
    val title : String = "",
    val url : String = "",
    var sizeFormatted : String = "",
)

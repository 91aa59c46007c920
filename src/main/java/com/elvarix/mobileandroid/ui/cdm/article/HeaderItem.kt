/*
 * Draws the page header from the supplied header content entity as one lazy-list row.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.cdm.consultation.component.CdmHeaderSection

class HeaderItem(
    private val headerPageContent: HeaderPageContentEntity
) {

    @Composable
    fun LazyItemScope.Content() {
        // The height callback is a no-op, so any height the header reports is ignored.
        CdmHeaderSection(
            data = headerPageContent,
            onHeightPosition = {}
        )
    }
}

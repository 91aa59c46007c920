/*
 * Renders a localized health-plan banner for the list item whose id is 2, and nothing for any
 * other item. The banner's title and button texts come from the config contents entries whose
 * section is ACCESS_BANNER_TITLE or ACCESS_BANNER_BUTTON. Each entry offers an id text and an en
 * text, and the device language picks one of them. The click handler is wrapped in a
 * LabTestReportsResultOnHealthPlanClick that is remembered per callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.FindPlanCardSection

internal class LabTestReportsResultHealthPlanItem(
    private val configState: DataEntity<ConfigEntity>,
    private val onHealthPlanClick: () -> Unit,
) {

    @Composable
    operator fun invoke(
        it: LabTestReportItem,
    ) {
        // Only item id 2 produces UI. For every other id this call emits nothing.
        if (it.id == 2) {
            // Each lookup takes the first content with a matching section. If there is no match,
            // the text becomes an empty string rather than null.
            val titleId = configState.data.contents.find { content ->
                content.section == "ACCESS_BANNER_TITLE"
            }?.id.orEmpty()
            val titleEn = configState.data.contents.find { content ->
                content.section == "ACCESS_BANNER_TITLE"
            }?.en.orEmpty()
            val buttonId = configState.data.contents.find { content ->
                content.section == "ACCESS_BANNER_BUTTON"
            }?.id.orEmpty()
            val buttonEn = configState.data.contents.find { content ->
                content.section == "ACCESS_BANNER_BUTTON"
            }?.en.orEmpty()
            // English is detected by comparing the current language's res with
            // Language.ENGLISH.res. Any other language shows the id texts.
            val isEnglish = LocaleHelper.getLanguage(LocalContext.current).res == Language.ENGLISH.res
            FindPlanCardSection(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                if (isEnglish) titleEn else titleId,
                if (isEnglish) buttonEn else buttonId,
                remember(onHealthPlanClick) {
                    // Keyed on onHealthPlanClick, so the wrapper is rebuilt only when a different
                    // callback instance is passed in.
                    LabTestReportsResultOnHealthPlanClick(onHealthPlanClick)
                },
            )
        }
    }
}

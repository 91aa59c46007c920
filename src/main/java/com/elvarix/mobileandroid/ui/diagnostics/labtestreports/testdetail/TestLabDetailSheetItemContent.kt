/*
 * Draws one tappable row of a component picker inside a lazy list, looking up its component by
 * position in the shared list and reporting taps through the callback. The caller owns which
 * component is selected and passes it back in, so this row holds no state of its own.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

// One row of the component list; the selected component is shown in semi-bold,
// and every row except the last is followed by a divider.
@Composable
internal fun LazyItemScope.TestLabDetailSheetItemContent(
    index: Int,
    components: List<TestReportResultComponentEntity>,
    onClick: (TestReportResultComponentEntity) -> Unit,
    selectedComponent: TestReportResultComponentEntity,
) {
    // The index must lie within 0 until components.size; any other value throws when the item is
    // drawn, so the caller has to size the list from this same components list.
    val component = components[index]
    // The click handler sits on the whole column, so the padded text and the divider below it both
    // count as part of one tap target.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onClick(component) }
    ) {
        // Selection is decided by comparing ids, not whole objects, so a different instance that
        // carries the selected id still renders as selected.
        ElvarixMediumText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            text = component.formattedTitle,
            fontSize = 14.sp,
            fontWeight = if (selectedComponent.id == component.id) {
                FontWeight.SemiBold
            } else {
                FontWeight.Normal
            }
        )
        // With three components, rows 0 and 1 satisfy index < 2 and get a divider, while row 2
        // does not, so no line trails the list.
        if (index < components.size - 1) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

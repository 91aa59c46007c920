/*
 * Shows a Material exposed dropdown whose closed field is drawn by a caller-supplied composable
 * and whose menu lists string options. ElvarixDropdown keeps the open or closed flag as remembered
 * local state: tapping the anchor toggles it, and picking an item or dismissing closes it. A
 * choice is reported only as an index into options, so the caller owns the selected text and must
 * pass it back in as selected. A private helper draws each row's label in a single-line font
 * style, and a preview shows the component with sample options.
 */
package com.elvarix.mobileandroid.design.dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.poppinsFamily

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ElvarixDropdown(
    modifier: Modifier = Modifier,
    options: List<String>,
    onClickItem: (index: Int) -> Unit,
    selected: String,
    isEditable: Boolean = true,
    fieldContent: @Composable (modifier: Modifier, text: String) -> Unit
) {
    // The flag lives only inside this composition, so callers cannot open or close the menu
    // themselves; it starts closed each time the component enters composition.
    var expanded by remember { mutableStateOf(false) }
    // IntrinsicSize.Min sizes the box to the narrowest width its content allows, unless the
    // caller's modifier sets a width.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier.width(
            IntrinsicSize.Min
        )
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // fieldContent gets a modifier that aligns it to the centre-end of the full-width box,
            // and receives selected as given.
            fieldContent(Modifier.align(Alignment.CenterEnd), selected)
        }
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The menu closes before onClickItem runs, and the callback gets the option's
            // position, which tells duplicate strings apart; when isEditable is false the rows
            // still show but are disabled.
            options.forEachIndexed { index, selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onClickItem(index)
                    },
                    modifier = Modifier
                        .padding(
                            end = 12.dp
                        )
                        .height(30.dp)
                        .fillMaxWidth(),
                    enabled = isEditable
                ) {
                    DropdownMenuItemText(selectionOption)
                }
            }
        }
    }
}

@Composable
private fun DropdownMenuItemText(text: String) {
    // maxLines = 1 keeps long labels inside the fixed 30dp row height.
    Text(
        text = text,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        ),
        maxLines = 1,
    )
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=420dp,height=840dp,dpi=480,orientation=portrait"
)
@Composable
fun ElvarixDropdownPreview() {
    // The preview passes a no-op callback, so picking an option never changes the shown text.
    ElvarixDropdown(
        modifier = Modifier.width(150.dp),
        options = listOf("Last 6 months", "test2", "test3"),
        onClickItem = {},
        selected = "Last 6 months",
        isEditable = true,
    ) { modifier, text ->
        Text(modifier = modifier, text = text)
    }
}

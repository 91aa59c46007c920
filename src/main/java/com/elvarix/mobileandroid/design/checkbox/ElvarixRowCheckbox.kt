/*
 * Draws a full-width row that pairs a Material checkbox with a small Poppins label, with the whole
 * row drawn 12dp to the left. State is hoisted: the caller owns the checked flag and gets each
 * toggle through the callback, and the preview shows the row checked.
 */
package com.elvarix.mobileandroid.design.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.poppinsFamily

/**
 * The row keeps no state of its own; the box shows checkedState and only reports taps through
 * setCheckedState, so it stays unchanged unless the caller updates its value. The defaults give an
 * unlabeled, unchecked row whose callback does nothing.
 */
@Composable
fun ElvarixRowCheckbox(
    message: String = "",
    checkedState: Boolean = false,
    setCheckedState: (Boolean) -> Unit = {},
    topPadding: Dp = 16.dp
) {
    // The offset is applied after layout, so it moves the drawn row 12dp left without changing its
    // measured size; absoluteOffset ignores layout direction and shifts left in RTL as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = topPadding)
            .absoluteOffset(x = (-12).dp, 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checkedState,
            onCheckedChange = { setCheckedState(it) },
            modifier = Modifier.padding(start = 0.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.accent_color),
                uncheckedColor = colorResource(R.color.sys_grey_5)
            )
        )
        Text(
            text = message,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ElvarixRowCheckboxPreview() {
    // The arguments are positional (message, then checkedState); the setter keeps its no-op
    // default, so tapping the box never unchecks it.
    ElvarixRowCheckbox("Set as default address", true)
}

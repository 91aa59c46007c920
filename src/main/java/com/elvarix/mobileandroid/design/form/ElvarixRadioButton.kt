/*
 * Draws a form radio button with a text label in one of two layouts, chosen by the resolved
 * enabled flag. The enabled layout makes the whole row clickable, pairs a Material RadioButton
 * tinted by elvarixRadioButtonColors with a black label, and can add a recommended tag. The
 * disabled layout shows a fixed image and a gray label with no click handling. Alternate parameter
 * names are folded into the primary ones before either layout is built.
 */
package com.elvarix.mobileandroid.design.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.tag.ElvarixTag
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray

/**
 * Renders the disabled layout with an empty label.
 */
@Composable
@Preview
fun ElvarixRadioButtonPreview() {
    ElvarixRadioButton(
        text = "",
        isActive = false,
        isEnabled = false,
        onSelect = {}
    )
}

/**
 * The default labelModifier adds 6 dp of start padding only when text is non-empty, so an empty
 * label leaves no gap after the circle.
 */
@Composable
fun ElvarixRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    onSelect: () -> Unit = {},
    labelModifier: Modifier = Modifier.padding(start = if (text.isNotEmpty()) 6.dp else 0.dp),
    isSelected: Boolean? = null,
    selected: Boolean? = null,
    enabled: Boolean? = null,
    onClick: (() -> Unit)? = null,
    isRecommendedLabelVisible: Boolean = false,
) {
    // The nullable aliases override the primary parameters whenever they are given: isSelected
    // beats selected, which beats isActive. For example, isSelected = null, selected = true and
    // isActive = false give an active button.
    val isActive = isSelected ?: selected ?: isActive
    val isEnabled = enabled ?: isEnabled
    val onSelect = onClick ?: onSelect
    // Only this branch attaches onSelect, so a disabled row does not respond to taps.
    if (isEnabled){
        Row(
            modifier = modifier.clickable(onClick = onSelect),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Both the row and the RadioButton call the same onSelect, so tapping the circle or
            // the label has the same effect.
            RadioButton(
                isActive,
                onSelect,
                Modifier.size(20.dp),
                isEnabled,
                colors = elvarixRadioButtonColors()
            )

            ElvarixBodyContentTextInBlack(
                labelModifier,
                text
            )

            // A "recommended" tag after the label, shown only when the caller asks for it.
            if (isRecommendedLabelVisible) {
                ElvarixTag(
                    modifier = Modifier.padding(start = 8.dp),
                    title = stringResource(com.galralin.patient.R.string.recommended_label),
                    titleColor = colorResource(id = R.color.status_green),
                    backgroundColor = colorResource(id = R.color.bg_green_light)
                )
            }
        }
    } else {
        // Items align to the top here, while the enabled row centers them vertically.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(id = R.drawable.ic_radio_button_disabled), contentDescription = "disabled", Modifier.size(20.dp))
            ElvarixBodyContentTextInGray(
                labelModifier,
                text
            )
        }
    }

}

/**
 * Selected buttons use the accent color and unselected ones use sys_grey_2.
 */
@Composable
fun elvarixRadioButtonColors(): RadioButtonColors = RadioButtonDefaults.colors(
    selectedColor = colorResource(id = R.color.accent_color),
    unselectedColor = colorResource(id = R.color.sys_grey_2),
    disabledColor = colorResource(id = R.color.sys_grey_2)
)

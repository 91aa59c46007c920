/*
 * Renders one address as a white row with a selection marker, the name, address and phone text,
 * and a trailing menu icon. The selected state is read from Address.isSelected and never changed
 * here: taps on the row go up through onSelect and taps on the icon through onMenuClick, so the
 * caller must supply an updated Address for the marker to change. A preview shows a selected
 * sample.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.domain.address.model.AddressType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

import com.galralin.patient.R

@Composable
fun AddressItem(
    address: Address,
    onMenuClick: (Address) -> Unit,
    onSelect: (Address) -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White
            )
            .padding(16.dp)
            .selectable(selected = address.isSelected, onClick = { onSelect(address) })
    ) {
        // Only the selected case draws a RadioButton; the unselected case draws a static drawable
        // instead, so an unselected address shows no RadioButton.
        if (address.isSelected) {
            RadioButton(
                selected = address.isSelected,
                onClick = {},
                modifier = Modifier
                    .size(20.dp)
                    .padding(top = 6.dp),
                enabled = address.isSelected,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(id = R.color.accent_color),
                    unselectedColor = colorResource(id = R.color.sys_grey_2),
                    disabledColor = colorResource(id = R.color.sys_grey_2),
                )
            )
        } else {
            Image(
                painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_radio_button_disabled),
                contentDescription = "disabled",
                modifier = Modifier
                    .size(20.dp)
                    .padding(top = 6.dp),
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 15.dp)
                .fillMaxWidth(0.9f)
        ) {
            ElvarixBodyTitleTextWithColorAndFont(
                text = address.name,
                modifier = Modifier.padding(top = 6.dp),
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                text_color = R.color.primary_black
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = address.address,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                text_color = R.color.primary_black
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = address.phone,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                text_color = R.color.primary_black
            )
        }
        // Pushes the menu icon to the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_baseline_more_vert_24),
            contentDescription = "more",
            modifier = Modifier
                .padding(top = 6.dp)
                .size(20.dp)
                .clickable { onMenuClick(address) }
        )
    }
}

@Preview
@Composable
fun AddressItemPreview() {
    val address = Address(
        id = "123",
        address = "Address 1",
        name = "Sample Work",
        phone = "12345",
        isSelected = true,
        latitude = 12.0,
        longitude = 12.0,
        notes = "",
        default = true,
        type = AddressType.Residential
    )

    Column(modifier = Modifier.fillMaxWidth()) {
        AddressItem(
            address = address,
            onMenuClick = {},
            onSelect = {}
        )
    }
}

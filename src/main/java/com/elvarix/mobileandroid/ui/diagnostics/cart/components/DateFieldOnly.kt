/*
 * Draws a read-only date field: an optional bold label above an outlined box that shows either the
 * formatted date or a placeholder, and calls onClickDate when tapped. DateFieldOnly handles the
 * outer spacing and label, then hands the date, pattern and icon choice to CalendarDatePicker.
 * CalendarDatePicker may lay an icon over the box, and OutlineDate draws the box itself. No state
 * is kept here: the caller owns the date and must pass a new one to change what is shown.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.TableCell
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.galralin.patient.R.color.primary_black

import java.util.Date

@Composable
fun DateFieldOnly(
    date: Date?,
    fieldLabel: String = "",
    fieldLabelFontSize: TextUnit = 14.sp,
    noPadding: Boolean = false,
    formatDate: String = "dd/MM/yyyy",
    isUseEndIcon: Boolean = false,
    @DrawableRes endIcon: Int = R.drawable.ic_arrow,
    onClickDate: () -> Unit,
) {
    // With noPadding false the column gets 18dp start, 18.5dp end, 10dp top and 20dp bottom. With
    // noPadding true all sides are zero.
    Column(
        modifier = if (noPadding) {
            Modifier
                .fillMaxWidth()
                .padding(0.dp)
        } else {
            Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = 10.dp, end = 18.5.dp, bottom = 20.dp)
        },
    ) {
        // An empty label, which is the default, drops the whole label row and its 5dp bottom gap.
        if (fieldLabel.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(bottom = 5.dp),
            ) {
                TableCell(
                    fieldLabel,
                    primary_black,
                    fieldLabelFontSize,
                    FontWeight.SemiBold,
                )
            }
        }
        // This inner row adds a further 4dp above and 10dp below the box unless noPadding is set.
        Row(
            modifier = if (noPadding) {
                Modifier.padding(0.dp)
            } else {
                Modifier
                    .padding(top = 4.dp, bottom = 10.dp)
            },
        ) {
            CalendarDatePicker(
                date = date,
                formatDate = formatDate,
                isUseEndIcon = isUseEndIcon,
                endIcon = endIcon,
                onClickDate = onClickDate,
            )
        }
    }
}

/**
 * DateFieldOnly never passes labelEmpty, so the placeholder there is always the choose_date string
 * resource.
 */
@Composable
private fun CalendarDatePicker(
    date: Date?,
    labelEmpty: String = stringResource(id = R.string.choose_date),
    formatDate: String = "dd/MM/yyyy",
    isUseEndIcon: Boolean = false,
    @DrawableRes endIcon: Int = R.drawable.ic_arrow,
    onClickDate: () -> Unit,
) {
    if (isUseEndIcon) {
        // The icon is declared after the field inside a Box aligned CenterEnd, so it sits on top
        // of the field's right edge, centred vertically.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            OutlineDate(date, labelEmpty, formatDate, onClickDate)
            Column(
                modifier = Modifier.padding(end = 20.dp),
            ) {
                // The 90 degree rotation turns the drawable a quarter turn. A null
                // contentDescription leaves the icon unannounced to accessibility services.
                Icon(
                    modifier = Modifier
                        .rotate(90f)
                        .width(16.dp)
                        .height(16.dp),
                    painter = painterResource(id = endIcon),
                    contentDescription = null,
                )
            }
        }
    } else {
        OutlineDate(date, labelEmpty, formatDate, onClickDate)
    }
}

@Composable
private fun OutlineDate(
    date: Date?,
    labelEmpty: String,
    formatDate: String,
    onClickDate: () -> Unit,
) {
    // The field is disabled and onValueChange discards input, so the text can't be typed. Any
    // change to the date has to come from the caller after onClickDate.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickDate() },
        shape = RoundedCornerShape(8.dp),
        value = if (date == null) {
            labelEmpty
        } else {
            getFormattedDate(date, formatDate)
        },
        onValueChange = {},
        leadingIcon = {},
        enabled = false,
        textStyle = TextStyle(
            color = if (date == null) colorResource(id = R.color.hint_text) else colorResource(
                id = R.color.color_header_biometric_registration
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
        ),
    )
}

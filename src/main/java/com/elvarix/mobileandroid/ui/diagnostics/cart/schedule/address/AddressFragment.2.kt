package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

/**
 * Full-screen column with the address top bar. The bar's start icon calls popBack, and content is
 * laid out below the bar.
 */
@Composable
internal fun AddressTemplate(
    popBack: () -> Unit,
    content: @Composable () -> Unit
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(
                title = stringResource(id = R.string.my_address),
                backgroundColorResources = com.galralin.patient.R.color.primary_white,
                titleColorResources = com.galralin.patient.R.color.primary_black,
                startIconClick = popBack,
                isBoldToolbarTitle = false
            )
            content()
        }
    }
}


/**
 * Bottom sheet with a close icon, then delete, a divider, and edit. onDeleteAddressClick defaults
 * to a no-op, so callers that omit it still show a delete row that does nothing when tapped.
 */
@Composable
internal fun AddressMenuSheetContent(
    onExitClick: () -> Unit,
    onEditAddressClick: () -> Unit,
    onDeleteAddressClick: () -> Unit = { },
) = Column(
    modifier = Modifier
        .padding(20.dp)
        .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_close_black),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 6.dp)
            .align(Alignment.End)
            .size(10.dp)
            .clickable {
                onExitClick.invoke()
            }
    )
    ElvarixBodyTitleTextWithColorAndFont(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onDeleteAddressClick.invoke()
            },
        text = stringResource(id = R.string.delete_address),
        colorId = com.galralin.patient.R.color.status_red,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
    Divider(
        modifier = Modifier.padding(vertical = 20.dp),
        color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
        thickness = 0.5.dp
    )
    ElvarixBodyTitleTextWithColorAndFont(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onEditAddressClick.invoke()
            },
        text = stringResource(R.string.edit_address),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        colorId = com.galralin.patient.R.color.primary_black
    )
}

/**
 * Hands the chosen address back to the previous screen, then pops. A null controller does nothing.
 * A null address, or no previous back stack entry, still navigates up but returns no result.
 */
internal fun NavController?.navigateBack(
    navStack: Address?
) {
    val savedStateHandle = this?.previousBackStackEntry?.savedStateHandle

    if (navStack != null && savedStateHandle != null) {
        // This has to be written before navigateUp, because previousBackStackEntry points at a
        // different entry once this one is popped. The reading screen must use the same
        // "RESULT_ADDRESS" key.
        savedStateHandle["RESULT_ADDRESS"] = navStack
    }
    this?.navigateUp()
}

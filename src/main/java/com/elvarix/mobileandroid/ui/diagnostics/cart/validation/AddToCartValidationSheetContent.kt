/*
 * Builds the bottom-sheet content shown when adding an item to the cart needs confirmation or is
 * refused. Each of the two public composables resolves its own title, description and button text
 * from string resources, then hands them to one shared private layout. That layout always shows a
 * title, a cart icon, the description and a filled primary button. The replace variant passes a
 * cancel callback, which adds an outlined cancel button below. The invalid variant passes null, so
 * its sheet has the primary button alone.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.validation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

@Composable
fun ReplaceAddToCartSheetContent(
    onClickButton: () -> Unit,
    onClickCancel: () -> Unit
) {
    val title = stringResource(id = R.string.cart_validation_replace_title)
    val description = stringResource(id = R.string.cart_validation_replace_subtitle)
    val buttonText = stringResource(id = R.string.cart_validation_replace_button)
    // Passing onClickCancel makes the shared layout add the cancel button, so this sheet offers
    // both confirm and cancel actions.
    AddToCartValidationSheetContent(title, description, buttonText, onClickButton, onClickCancel)
}

@Composable
fun InvalidAddToCartSheetContent(
    type: String,
    onClickButton: () -> Unit
) {
    // Compares the raw type against each ItemType value. For example, a type equal to
    // ItemType.TEST.value picks cart_validation_test, while a value matching none of the three
    // gives null.
    val typeStringId = when (type) {
        ItemType.PANEL.value -> R.string.cart_validation_panel
        ItemType.TEST.value -> R.string.cart_validation_test
        ItemType.PACKAGE.value -> R.string.cart_validation_package
        else -> null
    }
    // Unmapped types are shown verbatim instead of being dropped, so the description's format
    // argument always receives some text.
    val typeString = if (typeStringId != null) stringResource(id = typeStringId) else type
    val title = stringResource(id = R.string.cart_validation_invalid_title)
    val description = stringResource(id = R.string.cart_validation_invalid_subtitle, typeString)
    val buttonText = stringResource(id = R.string.cart_validation_invalid_button)
    // The null cancel callback hides the outlined button, leaving only onClickButton as the way to
    // act on this sheet.
    AddToCartValidationSheetContent(title, description, buttonText, onClickButton, null)
}

/**
 * The layout is the same for both variants; only the strings and whether onClickCancel is null
 * change what is shown.
 */
@Composable
private fun AddToCartValidationSheetContent(
    title: String,
    description: String,
    buttonText: String,
    onClickButton: () -> Unit,
    onClickCancel: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTitleText(text = title, fontSize = 16.sp)
        Image(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 16.dp)
                .size(80.dp),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cart_removed),
            contentDescription = "cart icon"
        )
        ElvarixBodyContentText(
            modifier = Modifier.padding(bottom = 16.dp),
            text = description,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = PatientR.color.primary_black
        )
        // The primary button is drawn whatever the caller passes, so onClickButton must handle
        // both the replace and the invalid case.
        ElvarixRoundedButtonWithColor(
            onClick = onClickButton, modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            content = {
                ElvarixButtonText(
                    text = buttonText,
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
        )
        // The cancel label comes from a fixed replace string, not from the caller, so every sheet
        // that shows this button uses the same label.
        if (onClickCancel != null) {
            ElvarixRoundedButtonWithOutline(
                text = stringResource(id = R.string.cart_validation_replace_cancel),
                onClick = onClickCancel,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp
            )
        }
    }
}

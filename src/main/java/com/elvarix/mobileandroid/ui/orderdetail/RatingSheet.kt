package com.elvarix.mobileandroid.ui.orderdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as RItem

/**
 * Content slot for the rating submit button, kept at file level so every use shares one lambda
 * instance.
 */
private val ratingSubmitButtonContent: (@Composable RowScope.() -> Unit) = {
    ElvarixButtonText(
        text = stringResource(R.string.rating_submit),
        textColor = colorResource(id = RItem.color.primary_white),
    )
}

package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

/** Full-width box painted with the primary white colour. */
val lambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().background(color = colorResource(id = R.color.primary_white))
    )
}

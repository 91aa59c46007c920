package com.elvarix.mobileandroid.ui.consultation.booking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

// content of the book consultation button
internal val bookConsultationButtonContent: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        modifier = Modifier.padding(horizontal = 4.dp),
        text = stringResource(R.string.book_consultation),
    )
}

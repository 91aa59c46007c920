/*
 * Draws the tappable referral-code entry as one full-width row: a leading 24 dp icon, a semibold
 * title over a 12 sp description, and a trailing chevron.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.galralin.patient.R

/**
 * The "use referral code" row of the diagnostics landing; a tap anywhere on it calls [onClick].
 */
@Composable
fun ReferralCodeSection(onClick: () -> Unit) {
    // clickable comes before padding, so the 16 dp padding around the content is part of the tap
    // target too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both images pass a null contentDescription, so accessibility services announce only the
        // title and description text.
        Image(
            painter = painterResource(R.drawable.ic_referral_code),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // weight(1f) gives the text column all the width the two icons leave, so long text wraps
        // instead of pushing the chevron off the row.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            ElvarixStandardText(
                text = stringResource(R.string.diagnostics_use_referral_code_title),
                fontWeight = FontWeight.SemiBold
            )
            ElvarixStandardText(
                text = stringResource(R.string.diagnostics_use_referral_code_desc),
                fontSize = 12.sp
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null
        )
    }
}

/*
 * Renders a small row with a 16dp coin icon followed by a green, semi-bold label. The label comes
 * from the loyalty_earn_coin string resource with the earn points filled in. A preview function
 * shows it with a sample value.
 */
package com.elvarix.mobileandroid.design.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.utils.formatAsNumber

/**
 * earnPoint arrives as a String and goes through formatAsNumber before it is placed into the
 * string resource.
 */
@Composable
fun EarnPointProductDetail(
        earnPoint: String
) {
    // Vertical centering lines the 16dp icon up with the 12sp text.
    Row (verticalAlignment = Alignment.CenterVertically)
    {
        // The null contentDescription makes accessibility services skip the icon, so the label
        // carries the meaning.
        Image(painter = painterResource(id = R.drawable.ic_loyalty_earn_coin), contentDescription = null, modifier = Modifier.size(16.dp))
        // The 4dp start padding is the only gap between the icon and the text.
        ElvarixMediumText (modifier = Modifier.padding(start = 4.dp), text = stringResource(R.string.loyalty_earn_coin, earnPoint.formatAsNumber()), size = 12.sp, color = colorResource(
            R.color.status_green
        ), weight = FontWeight.SemiBold)
    }
}

@ForLocalePreview
@Composable
fun EarnPointProductDetailPreview() {
    // The sample "25000" exercises the number formatting path.
    EarnPointProductDetail("25000")
}

/*
 * Holds a composable lambda that draws the consult card content as a row with a doctor vector icon
 * followed by body text, both loaded from app resources.
 */
package com.elvarix.mobileandroid.ui.healthscore.result.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack

// Content of the consult card: doctor icon followed by the consult text
internal val lambda1: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(20.dp)) {
        // The icon has a null content description, so accessibility services treat it as
        // decorative, and its height is fixed at 35dp.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_consult_doctor),
            contentDescription = null,
            modifier = Modifier.height(35.dp),
        )
        // The 15dp start padding separates the text from the icon, in addition to the 20dp padding
        // the row applies on every side.
        ElvarixBodyContentTextInBlack(
            text = stringResource(R.string.assessment_result_consult_card_content),
            modifier = Modifier.padding(start = 15.dp),
        )
    }
}

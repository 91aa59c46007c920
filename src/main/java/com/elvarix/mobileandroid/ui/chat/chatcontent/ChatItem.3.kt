package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.domain.chat.entity.ChatTestEntity
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R

@Composable
fun ChatReferralTests(list: List<ChatTestEntity>) {
    // Each item is emitted directly into the caller's layout with no container of its own, so an
    // empty list draws nothing.
    list.forEach { test ->
        ChatReferralTestItem(testEntity = test)
    }
}

@Composable
fun ChatReferralTestItem(testEntity: ChatTestEntity) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(dimensionResource(PatientR.dimen.margin_2))
    ) {
        // The same check icon precedes every test, with end padding separating it from the text.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle_green),
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    start = 0.dp,
                    end = dimensionResource(PatientR.dimen.margin_1),
                    bottom = 0.dp
                )
                .size(dimensionResource(PatientR.dimen.text_icon_small_medium)),
            contentDescription = ""
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBodyContentText(text = testEntity.name)
            // The price is converted with toCurrency first and then substituted into the
            // test_price string, so that resource must keep a format placeholder for it.
            ElvarixCardBodyText(
                text = stringResource(R.string.test_price).format(testEntity.actualPrice.toCurrency())
            )
        }
    }
}

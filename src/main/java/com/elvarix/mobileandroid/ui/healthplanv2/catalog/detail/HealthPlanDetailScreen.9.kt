package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HowItWorkItemModel
import com.galralin.patient.R

/**
 * One step row with the icon first and the title and description after it.
 * isNeedToShowVerticalLine defaults to true, so only callers passing false turn it off.
 */
@Composable
fun HowItWorksItem(isFirstItem: Boolean = false, isNeedToShowVerticalLine: Boolean = true, howItWorkItemModel: HowItWorkItemModel) {
    // Top alignment keeps the icon level with the title instead of centring it against a
    // multi-line description.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HowItWorksIcon(isFirstItem, isNeedToShowVerticalLine, howItWorkItemModel.type.drawableIcon)
        HowItWorksStepItem(isFirstItem, howItWorkItemModel.title, howItWorkItemModel.description)
    }
}

@Composable
fun HowItWorksStepItem(isFirstItem: Boolean = false, title: String, description: String) {
    // The 18dp start padding separates the text from the icon. The 9dp bottom padding is the only
    // gap between consecutive steps, because the Row adds none.
    Column(
        modifier = Modifier
            .padding(start = 18.dp, top = 0.dp, bottom = 9.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBody2MobileSemiBold(text = title, modifier = Modifier.padding(bottom = 8.dp))
        ElvarixBody3MobileRegular(
            text = description,
            color = colorResource(id = R.color.sys_grey_5)
        )
    }
}

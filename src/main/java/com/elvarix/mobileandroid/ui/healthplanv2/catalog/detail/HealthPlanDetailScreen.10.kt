package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel
import com.elvarix.mobileandroid.utils.UiImage

@Composable
fun LabTestBenefitItemCard(
    isFirstItem: Boolean,
    isLastItem: Boolean,
    item: LabTestItemModel,
    onClick: (String) -> Unit
) {
    // The first card has no top spacing and the last card no bottom spacing.
    val modifier = if (isFirstItem) {
        // When a list holds a single item, both flags are true and this branch wins, so the card
        // gets bottom spacing only.
        Modifier.padding(bottom = 8.dp)
    } else if (isLastItem) {
        Modifier.padding(top = 8.dp)
    } else {
        Modifier.padding(top = 8.dp, bottom = 8.dp)
    }
    Card(
        modifier = modifier
            .aspectRatio(5.359375f)
            .fillMaxWidth()
            .clickable { onClick(item.id) },
        backgroundColor = colorResource(com.galralin.patient.R.color.primary_white)
    ) {
        // Min intrinsic height lets the fillMaxHeight children stretch to the tallest child, so
        // the icon panel's background spans the full card height.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            Box(
                modifier = Modifier
                    .background(colorResource(com.galralin.patient.R.color.bg_labtest_reco_card))
                    .weight(0.186f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = UiImage.DrawableResource(
                        com.elvarix.mobileandroid.R.drawable.ic_book_lab_test
                    ).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
            }
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(0.813f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    ElvarixBody3MobileRegular(text = item.title)
                    // Only a zero count hides the second line; any other value, including a
                    // negative one, is shown.
                    if (item.count != 0) {
                        ElvarixBody3MobileRegular(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(
                                com.elvarix.mobileandroid.R.string.health_plan_detail_lab_test_included,
                                item.count
                            ),
                            color = colorResource(com.galralin.patient.R.color.sys_grey_4)
                        )
                    }
                }
                Surface(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .background(
                            colorResource(com.galralin.patient.R.color.bg_orange3),
                            RoundedCornerShape(27.dp)
                        )
                        .padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 2.dp)
                ) {
                    // The arrow has its own click handler, but it reports the same id as the card,
                    // so tapping either gives the same result.
                    Box(
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .clickable { onClick(item.id) },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = UiImage.DrawableResource(
                                com.elvarix.mobileandroid.R.drawable.ic_arrow_right_orange
                            ).asPainter(false),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp)
                        )
                    }
                }
            }
        }
    }
}

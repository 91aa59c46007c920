/*
 * Draws a fixed-layout card for one doctor: a circular image on the left and, to its right, four
 * stacked text lines for name, speciality, qualification and the localized consultation type
 * label. Every value comes from the parameters. The only outside input read is the current
 * Context, used to turn the consultation type into display text. The card takes no callback, so it
 * sends no events back to its caller.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
fun RescheduleConsultationCard(
    doctorName: String,
    doctorSpeciality: String,
    doctorQualification: String,
    consultationType: ConsultationType,
    image: UiImage,
    ) {
    // Outer insets are 20dp at start and end and 10dp on top, with none at the bottom, so cards
    // placed in a list are spaced only by each card's top gap.
    Card(
        modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The row aligns its children to the top, but the image overrides this with its own
            // vertical centring, so only the text column sits at the top.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable {  },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // Clip comes before background, so the yellow fill is confined to the circle and
                // shows through wherever the painter leaves transparent pixels.
                Image(
                    painter = image.asPainter(),
                    contentDescription = "",
                    modifier =  Modifier
                        .size(dimensionResource(R.dimen.margin_7))
                        .clip(CircleShape)
                        .align(Alignment.CenterVertically)
                        .background(colorResource(R.color.primary_yellow))
                )

                // The 16dp padding on every side both separates the text from the image and adds
                // to the row's 8dp vertical padding.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The name is the only line at 14sp SemiBold, and its colour comes from the
                    // com.elvarix.mobileandroid resource class rather than the imported one.
                    com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont(
                        Modifier,
                        doctorName,
                        com.elvarix.mobileandroid.R.color.chat_main_item_title,
                        14.sp,
                        FontWeight.SemiBold)

                    // Speciality and qualification share the same grey 12sp Normal style, with 2dp
                    // above and below each.
                    com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont(
                        Modifier.padding(top = 2.dp, bottom = 2.dp),
                        doctorSpeciality,
                        R.color.sys_grey_5,
                        12.sp,
                        FontWeight.Normal)

                    com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont(
                        Modifier.padding(top = 2.dp, bottom = 2.dp),
                        doctorQualification,
                        R.color.sys_grey_5,
                        12.sp,
                        FontWeight.Normal)

                    // The label is resolved on every recomposition from the current resources, so
                    // it follows the active locale; getString throws if textResId does not exist.
                    val displayName = LocalContext.current.resources.getString(consultationType.textResId)

                    // This line has no bottom padding because the enclosing column's 16dp padding
                    // already closes the block.
                    com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont(
                        Modifier.padding(top = 2.dp),
                        displayName,
                        R.color.accent_color,
                        12.sp,
                        FontWeight.SemiBold)
                }
            }
        }
    }
}

/*
 * Renders one assessment step as a numbered marker column beside a card that shows an icon, a
 * title and a description. StepAssessmentQuestionnaire builds the marker column and hands every
 * card argument to CardAssessmentQuestionnaire. The isCompleted flag drives two exclusive states:
 * a completed card shows a green check and no button, and an open card shows a button that calls
 * onCLickTakeSurvey. The Preview at the end renders a completed step with its connector line.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/**
 * The step number in the marker is always "1", whatever the other arguments are. When
 * isUseStepProgress is true, a vertical line is drawn below the marker.
 */
@Composable
fun StepAssessmentQuestionnaire(
    title: String,
    description: String,
    btnTitle: String,
    isCompleted: Boolean,
    isUseStepProgress : Boolean,
    questionCode: String,
    onCLickTakeSurvey: () -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, which is normally the card.
    // This gives the connector line's fillMaxHeight a bounded height to fill, so the line runs
    // down to the bottom of the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 8.dp spacing separates the circle from the connector line. The start padding indents
        // the whole marker column from the screen edge.
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A 24.dp accent-coloured circle that acts as the step badge, with its label centred
            // inside.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = colorResource(id = com.galralin.patient.R.color.accent_color),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                ElvarixStandardText(
                    modifier = Modifier.align(Alignment.Center),
                    text = "1",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 18.sp,
                    color = colorResource(id = com.galralin.patient.R.color.primary_white),
                    textAlign = TextAlign.Center
                )
            }
            // The connector is 1.dp wide and centred under the circle. It takes whatever height is
            // left in the row after the circle and the 8.dp gap.
            if (isUseStepProgress){
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .align(Alignment.CenterHorizontally)
                        .background(color = colorResource(com.galralin.patient.R.color.accent_color))
                )
            }
        }
        // The card is placed after the marker column with no weight, so it fills the rest of the
        // row through its own fillMaxWidth.
        CardAssessmentQuestionnaire(title, description,btnTitle,questionCode,isCompleted,onCLickTakeSurvey)
    }

}

/**
 * The card content switches on isCompleted. If it is true, a check icon is added to the header
 * row. If it is false, the action button is added below the header. The two never appear together.
 */
@Composable
fun CardAssessmentQuestionnaire(
    title: String,
    description: String,
    btnTitle: String,
    questionCode: String,
    isCompleted: Boolean,
    onCLickTakeSurvey: () -> Unit
) {
    Box(
        modifier = Modifier.padding(bottom = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16.dp horizontal padding is applied before fillMaxWidth, so the card is inset on
        // both sides inside the space it is given.
        Card(
            modifier = Modifier.padding(
                horizontal = 16.dp
            ).fillMaxWidth(),
            elevation = 16.dp,
            shape = RoundedCornerShape(8.dp)
        ){
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
            ){
                // The 24.dp bottom padding separates the header from the button and is only
                // applied when the button is shown. A completed card has no button, so it gets no
                // trailing gap.
                Row(
                    modifier = Modifier.padding(bottom = if (!isCompleted) 24.dp else 0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.CenterVertically)
                        ,
                        contentDescription = null,
                        painter = painterResource(R.drawable.ic_assesment_lab_test),
                    )
                    // weight(1f) lets the text column take the width left between the 32.dp icon
                    // and the optional 24.dp check icon. Long titles wrap instead of pushing the
                    // check off the card.
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                    ) {
                        ElvarixStandardText(
                            text = title,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 18.sp
                        )
                        ElvarixStandardText(
                            modifier = Modifier.padding(top = 4.dp),
                            text = description,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp
                        )
                    }

                    if (isCompleted){
                        Icon(
                            painter = painterResource(R.drawable.ic_check_circle_green),
                            contentDescription = null,
                            tint = colorResource(com.galralin.patient.R.color.status_green),
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                }
                // The button delegates to onCLickTakeSurvey on each click. The button text fills
                // the button's width so that it centres.
                if (!isCompleted){
                    ElvarixRoundedButtonWithColor(
                        text = {
                            ElvarixButtonText(
                                text = btnTitle,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )
                        },
                        onClick = { onCLickTakeSurvey() }
                    )
                }
            }
        }
    }
}

/**
 * The preview uses empty strings with isCompleted and isUseStepProgress both true. It shows the
 * completed card with a check and no button, next to the connector line.
 */
@Preview
@Composable
fun CardAssessmentLabTestPreview(){
    StepAssessmentQuestionnaire("","","",true,true,"123", {})
}

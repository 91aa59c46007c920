/*
 * Draws the My Journey tab content: a full-screen column on the plan background colour, holding
 * one bold heading centred on the screen. MyPlanScreenTabItem.MyJourney calls it as its screen
 * lambda, and a preview function renders it in the IDE.
 */
package com.elvarix.mobileandroid.ui.myplan.myjourney

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R

@Composable
fun MyJourneyScreen() {
    // fillMaxSize comes before background, so the colour fills the whole screen.
    // wrapContentSize(Alignment.Center) then shrinks the column to its content and centres it both
    // ways.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.my_plan_main_background))
            .wrapContentSize(Alignment.Center)
    ) {
        /*TODO - Add Content Here*/
        Text(
            text = "My Journey Screen",
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = Color.Black,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Runs only in the IDE preview pane; showBackground adds a default backdrop behind the screen.
 */
@Preview(showBackground = true)
@Composable
fun MyJourneyScreenPreview() {
    MyJourneyScreen()
}

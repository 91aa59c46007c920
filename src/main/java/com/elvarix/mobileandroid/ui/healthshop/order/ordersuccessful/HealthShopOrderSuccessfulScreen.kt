/*
 * Renders the screen shown after a health shop order, driven by the view model's uiState as
 * collected by collectAsStateLifecycleAware. A success state passes the resource ids held in its
 * ui model down to Content, an error state shows a header message, and a loading state shows a
 * centered spinner. Content tints the status bar while the screen is shown and puts back a fixed
 * colour when it leaves composition. It then stacks a coloured summary panel, a description with a
 * view-order button, and a back-to-home link that fills the remaining height.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Image
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.core.os.bundleOf
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixCenteredTextWithColor
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.galralin.patient.R as PatientR

@Composable
fun HealthShopOrderSuccessfulScreen(model: HealthShopOrderSuccessfulViewModel = viewModel(), navController: NavController) {
    // Reading .value here makes each new state recompose this function and pick a different branch
    // of the when.
    val uiState = model.uiState.collectAsStateLifecycleAware().value
    when (uiState) {
        is HealthShopOrderSuccessfulViewModel.ConfirmOrderUiState.Success -> {
            // The view-order callback is built here rather than in Content, so Content only
            // forwards it to ViewYourOrderView. It goes to the home screen with GO_TO_MY_ORDER and
            // a bundle carrying "PILL_TYPE" as 3.
            Content(navController,
                onClickViewOrder = {
                    navController.goToHomeScreenWithAction(
                        HomeAction.GO_TO_MY_ORDER,
                        bundleOf("PILL_TYPE" to 3)
                    )
                },
                imageRes = uiState.healthShopOrderSuccessUiModel.image,
                headerStringRes = uiState.healthShopOrderSuccessUiModel.headerTitle,
                descriptionStringRes = uiState.healthShopOrderSuccessUiModel.descriptionText,
                bodyTitleRes = uiState.healthShopOrderSuccessUiModel.bodyTitle)
        }
        is HealthShopOrderSuccessfulViewModel.ConfirmOrderUiState.Error -> {
            SomethingWentWrongError()
        }
        is HealthShopOrderSuccessfulViewModel.ConfirmOrderUiState.Loading -> {
            ProgressBar()
        }
        else -> {}
    }
}

@Composable
private fun SomethingWentWrongError(){
    // Fills the width with 18dp of side padding, so the message sits at the top of whatever space
    // the caller gives it.
    ElvarixHeaderText(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
        text = stringResource(R.string.something_went_wrong),
    )
}

@Composable
private fun ProgressBar(){
    // The Box fills the available space, and the indicator's own Center alignment overrides the
    // Box's TopStart content alignment, so the spinner sits in the middle.
    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(), Alignment.TopStart) {
        CircularProgressIndicator(modifier = Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .align(Alignment.Center))
    }
}

@Composable
fun Content(
    navController: NavController,
    onClickViewOrder: () -> Unit,
    imageRes: Int,
    headerStringRes: Int,
    descriptionStringRes: Int,
    bodyTitleRes: Int
) {
    //Status bar control
    val bgResource = colorResource(id = PatientR.color.bg_dark_blue)
    // Both colours are read from resources during composition so the effects below can use them as
    // plain values.
    val systemUiController = rememberSystemUiController()
    val defaultStatusBarColor = colorResource(id = PatientR.color.primary_yellow)

    // Keyed on Unit, so the status bar is tinted once when Content enters composition, not again
    // on recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(
            color = bgResource
        )
    }

    // The onDispose lambda keeps the primary_yellow value read at first composition, because the
    // Unit key never restarts this effect. Leaving the screen therefore always restores that
    // colour, not whatever colour the bar had before.
    DisposableEffect(Unit) {
        onDispose {
            systemUiController.setStatusBarColor(
                color = defaultStatusBarColor
            )
        }
    }
    // Order matters: the summary panel and the description keep their natural heights, and
    // BackToHomeView fills whatever height is left.
    Column(
        modifier = Modifier
            .background(colorResource(id = PatientR.color.primary_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentIsSuccessfulView(imageRes = imageRes, headerStringRes = headerStringRes, bodyTitleRes = bodyTitleRes)
        ViewYourOrderView(onClickViewOrder, descriptionStringRes)
        BackToHomeView(navController)
    }
}


@Composable
fun PaymentIsSuccessfulView(imageRes: Int, headerStringRes: Int, bodyTitleRes: Int) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.bg_heart_survey_results)),
        contentAlignment = Alignment.TopStart
    ) {
        // The 56dp top and 42dp bottom padding set the height of the coloured band, and
        // CenterHorizontally centres the header's three children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 56.dp, end = 0.dp, bottom = 42.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Emits its children straight into this Column, so they inherit its centring and
            // vertical arrangement.
            OrderSuccessfulViewHeader(imageRes, headerStringRes, bodyTitleRes)
        }
    }
}

@Composable
fun OrderSuccessfulViewHeader(imageRes: Int, headerStringRes: Int, bodyTitleRes: Int) {
    // Header text, image and body title are emitted in that order with no wrapper layout of their
    // own.
    ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(id = PatientR.dimen.margin_1)
                ),
            text = stringResource(headerStringRes),
            color = PatientR.color.title_heart_survey_results,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    // Decorative only: contentDescription is null, so accessibility services skip the image.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier
            .padding(bottom = 16.dp)
            .size(102.dp)
    )
    ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(bodyTitleRes),
            color = PatientR.color.primary_white,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
}

@Composable
fun BackToHomeView(navController: NavController){
    // fillMaxSize takes the height left in the parent Column. The link's BottomCenter alignment
    // then places it 39dp above the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 39.dp),
        contentAlignment = Alignment.TopStart,
    ){
        // Navigating with popUpTo(homeNavigation, inclusive = false) removes the back stack
        // entries above the home graph but keeps the graph itself.
        ElvarixCardBodyTextWithLink(
            text = stringResource(id = R.string.back_to_home),
            fontSize = 12.sp,
            modifier = Modifier
                .align(Alignment.BottomCenter),
            onClick = { navController.navigate(R.id.homeNavigation, null, NavOptions.Builder().setPopUpTo(R.id.homeNavigation, inclusive = false).build()) }
        )
    }

}

@Composable
fun ViewYourOrderView(onClickViewOrder: () -> Unit, descriptionStringRes: Int) {
    // The 62dp side padding narrows the column, so the full-width button below is inset by the
    // same amount as the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 26.dp)
            .padding(horizontal = 62.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Its text comes from the success model's descriptionText id that Content forwards.
        ElvarixCenteredTextWithColor(
            text = stringResource(descriptionStringRes),
            color = PatientR.color.primary_black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )

        // The first argument is the button's content slot, here just the label. The click handler
        // only forwards to onClickViewOrder.
        ElvarixRoundedButtonWithColor(
            {
                // The label comes from a fixed string resource rather than from the ui model.
                Text(text = stringResource(id = R.string.view_your_order))
            },
            onClick = { onClickViewOrder() },
            modifier = Modifier.padding(top = 36.dp).fillMaxWidth(),
        )
    }

}

/*
 * Shows a full-screen result page for a finished health plan, styled by the review's result code.
 * HealthPlanCompletedScreen passes its arguments straight to FullScreenPage. FullScreenPage gets
 * the page colour for that code from the view model, tints the status bar to match while the page
 * is shown, and sets it back to primary yellow when the page leaves composition. It stacks a
 * cropped background image, a scrolling header and a close button. HeaderCompletedScreen fills the
 * header with the code's title, image and subtitle, plus a card showing the reviewer and the
 * review text.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
fun HealthPlanCompletedScreen(
    navController: NavController,
    completedMealPlanArgs: CompletedMealPlanArgs,
    model: HealthPlanCompletedViewModel = viewModel(),
) {
    // The view model defaults to viewModel(), so it is scoped to the nearest ViewModelStoreOwner
    // unless a caller passes its own.
    FullScreenPage(navController, model, completedMealPlanArgs)
}

@Composable
fun FullScreenPage(
    navController: NavController,
    viewModel: HealthPlanCompletedViewModel,
    completedMealPlanArgs: CompletedMealPlanArgs
) {
    // Only the background colour resource id is taken here; the header looks up the same result
    // code again for its title, image and subtitle.
    val backgroundColor =
        viewModel.getUiPermutation(completedMealPlanArgs.endReview.reviewResultCode).backgroundColor
    val statusBarColor = colorResource(id = backgroundColor)
    val controller = rememberSystemUiController()

    // Resolved during composition because colorResource is composable and cannot be called inside
    // the onDispose block.
    val defaultStatusBarColor = colorResource(id = R.color.primary_yellow)

    // Keyed on Unit, so the status bar is tinted once when the page enters; a later change in the
    // result code would recolour the page background but not the status bar.
    LaunchedEffect(Unit) {
        controller.setStatusBarColor(statusBarColor)
    }

    // On leaving composition the status bar is set to primary yellow, not to whatever colour it
    // had before this page opened.
    DisposableEffect(Unit) {
        onDispose {
            controller.setStatusBarColor(defaultStatusBarColor)
        }
    }

    // Box draws its children in order, so the decorative image lies behind the header, and the
    // close button lies on top of both and receives taps.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = backgroundColor))
    ) {
        // The 150dp vertical padding keeps the cropped image out of a 150dp band at the top and
        // bottom of the page.
        Image(
            painter = painterResource(id = R.drawable.ic_ubp_solid),
            contentDescription = "icon elvarix",
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 150.dp),
            contentScale = ContentScale.Crop
        )

        // A single item lets the header scroll when it is taller than the screen.
        LazyColumn {
            item {
                HeaderCompletedScreen(viewModel, completedMealPlanArgs.endReview)
            }
        }

        Image(
            painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_remove_gray),
            contentDescription = "close button",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(24.dp)
                .size(24.dp)
                .clickable {
                    // Closing returns to the previous destination on the back stack.
                    navController.popBackStack()
                }
        )
    }
}

@Composable
fun HeaderCompletedScreen(
    viewModel: HealthPlanCompletedViewModel,
    healthPlanEndReview: HealthPlanSubscriptionEntity.Subscription.EndReview,
) {
    // The 72dp top padding clears the close button, which ends 48dp down (24dp padding plus 24dp
    // size).
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 72.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ElvarixStandardText(
            text = stringResource(id = viewModel.getUiPermutation(healthPlanEndReview.reviewResultCode).title),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.primary_white),
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(id = viewModel.getUiPermutation(healthPlanEndReview.reviewResultCode).drawable),
            contentDescription = null,
            modifier = Modifier
                .size(230.dp)
        )
        ElvarixStandardText(
            text = stringResource(id = viewModel.getUiPermutation(healthPlanEndReview.reviewResultCode).subTitle),
            color = colorResource(id = R.color.primary_white),
            textAlign = TextAlign.Center
        )

        // The card is white at 75 percent opacity, so the page colour shows through. The second
        // padding comes after clip and background, so it spaces the content 16dp inside the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = R.color.primary_white).copy(alpha = 0.75f))
                .padding(16.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Loads the reviewer's avatar from its URL, with a profile placeholder.
                    // RoundedCornerShape(50) means 50 percent corners, which turns the 32dp square
                    // into a circle.
                    Image(
                        painter = UiImage.DynamicImage(
                            imageUrl = healthPlanEndReview.reviewByAvatarUrl,
                            placeHolderDrawable = com.elvarix.mobileandroid.R.drawable.ic_avatar_profile,
                        ).asPainter(),
                        contentDescription = "image coach",
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(50)),
                        contentScale = ContentScale.FillWidth
                    )

                    Column(modifier = Modifier.padding(start = 8.dp)) {
                        ElvarixStandardText(
                            text = healthPlanEndReview.reviewByName,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        ElvarixStandardText(
                            text = healthPlanEndReview.reviewBySpecialization,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = colorResource(id = R.color.sys_grey_5)
                        )
                    }
                }


                // When the review text is empty it is skipped, so the card then holds only the
                // reviewer row.
                if(healthPlanEndReview.reviewContent.isNotEmpty()){
                    ElvarixStandardText(
                        text = healthPlanEndReview.reviewContent,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
            }
        }
    }
}

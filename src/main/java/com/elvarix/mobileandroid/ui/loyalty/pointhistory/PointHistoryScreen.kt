/*
 * Compose UI for a loyalty point history screen: a gradient header with the member's point balance
 * and a redeem button, above a list of point transactions. PointHistoryScreen starts both loads on
 * the view model when it first composes. TopBanner then renders from loyaltyProfileState and
 * PointHistoryListScroll from pointHistoryState, each collected in a lifecycle-aware way, so the
 * balance and the list load, succeed or fail separately. PointHistoryItem draws one transaction,
 * turning its UTC timestamp into display text and choosing the sign and colour from pointType.
 * Only the history list has a retry path; a failed profile load just leaves the balance at "0".
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.utils.rippleClickable
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import com.elvarix.mobileandroid.utils.toDateWithTimeZone
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.galralin.patient.R as PatientR
import java.util.TimeZone

/**
 * Entry composable for the screen; the default viewModel() returns the instance scoped to the
 * nearest ViewModelStoreOwner, so recompositions and configuration changes reuse the same view
 * model and its state flows.
 */
@Composable
fun PointHistoryScreen(
    viewModel: PointHistoryViewModel = viewModel(),
    onBackClick: () -> Unit,
    onClickRedeemVoucher: () -> Unit,
) {
    // Keyed on Unit, so the effect runs once when the screen enters composition and not on
    // recomposition; leaving composition and coming back runs both fetches again. The two calls
    // run one after the other in the effect's coroutine.
    LaunchedEffect(key1 = Unit){
        viewModel.fetchLoyaltyPointHistory()
        viewModel.fetchLoyaltyUserProfile()
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        // The back and redeem callbacks are passed by position after the named viewModel argument,
        // so their order must match TopBanner's parameter order or the two buttons would swap
        // actions.
        TopBanner(
            viewModel = viewModel,
            { onBackClick() },
            { onClickRedeemVoucher() }
        )

        // Placed after the fixed-height banner, so the list gets whatever vertical space the
        // Column has left.
        PointHistoryListScroll(viewModel)
    }
}

@Composable
fun TopBanner(
    viewModel: PointHistoryViewModel,
    onBackClick: () -> Unit,
    onClickRedeemVoucher: () -> Unit,
) {
    // The balance comes only from the profile state, independent of the history list below.
    val tierStatusState by viewModel.loyaltyProfileState.collectAsStateLifecycleAware()
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The banner is fixed at 200dp high; the decorative image added after this layout is
        // positioned against this height.
        ConstraintLayout(
            modifier = Modifier.height(200.dp).fillMaxWidth()
        ) {
            val (container) = createRefs()

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(container) { top.linkTo(parent.top) }
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                colorResource(PatientR.color.gradient_light_loyalty_history),
                                colorResource(PatientR.color.gradient_dark_loyalty_history)
                            )
                        )
                    )
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(top = 16.dp),
                    ) {
                        IconButton(onClick = onBackClick) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                        ElvarixMediumText(
                            text = stringResource(R.string.loyalty_my_point_title),
                            color = colorResource(PatientR.color.primary_white),
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    Image(
                        painter = painterResource(R.drawable.image_elvarix_point),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        // Only Success shows the real balance; Loading and every other state,
                        // including errors, show the literal "0", so a failed profile load looks
                        // the same as an empty balance.
                        when (tierStatusState) {
                            LoyaltyProfileUiState.Loading -> {
                                ElvarixMediumText(
                                    text = "0",
                                    fontSize = 32.sp,
                                    color = colorResource(PatientR.color.primary_white),
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            is LoyaltyProfileUiState.Success -> {
                                // The explicit cast is needed because tierStatusState is a
                                // delegated property, which Kotlin cannot smart-cast even inside
                                // the matching branch.
                                val data = (tierStatusState as LoyaltyProfileUiState.Success).data
                                ElvarixMediumText(
                                    text = data.memberPointBalance.toCurrency(),
                                    fontSize = 32.sp,
                                    color = colorResource(PatientR.color.primary_white),
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            else -> {
                                ElvarixMediumText(
                                    text = "0",
                                    fontSize = 32.sp,
                                    color = colorResource(PatientR.color.primary_white),
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                        // Modifier order matters here: the white background is drawn first, clip
                        // then bounds the ripple from rippleClickable to the rounded pill, and
                        // padding comes last so the 12dp by 8dp inset is still part of the
                        // tappable area.
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            modifier = Modifier
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(27.dp)
                                )
                                .clip(RoundedCornerShape(27.dp))
                                .rippleClickable(onClickRedeemVoucher)
                                .padding(
                                    horizontal = 12.dp,
                                    vertical = 8.dp
                                )

                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_voucher_orange),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            ElvarixMediumText(
                                text = stringResource(R.string.loyalty_redeem),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                    }
                }
            }
        }
        // Drawn after the ConstraintLayout inside the same Box, so this 176dp image sits on top of
        // the gradient, pinned to the banner's bottom-right corner.
        Image(
            painter = painterResource(R.drawable.image_union_point_history),
            contentDescription = null,
            modifier = Modifier
                .size(176.dp)
                .align(Alignment.BottomEnd)
        )
    }

}

/**
 * The preview gets its view model the same way the screen does and passes empty lambdas for both
 * callbacks.
 */
@Preview(showBackground = true, device = "id:Samsung Galaxy S10+")
@Composable
fun PointHistoryScreenPreview() {
    val model: PointHistoryViewModel = viewModel()
    PointHistoryScreen(
        viewModel = model,
        {},
        {}
    )
}

/**
 * Chooses among a loader, an empty message, the list or an error view based on the history state.
 */
@Composable
private fun PointHistoryListScroll(viewModel: PointHistoryViewModel) {
    val pointHistoryState by viewModel.pointHistoryState.collectAsStateLifecycleAware()
    // Any state not matched by the three branches below falls through to else and renders nothing.
    when(pointHistoryState) {
        PointHistoryUiState.Loading -> {
            LoadingInProgress(modifier = Modifier.fillMaxWidth())
        }
        is PointHistoryUiState.Success -> {
            // A cast is needed again because pointHistoryState is delegated and cannot be
            // smart-cast.
            val data = pointHistoryState as PointHistoryUiState.Success
            // A successful but empty result shows the empty-state illustration instead of a blank
            // LazyColumn.
            if (data.data.isEmpty()) {
                EmptyView(
                    image = R.drawable.bg_empty_state,
                    description = UiText.StringResource(R.string.loyalty_my_point_empty_message_all_history),
                    title = UiText.StringResource(R.string.loyalty_my_point_empty_title)
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // No key is given, so rows are tracked by position; if the list changes, row
                    // state moves by index rather than with the entry.
                    items(items = data.data) { item ->
                        PointHistoryItem(item)
                    }
                }
            }
        }
        // Retry only fetches the history again; the profile balance in the banner is not reloaded
        // from here.
        PointHistoryUiState.Error -> ErrorView {
            viewModel.fetchLoyaltyPointHistory()
        }

        else -> {}
    }

}

/**
 * Internal, so other code in the same module can reuse the row layout. The row is a full-width
 * Column: the padded content row followed by a divider.
 */
@Composable
internal fun PointHistoryItem(data: LoyaltyPointHistoryEntity) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(16.dp)
        ) {
            // weight(1f) gives the activity text and date all the width not taken by the amount on
            // the right, so long activity names wrap instead of pushing the amount off screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // A null activity renders as empty text rather than failing.
                ElvarixMediumText(
                    text = data.pointActivity ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // The stored timestamp is parsed with a literal 'Z' in the pattern, so the Z
                // suffix is matched as text rather than read as a zone; the explicit UTC zone is
                // what makes the time be read as UTC. It is then shown as day, short month name,
                // year and 24-hour time. The safe call skips parsing when the timestamp is null,
                // and toDisplayFormat is still called on the possibly null result.
                val date = data.transactionDatetime
                    ?.toDateWithTimeZone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        timeZone = TimeZone.getTimeZone("UTC")
                    )
                    .toDisplayFormat("d MMM yyyy, HH:mm")
                ElvarixMediumText(
                    text = date,
                    fontSize = 12.sp,
                    color = colorResource(PatientR.color.sys_grey_4),
                    fontWeight = FontWeight.Normal
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only the exact string "ADDITION" gets the green addition text; every other
                // value, including null or a different case, is shown as a red deduction.
                if (data.pointType == "ADDITION") {
                    // The formatted amount is inserted into the addition string resource as its
                    // format argument; the deduction branch does the same with its own resource.
                    ElvarixMediumText(
                        text = stringResource(R.string.loyalty_my_point_addition, data.pointAmount?.toCurrency().toString()),
                        fontSize = 12.sp,
                        color = colorResource(PatientR.color.status_green),
                        fontWeight = FontWeight.Normal
                    )
                } else {
                    ElvarixMediumText(
                        text = stringResource(R.string.loyalty_my_point_deduction, data.pointAmount?.toCurrency().toString()),
                        fontSize = 12.sp,
                        color = colorResource(PatientR.color.status_red),
                        fontWeight = FontWeight.Normal
                    )
                }
                // Padding is applied inside the 16dp size, so the 4dp start gap that separates the
                // coin from the amount leaves 12dp of width for the image itself.
                Image(
                    painter = painterResource(R.drawable.ic_loyalty_earn_coin),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = 4.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        // The outer Column has no padding, so the 0.5dp divider runs the full row width under each
        // entry.
        Divider(
            color = colorResource(R.color.color_divider_grey),
            thickness = 0.5.dp
        )
    }
}

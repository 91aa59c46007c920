/*
 * Shows the progress of one order visit as a vertical timeline. The fragment reads an order id
 * from its arguments and asks OrderDetailsViewModel for the visit status. TrackOrderStatusScreen
 * collects the view model's uiState and switches between a spinner, the timeline page and an error
 * view. The page draws one StatusRow per entry of getStatusList, comparing each entry's ordinal
 * with the current status's ordinal, so the declaration order of OrderVisitStatus is the order of
 * the timeline. A cancelled order replaces the timeline with a single message.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import com.elvarix.mobileandroid.core.base.BaseFragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR

/**
 * Fragment host for the status timeline: it supplies the Compose content and starts the status
 * fetch for the order named in its arguments.
 */
@AndroidEntryPoint(BaseFragment::class)
class TrackOrderStatusFragment : Hilt_TrackOrderStatusFragment() {
    @Composable
    override fun ComposeContent() {
        // Passes the fragment-scoped view model explicitly, so the screen does not fall back to
        // its own viewModel() default.
        TrackOrderStatusScreen(findNavController(), viewModel)
    }
    /**
     * The viewModels delegate is lazy, so declaring it below ComposeContent is fine; the instance
     * is created on first access and kept for the fragment's lifetime.
     */
    private val viewModel by viewModels<OrderDetailsViewModel>()

    override fun initViewModel() {
        super.initViewModel()
        // When the ORDER_ID argument is absent, the fetch still runs, with an empty id.
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        viewModel.getOrderVisitStatus(orderId)
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"
    }
}

/**
 * Height of one timeline row; the icon box is this size and each connector segment is half of it.
 */
private val rowHeight = 60.dp

@Composable
fun TrackOrderStatusScreen(
    controller: NavController?,
    model: OrderDetailsViewModel = viewModel(),
) {
    // Collecting through the lifecycle-aware helper means the screen recomposes on each new
    // uiState.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    // Any uiState subtype not listed here falls to the empty else branch and renders nothing.
    when (val state = uiState) {
        is OrderDetailsUiState.Loading -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(
                    color = colorResource(PatientR.color.status_green)
                )
            }
        }

        is OrderDetailsUiState.StatusSuccess -> {
            TrackOrderStatusPage(controller, state.status)
        }

        is OrderDetailsUiState.Error -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The error view keeps the top bar so the user can still navigate back.
                TopBar(
                    title = stringResource(id = R.string.purchase_track_title),
                    onBackClick = {
                        controller?.popBackStack()
                    },
                )
                Text("Error")
            }
        }

        else -> {}
    }
}

@Composable
private fun TrackOrderStatusPage(
    controller: NavController?,
    status: OrderVisitStatus,
) {
    // Back clicks pop the back stack only when a controller is present; the previews pass null, so
    // there nothing happens.
    MaterialTheme{
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(PatientR.color.color_bg_add_to_cart)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(
                title = stringResource(id = R.string.purchase_track_title),
                onBackClick = {
                    controller?.popBackStack()
                },
            )

            // A cancelled order skips the timeline entirely and shows only the cancellation image
            // and message.
            if (status == OrderVisitStatus.CANCELLED) {
                OrderCancelled()
            } else {
                // weight(1f) gives the scrolling list the height left under the top bar, and
                // verticalScroll lets it exceed that height.
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 50.dp)
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each row gets its own ordinal and the current ordinal; StatusRow and
                    // getStatusIcon derive colours and icons only from comparing these two
                    // numbers.
                    getStatusList().forEach {
                        val statusLabel = getStatusLabel(it)
                        StatusRow(
                            icon = getStatusIcon(it.ordinal, status.ordinal),
                            label = statusLabel,
                            currentStatus = status.ordinal,
                            statusValue = it.ordinal,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun OrderCancelled() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_order_cancelled),
            contentDescription = "order cancelled",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 100.dp)
        )
        ElvarixBodyTitleText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.purchase_details_status_cancelled_message),
            color = colorResource(id = PatientR.color.sys_grey_3),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws one timeline row: an icon stacked on two half-height connector lines, then the label. With
 * current = 2, row 1's bottom line (1 < 2) and row 2's top line (2 <= 2) are coloured, while row
 * 2's bottom line (2 < 2 false) and row 3's top line are grey. The line between rows i and i+1
 * therefore always has one colour on both halves.
 */
@Composable
private fun StatusRow(
    modifier: Modifier = Modifier,
    icon: Int,
    label: String,
    currentStatus: Int,
    statusValue: Int,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The outer Box overlays the icon and both dividers at the same centre; zIndex 1 keeps the
        // icon drawn above the lines.
        Box {
            Box(
                modifier = Modifier
                    .padding(0.dp)
                    .size(rowHeight)
                    .zIndex(1f)
                    .align(Alignment.Center),
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "status",
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
            // The first row has no line above it.
            TopDivider(
                modifier = Modifier.align(Alignment.Center),
                isStartStatus = statusValue == 0,
                isPreviousStatus = statusValue <= currentStatus,
            )
            // The last row of the list has no line below it.
            BottomDivider(
                modifier = Modifier.align(Alignment.Center),
                isBottomStatus = statusValue == getStatusList().size - 1,
                isPreviousOrCurrentStatus = statusValue < currentStatus,
            )
        }

        // Reached and current statuses use the default text colour; later statuses are greyed.
        if (statusValue <= currentStatus) {
            ElvarixBodyTitleText(
                modifier = Modifier.padding(start = 12.dp),
                text = label,
            )
        } else {
            ElvarixBodyTitleText(
                modifier = Modifier.padding(start = 12.dp),
                text = label,
                color = colorResource(id = PatientR.color.sys_grey_3),
            )
        }
    }
}

/**
 * With rowHeight 60, the divider is 30dp tall plus 30dp of bottom padding, so when centred in the
 * 60dp box it fills only the upper half of the row.
 */
@Composable
private fun TopDivider(
    modifier: Modifier = Modifier,
    isStartStatus: Boolean,
    isPreviousStatus: Boolean,
) {
    if (isStartStatus) return
    if (isPreviousStatus) {
        Divider(
            modifier = modifier
                .padding(bottom = rowHeight / 2)
                .width(2.dp)
                .height(rowHeight / 2),
            color = colorResource(R.color.order_status_primary),
        )
    } else {
        Divider(
            modifier = modifier
                .padding(bottom = rowHeight / 2)
                .width(2.dp)
                .height(rowHeight / 2),
            color = colorResource(PatientR.color.sys_grey_3),
        )
    }
}

/**
 * Mirror of TopDivider: the 30dp top padding puts the 30dp line in the lower half of the row.
 */
@Composable
private fun BottomDivider(
    modifier: Modifier = Modifier,
    isBottomStatus: Boolean,
    isPreviousOrCurrentStatus: Boolean,
) {
    if (isBottomStatus) return
    if (isPreviousOrCurrentStatus) {
        Divider(
            modifier = modifier
                .padding(top = rowHeight / 2)
                .width(2.dp)
                .height(rowHeight / 2),
            color = colorResource(R.color.order_status_primary),
        )
    } else {
        Divider(
            modifier = modifier
                .padding(top = rowHeight / 2)
                .width(2.dp)
                .height(rowHeight / 2),
            color = colorResource(PatientR.color.sys_grey_3),
        )
    }
}

/**
 * Must be composable because stringResource reads resources from the composition.
 */
@Composable
private fun getStatusLabel(status: OrderVisitStatus): String {
    return when (status) {
        OrderVisitStatus.UNPAID -> stringResource(id = R.string.purchase_details_status_unpaid)
        OrderVisitStatus.PAID -> stringResource(id = R.string.purchase_details_status_paid)
        OrderVisitStatus.SCHEDULED -> stringResource(id = R.string.purchase_details_status_scheduled)
        OrderVisitStatus.ON_THE_WAY -> stringResource(id = R.string.purchase_details_status_on_the_way)
        OrderVisitStatus.HAS_ARRIVED -> stringResource(id = R.string.purchase_details_status_has_arrived)
        OrderVisitStatus.GO_TO_BRANCH -> stringResource(id = R.string.purchase_details_status_go_to_branch)
        OrderVisitStatus.ARRIVED_AT_BRANCH -> stringResource(id = R.string.purchase_details_status_arrived_at_branch)
        OrderVisitStatus.IN_PROCESS -> stringResource(id = R.string.purchase_details_status_in_process)
        OrderVisitStatus.DONE -> stringResource(id = R.string.purchase_details_status_done)
        OrderVisitStatus.CANCELLED -> stringResource(id = R.string.purchase_details_status_cancelled)
        else -> ""
    }
}

/**
 * The done icon appears only when both the row and the current status are the last entry of the
 * list. Otherwise earlier rows get the previous icon, the matching row gets the current icon and
 * later rows get the lock icon. For a list of nine, current 8 gives rows 0 to 7 the previous icon
 * and row 8 the done icon.
 */
@Composable
private fun getStatusIcon(statusIndex: Int, currentIndex: Int): Int {
    return if (currentIndex == getStatusList().size - 1 && statusIndex == getStatusList().size - 1) {
        R.drawable.ic_status_done
    } else if (statusIndex < currentIndex) {
        R.drawable.ic_status_previous
    } else if (statusIndex == currentIndex) {
        R.drawable.ic_status_current
    } else {
        R.drawable.ic_status_lock
    }
}

// Every status except the last enum value
private fun getStatusList() = OrderVisitStatus.values().take(OrderVisitStatus.values().size - 1)

/**
 * Previews pass a null controller and call the page directly, bypassing the view model and its
 * loading and error states.
 */
@Preview(showSystemUi = true)
@Composable
fun TrackOrderStatusPageUnpaidPreview() {
    TrackOrderStatusPage(null, OrderVisitStatus.UNPAID)
}

@Preview(showSystemUi = true)
@Composable
fun TrackOrderStatusPagePreview() {
    TrackOrderStatusPage(null, OrderVisitStatus.IN_PROCESS)
}

@Preview(showSystemUi = true)
@Composable
fun TrackOrderStatusPageArrivedPreview() {
    TrackOrderStatusPage(null, OrderVisitStatus.ARRIVED_AT_BRANCH)
}

@Preview(showSystemUi = true)
@Composable
fun TrackOrderStatusPageDonePreview() {
    TrackOrderStatusPage(null, OrderVisitStatus.DONE)
}

@Preview(showSystemUi = true)
@Composable
fun TrackOrderStatusPageCancelledPreview() {
    TrackOrderStatusPage(null, OrderVisitStatus.CANCELLED)
}

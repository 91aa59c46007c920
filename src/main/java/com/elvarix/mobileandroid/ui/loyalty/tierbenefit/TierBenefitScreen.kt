/*
 * Builds the loyalty tier page from the view model's member loyalty, tier benefit and mission
 * states. The sections below draw each state, with a spinner while loading and a small retry view
 * on error. A selected tier index held by the screen is handed, with those states, to the lazy
 * list content. The tier carousel sets that index as it scrolls. On the first load it jumps to the
 * member's tier and then reports OnUpdateInitialState(false) to the view model. Retry taps send
 * fetch events back to the view model, and the top bar's about action opens a sheet of title and
 * body pairs.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.design.toolbar.TopBarWithCustomRightItem
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loyalty.components.MissionCardComponent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galralin.patient.R as PatientR

/**
 * Loyalty tier screen: member header, tier carousel, the selected tier's benefits and the open
 * missions. The point, voucher and mission taps open their own screens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TierBenefitScreen(
    navController: NavController,
    viewModel: TierBenefitViewModel = hiltViewModel(),
) {
    // The four flows are read as Compose state, so each change recomposes the screen.
    val tierBenefitState by viewModel.tierBenefitState.collectAsStateLifecycleAware()
    val memberLoyaltyState by viewModel.memberLoyaltyState.collectAsStateLifecycleAware()
    val missionState by viewModel.missionState.collectAsStateLifecycleAware()
    val isInitialState by viewModel.isInitialState.collectAsStateLifecycleAware()
    // This is the tier index the carousel marks as selected; it starts at 0 and is passed as
    // mutable state so the list content can change it.
    val selected = remember { mutableStateOf(0) }
    // Opening the sheet suspends, so it is launched from this scope.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = NotHalfExpandedSheetValue,
    )
    // Shared by the page list and toolbarVisibility, which watches how far the list has scrolled.
    val listState = rememberLazyListState()
    // Yields 1 once the first list item has scrolled off the top, else 0; derivedStateOf notifies
    // readers only when this flips, not on every scroll step.
    val toolbarVisibility = remember {
        derivedStateOf { if (listState.firstVisibleItemIndex > 0) 1f else 0f }
    }

    val systemUiController = rememberSystemUiController()
    val darkBlue = colorResource(id = PatientR.color.bg_dark_blue)
    val defaultStatusBarColor = colorResource(id = PatientR.color.primary_white)
    // Runs once on entry: the bar turns dark blue with light icons, and the returned
    // StatusBarColorRestore, given the default colour, is what runs on dispose.
    DisposableEffect(Unit) {
        systemUiController.setStatusBarColor(color = darkBlue, darkIcons = false)
        StatusBarColorRestore(systemUiController, defaultStatusBarColor)
    }

    val titles = stringArrayResource(R.array.loyalty_tier_benefit_about_poin_title)
    val bodies = stringArrayResource(R.array.loyalty_tier_benefit_about_poin_body)

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            LazyColumn(modifier = Modifier.padding(16.dp)) {
                // Titles and bodies pair by index; minOf keeps extra entries of the longer array
                // from being read, e.g. 4 titles and 3 bodies give 3 items.
                items(minOf(titles.size, bodies.size)) { index ->
                    TitleBodyComponent(title = titles[index], body = bodies[index])
                }
            }
        },
    ) {
        // The top bar's about icon gets toolbarVisibility and a ShowSheetAction that opens the
        // about sheet from scope; back pops this screen.
        Scaffold(
            topBar = {
                TopBarWithCustomRightItem(
                    title = stringResource(R.string.tier_benefit_elvarix_point_title),
                    leftDrawable = PatientR.drawable.ic_arrow_left,
                    backgroundColor = PatientR.color.bg_dark_blue,
                    contentColor = PatientR.color.primary_white,
                    onBackClick = { navController.popBackStack() },
                    rightAction = {
                        AboutIconContent(
                            onclickAboutPoin = ShowSheetAction(scope, sheetState),
                            toolbarVisibility = toolbarVisibility,
                        ).Content()
                    },
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                state = listState,
                content = TierBenefitLazyColumnContent(
                    memberLoyaltyState = memberLoyaltyState.memberLoyaltyState,
                    onclickPoint = { navController.navigate(PatientR.id.pointHistoryFragment) },
                    onclickVoucher = { navController.navigate(R.id.loyaltyVoucherRedemptionFragment) },
                    onClickTryAgainMemberLoyalty = {
                        viewModel.onEvent(TierBenefitEvent.OnFetchMemberLoyalty)
                    },
                    isInitialState = isInitialState,
                    tierBenefitState = tierBenefitState.tierBenefitState,
                    selected = selected,
                    onSetInitialState = {
                        viewModel.onEvent(TierBenefitEvent.OnUpdateInitialState(it))
                    },
                    onClickTryAgainTierBenefit = {
                        viewModel.onEvent(TierBenefitEvent.OnFetchTierBenefit)
                    },
                    missionListState = missionState.missionListState,
                    missionList = viewModel.missionList,
                    onclickMission = { navController.navigate(PatientR.id.missionsFragment) },
                    onClickTryAgainMissionList = {
                        viewModel.onEvent(TierBenefitEvent.OnFetchMissionList)
                    },
                ),
            )
        }
    }
}

/**
 * On Success this shows the tier name, the point balance and the point and voucher links; Error
 * shows a small retry, and any other state a spinner.
 */
@Composable
internal fun HeaderSection(
    state: MemberLoyaltyUIState,
    onclickPoint: () -> Unit,
    onclickVoucher: () -> Unit,
    onClickTryAgain: () -> Unit,
) {
    // The dark blue background is the same colour the screen sets on the status bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.bg_dark_blue))
            .padding(16.dp),
    ) {
        when (state) {
            is MemberLoyaltyUIState.Success -> {
                ElvarixMediumTextWithoutFontPadding(
                    text = state.memberLoyalty.tierName,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The balance and the my point label both lead to onclickPoint, each through its
                // own wrapper.
                ElvarixMediumTextWithoutFontPadding(
                    modifier = Modifier.noRippleClickable(HeaderPointClickFirst(onclickPoint)),
                    text = stringResource(
                        R.string.loyalty_point_count,
                        state.memberLoyalty.memberPointBalance.toString()
                    ),
                    color = Color.White,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    ElvarixMediumTextWithoutFontPadding(
                        modifier = Modifier.noRippleClickable(HeaderPointClickSecond(onclickPoint)),
                        text = stringResource(R.string.loyalty_my_point_title),
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                    )
                    ElvarixMediumTextWithoutFontPadding(
                        modifier = Modifier.noRippleClickable(HeaderVoucherClick(onclickVoucher)),
                        text = stringResource(R.string.loyalty_voucher),
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            is MemberLoyaltyUIState.Error -> ErrorView(isSmall = true, onClickAction = onClickTryAgain)

            else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * Horizontal tier carousel. The tier in the middle is the selected one; on the first load the
 * carousel moves to the member's current tier and reports that the initial state is over.
 */
@Composable
internal fun TierSection(
    isInitialState: Boolean,
    tierBenefitState: TierBenefitUIState,
    memberLoyaltyState: MemberLoyaltyUIState,
    selected: Int,
    selectedOnChange: (Int) -> Unit,
    onSetInitialState: (Boolean) -> Unit,
) {
    // Nothing is drawn until tier benefits load; the member state may still be loading, which
    // leaves currentTierIndex at -1.
    val tiers = (tierBenefitState as? TierBenefitUIState.Success)?.tierBenefit ?: return
    val currentTierName = (memberLoyaltyState as? MemberLoyaltyUIState.Success)?.memberLoyalty?.tierName
    // Matched by name with case ignored, e.g. gold matches a Gold tier; the result is -1 when no
    // tier matches or member loyalty is not loaded yet.
    val currentTierIndex = tiers.indexOfFirst { it.tierName.equals(currentTierName, ignoreCase = true) }
    // The carousel has its own scroll state, separate from the page's listState.
    val lazyListState = rememberLazyListState()
    // Passed to the item content together with the carousel's list state.
    val scope = rememberCoroutineScope()

    // Keyed on both values, so the jump waits until the tiers and the member's tier are known;
    // once the view model turns isInitialState false, it does not run again.
    LaunchedEffect(isInitialState, currentTierIndex) {
        if (isInitialState && currentTierIndex >= 0) {
            // Scrolls first, then selects that index, then ends the initial state, all in one run
            // of the effect.
            scrollToItem(lazyListState, currentTierIndex)
            selectedOnChange(currentTierIndex)
            onSetInitialState(false)
        }
    }
    // Outside the initial jump, the selection follows the first visible item, and it also does
    // when the member's tier is not in the list; during the jump this is skipped, so index 0
    // cannot overwrite the tier chosen above.
    LaunchedEffect(lazyListState.firstVisibleItemIndex) {
        if (!isInitialState || currentTierIndex < 0) selectedOnChange(lazyListState.firstVisibleItemIndex)
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.bg_dark_blue)),
    ) {
        // Half of the width left beside one 122 dp item, so the edge items can reach the middle;
        // e.g. a 360 dp width gives 119 dp, and narrow widths give 0, never less.
        val sidePadding = ((maxWidth - 122.dp) / 2).coerceAtLeast(0.dp)
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(start = sidePadding, end = sidePadding, top = 60.dp),
        ) {
            // Each tier gets a fixed 122 by 180 dp box, the same width sidePadding assumes.
            itemsIndexed(tiers) { index, data ->
                BoxWithConstraints(modifier = Modifier.size(width = 122.dp, height = 180.dp)) {
                    // The selected tier draws at full size, the others at 70 percent.
                    with(
                        TierBenefitItemContent(
                            scale = if (index == selected) 1f else 0.7f,
                            index = index,
                            items = tiers,
                            scope = scope,
                            lazyListState = lazyListState,
                            data = data,
                            selected = selected,
                            currentTierIndex = currentTierIndex,
                        )
                    ) { Content() }
                }
            }
        }
    }
}

/**
 * jenisTier indexes the loaded tiers, and tier is compared with the indexed tier's name.
 */
@Composable
internal fun BenefitSection(
    jenisTier: Int,
    tier: String,
    tierBenefitState: TierBenefitUIState,
    onClickTryAgain: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        ElvarixMediumTextWithoutFontPadding(
            text = stringResource(R.string.benefits_label),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Empty draws nothing below the heading; any state other than Success, Error and Empty
        // shows a spinner.
        when (tierBenefitState) {
            is TierBenefitUIState.Success -> {
                // An index outside the list leaves only the heading, because the column's content
                // ends here.
                val data = tierBenefitState.tierBenefit.getOrNull(jenisTier) ?: return@Column
                // The see-benefit note shows only when the indexed tier's name equals tier, case
                // ignored.
                if (data.tierName.equals(tier, ignoreCase = true)) {
                    ElvarixMediumTextWithoutFontPadding(
                        text = stringResource(R.string.loyalty_tier_see_benefit),
                        fontSize = 12.sp,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // A null benefit list draws nothing, and a null name draws empty text.
                data.benefits.orEmpty().forEach { benefit ->
                    Row(
                        modifier = Modifier.padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Icons load asynchronously from benefit.icon, with no content
                        // description.
                        AsyncImage(
                            model = benefit.icon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        ElvarixMediumTextWithoutFontPadding(text = benefit.name.orEmpty())
                    }
                }
            }

            is TierBenefitUIState.Error -> ErrorView(isSmall = true, onClickAction = onClickTryAgain)

            is TierBenefitUIState.Empty -> Unit

            else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

@Composable
internal fun MissionSection(
    missionListState: MissionListUIState,
    missionList: List<LoyaltyMissionListEntity>,
    onclickMission: () -> Unit,
    onClickTryAgain: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            ElvarixMediumTextWithoutFontPadding(
                text = stringResource(R.string.loyalty_mission_title),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Only this text is clickable, and it calls onclickMission directly.
            ElvarixMediumTextWithoutFontPadding(
                modifier = Modifier.noRippleClickable(onclickMission),
                text = stringResource(R.string.view_all),
                color = colorResource(id = PatientR.color.primary_blue),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // On success, the list passed in is drawn rather than one taken from the state.
        when (missionListState) {
            is MissionListUIState.Success -> missionList.forEach { mission ->
                MissionCardComponent(data = mission)
                // 8 dp of space follows each card, the last one included.
                Spacer(modifier = Modifier.height(8.dp))
            }

            is MissionListUIState.Error -> ErrorView(isSmall = true, onClickAction = onClickTryAgain)

            is MissionListUIState.Empty -> Unit

            else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * Round step marker of the tier progress line: a gradient of [colorList] when given, grey when
 * the tier is locked.
 */
@Composable
internal fun CircleStepper(colorList: List<Int> = emptyList()) {
    // Fewer than two colours falls back to flat grey, so a single colour also shows grey rather
    // than that colour.
    val brush = if (colorList.size >= 2) {
        // Each colour id is resolved as a colour resource before the gradient is built.
        Brush.linearGradient(colorList.map { colorResource(id = it) })
    } else {
        Brush.linearGradient(listOf(Color.LightGray, Color.LightGray))
    }
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(brush)
    )
}

/**
 * Draws one title and body pair of the about sheet, with the title in bold above the body in
 * normal weight.
 */
@Composable
internal fun TitleBodyComponent(title: String, body: String) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        ElvarixMediumTextWithoutFontPadding(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(4.dp))
        ElvarixMediumTextWithoutFontPadding(text = body, fontWeight = FontWeight.Normal)
    }
}

/** Connector colour of a tier already reached: white, a touch transparent. */
internal val Color.Companion.NotFullyWhite: Color
    get() = Color.White.copy(alpha = 0.9f)

/** Connector line between two tiers of the carousel. */
@Composable
internal fun RecyclerViewDivider(color: Color) {
    // The line is always 2 dp thick; only the colour changes.
    Divider(color = color, thickness = 2.dp)
}

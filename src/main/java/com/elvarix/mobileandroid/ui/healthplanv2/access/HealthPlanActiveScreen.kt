/*
 * Builds the active health plan screen: a top bar with the plan name and a snackbar banner, a tab
 * row over a two-page pager (journal and services), a floating coach chat button and an
 * expired-plan popup. Per-screen state lives in HealthPlanActiveViewModel, obtained here. The
 * shared view model carries the saved active param and the refresh and new-meal flags, and
 * MainViewModel owns the expired-popup flags. On entry a one-time effect restores the saved date,
 * week and coach into the active view model and then loads the journal. The meal-card tap and
 * navigateToLiveChatRoomWithHC save the active param in a coroutine and navigate only once that
 * job completes, so the date and tab can come back on return.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.utils.formatNumber
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.MealTypeEntity
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.myservices.MyServicesScreen
import com.elvarix.mobileandroid.ui.healthplanv2.components.PlanFinishedPopup
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ChatTrainerFloatingButton
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.navigateToLiveChatRoomWithHC as navigateToHealthCoachChat
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toLocalDate
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.Calendar

/**
 * Active meal plan: the daily journal (page 0) and the plan's services (page 1), with the health
 * coach chat button. The journal date moves day by day inside the plan's active and end dates.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HealthPlanActiveScreen(
    navController: NavController,
    viewModel: HealthPlanSharedViewModel,
    mainViewModel: MainViewModel,
    entityHealthPlan: HealthPlanSubscriptionEntity.Subscription,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
) {
    // Resolved through the composition's ViewModelStoreOwner, so the same instance survives
    // recomposition and keeps the selected date between calls.
    val activeViewModel = composeViewModel<HealthPlanActiveViewModel>()
    // Kept as a State holder rather than delegated with by, because the holder itself is handed to
    // GetHealthPlanActiveIfNotSuccess and is read as uiState.value in the pager.
    val uiState = activeViewModel.healthPlanActiveState.collectAsStateLifecycleAware()
    val dataState by activeViewModel.dataState.collectAsStateLifecycleAware()
    val dayLabel by activeViewModel.dayLabel.collectAsStateLifecycleAware()
    val isRefreshing by viewModel.isHealthPlanActiveRefreshing.collectAsStateLifecycleAware()
    val isNewMealsLogged by viewModel.isNewMealsLogged.collectAsStateLifecycleAware()
    val showPopupExpiredHealthPlan by mainViewModel.isShowPopupExpiredHealthPlan.collectAsStateLifecycleAware()
    val isPreventShowExpiredHealthPlan by mainViewModel.isPreventShowExpiredHealthPlan.collectAsStateLifecycleAware()

    // Both plan bounds arrive as yyyy-MM-dd strings; they limit the journal arrows and decide
    // expiry.
    val planStartDate = entityHealthPlan.planActiveDate.toLocalDate("yyyy-MM-dd")
    val planEndDate = entityHealthPlan.planEndDate.toLocalDate("yyyy-MM-dd")
    // The end date must be strictly before today, so on the end date itself the plan still counts
    // as active.
    val isHealthPlanExpired = planEndDate.isBefore(LocalDate.now())
    // Read here because stringResource only works in composition; the LaunchedEffect below hands
    // it to the view model as defaultTodayLabel.
    val todayLabel = stringResource(R.string.health_plan_today)

    val coroutineScope = rememberCoroutineScope()
    // Remembered so the host and the success flag survive recomposition. SnackbarBanner receives
    // the flag's current value, and ShowSnackbarMessage is rebuilt on each recomposition from the
    // same three objects and passed to the services page as onShowFloatingBanner.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarSuccess = remember { mutableStateOf(true) }
    val showSnackbarMessage = ShowSnackbarMessage(coroutineScope, snackbarHostState, snackbarSuccess)

    // Keyed on Unit, so it runs once each time the screen enters composition. Order matters: the
    // subscription id, coach and plan dates are set first. A saved date replaces the default
    // before setSelectedDate and updateDayLabel use it. defaultTodayLabel is set before
    // updateDayLabel, and only then is the journal requested.
    LaunchedEffect(Unit) {
        activeViewModel.setSubscriptionId(entityHealthPlan.subscriptionId)
        activeViewModel.setHealthCoach(entityHealthPlan.healthCoach ?: HealthCoach())
        activeViewModel.tempSavedPlanDate = entityHealthPlan.planActiveDate to entityHealthPlan.planEndDate
        // The appointment week is restored only when the saved param has one; otherwise the view
        // model keeps its own value.
        viewModel.healthPlanActiveParam.currentAppointmentWeek?.let { activeViewModel.currentAppointmentWeek = it }
        // A date saved before leaving the screen (log meal, chat) is shown again on return.
        viewModel.healthPlanActiveParam.defaultSelectedDate?.let { activeViewModel.setSelectedDateString(it) }
        // Pushes whatever date getSelectedDate now returns, restored or default, back through
        // setSelectedDate before the label is built.
        activeViewModel.setSelectedDate(activeViewModel.getSelectedDate())
        activeViewModel.defaultTodayLabel = todayLabel
        activeViewModel.updateDayLabel()
        GetHealthPlanActiveIfNotSuccess(activeViewModel, uiState).invoke()

        // The prevent flag suppresses the popup for one entry only, because the else branch clears
        // it. For example, an expired plan opened with prevent true shows no popup and resets
        // prevent to false, so the next entry does show it. An unexpired plan also clears the
        // flag.
        if (!isPreventShowExpiredHealthPlan && isHealthPlanExpired) {
            mainViewModel.updateShowPopupExpiredHealthPlan(true)
        } else {
            mainViewModel.updatePreventShowExpiredHealthPlan(false)
        }
    }

    // Pull-to-refresh on the landing screen and a meal logged elsewhere both reload the journal.
    LaunchedEffect(isRefreshing) {
        // Reloads, then clears the shared flag so a later pull can set it true again. The relaunch
        // caused by the false value does nothing because of this check.
        if (isRefreshing) {
            activeViewModel.getHealthPlanActive()
            viewModel.isHealthPlanActiveRefreshing(false)
        }
    }
    // Same pattern for a meal logged on another screen: reload, then reset the flag so a later log
    // triggers this effect again.
    LaunchedEffect(isNewMealsLogged) {
        if (isNewMealsLogged) {
            activeViewModel.getHealthPlanActive()
            viewModel.setIsNewMealsLogged(false)
        }
    }

    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = PatientR.color.primary_yellow))
            ) {
                // Box stacks its children, so the banner and the plan name share the yellow bar,
                // with the name drawn after the banner.
                SnackbarBanner(snackbarHostState, snackbarSuccess.value)
                // Long plan names are cut to at most two lines.
                ElvarixStandardText(
                    text = entityHealthPlan.planName,
                    modifier = Modifier.padding(16.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    color = colorResource(id = PatientR.color.primary_black),
                    maxLines = 2
                )
            }
        },
        floatingActionButton = {
            ChatTrainerFloatingButton(
                healthCoach = entityHealthPlan.healthCoach ?: HealthCoach(),
                isHealthPlanExpired = isHealthPlanExpired,
                onClickFloatingCoach = NavigateToLiveChatAction(
                    navController,
                    coroutineScope,
                    entityHealthPlan,
                    isHealthPlanExpired,
                    activeViewModel,
                    viewModel,
                    saveHealthPlanActiveParam
                )
            )
        },
        content = { padding ->
            Column(
                Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // Opens on the services page when the saved param says the user left from that
                // tab. rememberPagerState keeps the page afterwards, so initialPage only counts on
                // first composition.
                val pagerState = rememberPagerState(
                    initialPage = if (viewModel.healthPlanActiveParam.isFromMyServiceTab) 1 else 0
                )
                // String ids in page order. The list size is the pager's page count, and each
                // index matches a branch of the when below.
                val tabs = listOf(R.string.health_plan_tab_my_journal, R.string.health_plan_tab_my_services)

                // snapshotFlow emits the current page at start and again whenever it changes,
                // whether by swipe or by tab click. Each value goes to AppointmentTabCollector.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.currentPage }
                        .collect(AppointmentTabCollector(activeViewModel, viewModel))
                }

                // The selected tab follows the pager, so a swipe moves the indicator too; the
                // empty divider lambda draws no divider.
                TabRow(
                    modifier = Modifier.height(42.dp),
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = colorResource(id = PatientR.color.primary_yellow),
                    divider = {}
                ) {
                    // Each tab's click handler gets the pager state and that tab's own index, and
                    // its title gets them as well.
                    tabs.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = TabPageClick(coroutineScope, pagerState, index),
                            text = { TabTitle(title = title, pagerState = pagerState, index = index) }
                        )
                    }
                }

                // weight(1f) gives the pager all the height left under the tab row.
                HorizontalPager(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    count = tabs.size,
                    state = pagerState,
                ) { page ->
                    when (page) {
                        // Page 0. canGoPrevious and canGoNext compare the selected day strictly
                        // with the plan bounds: on the start date the left arrow is disabled, and
                        // one day before the end date the right arrow still moves to the end date,
                        // where it then disables. Logging is off on an expired plan or when
                        // isNextDay() is true. onChangeDay adds the offset in days with Calendar,
                        // which carries over month and year ends, so the last day of a month plus
                        // one becomes the first of the next. It then refreshes the day label and
                        // reloads the journal for that date.
                        0 -> MyJournalContent(
                            uiState = uiState.value,
                            entity = dataState.healthPlanActiveEntity,
                            dayLabel = dayLabel,
                            dateLabel = activeViewModel.getDateLabel(activeViewModel.getSelectedDate()),
                            canGoPrevious = activeViewModel.getSelectedDate().toLocalDate().isAfter(planStartDate),
                            canGoNext = activeViewModel.getSelectedDate().toLocalDate().isBefore(planEndDate),
                            isLogEnabled = !isHealthPlanExpired && !activeViewModel.isNextDay(),
                            onChangeDay = { offset ->
                                val calendar = Calendar.getInstance()
                                calendar.time = activeViewModel.getSelectedDate()
                                calendar.add(Calendar.DAY_OF_YEAR, offset)
                                activeViewModel.setSelectedDate(calendar.time)
                                activeViewModel.updateDayLabel()
                                activeViewModel.getHealthPlanActive()
                            },
                            onRetry = { activeViewModel.getHealthPlanActive() },
                            onMealTypeClick = { mealTypeEntity ->
                                coroutineScope.launch {
                                    // The param is saved inside the coroutine, and navigation is
                                    // the job's completion handler, so the save finishes before
                                    // the log-meal screen opens. dayNo and date are read at tap
                                    // time, when the handler object is built.
                                    saveActiveParam(saveHealthPlanActiveParam, viewModel, activeViewModel)
                                }.invokeOnCompletion(
                                    NavigateToLogMealAction(
                                        navController = navController,
                                        subscriptionId = entityHealthPlan.subscriptionId,
                                        healthPlanId = entityHealthPlan.healthPlanId,
                                        viewModel = activeViewModel,
                                        dayNo = activeViewModel.tempDayNo,
                                        mealTypeEntity = mealTypeEntity,
                                        date = activeViewModel.getFormattedDateForParam(activeViewModel.getSelectedDate()),
                                        isHealthPlanExpired = isHealthPlanExpired
                                    )
                                )
                            },
                            onAddFoodClick = { mealTypeEntity ->
                                LaunchSaveAndNavigateAction(
                                    coroutineScope = coroutineScope,
                                    saveHealthPlanActiveParam = saveHealthPlanActiveParam,
                                    sharedViewModel = viewModel,
                                    viewModel = activeViewModel,
                                    mealTypeEntity = mealTypeEntity,
                                    mealTypeName = mealTypeEntity.mealTypesName.orEmpty(),
                                    subscriptionId = entityHealthPlan.subscriptionId,
                                    dayNo = activeViewModel.tempDayNo,
                                    date = activeViewModel.getFormattedDateForParam(activeViewModel.getSelectedDate()),
                                    navController = navController
                                ).invoke()
                            }
                        )

                        // Page 1 gets the same view models, the appointment week restored on entry
                        // and the snackbar callback.
                        1 -> MyServicesScreen(
                            navController = navController,
                            activeViewModel = activeViewModel,
                            sharedViewModel = viewModel,
                            currentAppointmentWeek = activeViewModel.currentAppointmentWeek,
                            isHealthPlanExpired = isHealthPlanExpired,
                            onShowCalendarEvent = onShowCalendarEvent,
                            onShowFloatingBanner = showSnackbarMessage,
                            saveHealthPlanActiveParam = saveHealthPlanActiveParam
                        )

                        else -> {}
                    }
                }
            }
        }
    )

    // Drawn after the Scaffold, so it appears over the screen; closing it only clears the
    // MainViewModel flag. The subtitle reformats the yyyy-MM-dd end date as dd MMM yyyy.
    if (showPopupExpiredHealthPlan) {
        PlanFinishedPopup(
            title = stringResource(R.string.health_plan_finished_plan_title),
            subTitle = stringResource(
                R.string.health_plan_meal_waiting_for_review,
                entityHealthPlan.planEndDate.toDate("yyyy-MM-dd").toDisplayFormat("dd MMM yyyy")
            ),
            buttonLabel = stringResource(R.string.health_plan_got_it),
            onClose = { mainViewModel.updateShowPopupExpiredHealthPlan(false) }
        )
    }
}

/**
 * Saves the active param (so the journal date and tab come back) and then opens the health coach
 * chat. Nothing happens on an expired plan.
 */
internal fun navigateToLiveChatRoomWithHC(
    navController: NavController,
    coroutineScope: CoroutineScope,
    subscriptionId: String,
    isHealthPlanExpired: Boolean,
    viewModel: HealthPlanActiveViewModel,
    sharedViewModel: HealthPlanSharedViewModel,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit
) {
    // Expired plans stop here, so the isHealthPlanExpired passed on below is always false.
    if (isHealthPlanExpired) return
    // The save runs in the coroutine, and the chat opens from its completion handler after the
    // save. navigateToHealthCoachChat is the exercise package's function imported under another
    // name, and the coach comes from the view model as set on screen entry.
    coroutineScope.launch {
        saveActiveParam(saveHealthPlanActiveParam, sharedViewModel, viewModel)
    }.invokeOnCompletion {
        navigateToHealthCoachChat(navController, subscriptionId, isHealthPlanExpired, viewModel.getHealthCoach())
    }
}

/**
 * The daily journal: the selected day with previous/next arrows, the day's calories and one card
 * per meal type with its logged meals.
 */
@Composable
private fun MyJournalContent(
    uiState: HealthPlanActiveState,
    entity: HealthPlanActiveEntity,
    dayLabel: String,
    dateLabel: String,
    canGoPrevious: Boolean,
    canGoNext: Boolean,
    isLogEnabled: Boolean,
    onChangeDay: (Int) -> Unit,
    onRetry: () -> Unit,
    onMealTypeClick: (MealTypeEntity) -> Unit,
    onAddFoodClick: (MealTypeEntity) -> Unit
) {
    Column(Modifier.fillMaxSize()) {
        HealthPlanActiveScreenBackground()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Offset -1 moves to the previous day; the button is disabled on the plan start date.
            IconButton(onClick = { onChangeDay(-1) }, enabled = canGoPrevious) {
                Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
            }
            // weight(1f) takes the width between the two arrows, keeping the labels centred.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                ElvarixMediumText(text = dayLabel, fontWeight = FontWeight.SemiBold)
                ElvarixBody3MobileRegular(text = dateLabel)
            }
            // Offset +1 moves to the next day; the button is disabled once the selected day
            // reaches the plan end date.
            IconButton(onClick = { onChangeDay(1) }, enabled = canGoNext) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }

        // The arrows stay usable in every state; only the area below switches between the loader,
        // the error view with retry, and the list.
        when (uiState) {
            is HealthPlanActiveState.Loading -> LoadingIndicator(Modifier.fillMaxSize())
            is HealthPlanActiveState.Error -> ErrorView(onClickAction = onRetry)
            is HealthPlanActiveState.Success -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Header showing consumed over target calories for the day. Each value goes
                // through toInt() before formatNumber, so a fractional value such as 349.9 would
                // show as 349.
                item {
                    ElvarixBody3MobileMedium(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.health_plan_food_log_meal_header_calorie_intake) +
                            ": ${entity.dailyCalories?.consume?.toInt().formatNumber()} / " +
                            entity.dailyCalories?.target?.toInt().formatNumber()
                    )
                }
                // One item per meal type; a null list gives no cards, only the header.
                items(entity.mealTypes.orEmpty()) { mealType ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable(enabled = isLogEnabled) { onMealTypeClick(mealType) }
                    ) {
                        // drawBehind comes before padding, so MyJournalDivider draws over the
                        // row's full bounds, including the 16 dp padding.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .drawBehind(MyJournalDivider)
                                .padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Takes the spare width so the add-food label sits at the row's end.
                            Column(Modifier.weight(1f)) {
                                ElvarixMediumText(
                                    text = mealType.mealTypesName.orEmpty(),
                                    fontWeight = FontWeight.SemiBold
                                )
                                ElvarixBody3MobileRegular(
                                    text = "${mealType.consumeCalories?.toInt().formatNumber()} / " +
                                        mealType.targetCalories?.toInt().formatNumber()
                                )
                            }
                            // Add food appears only when logging is allowed. Its own clickable
                            // sits inside the card's clickable, so a tap on it runs onAddFoodClick
                            // and not onMealTypeClick.
                            if (isLogEnabled) {
                                ElvarixBody3MobileMedium(
                                    modifier = Modifier.clickable { onAddFoodClick(mealType) },
                                    text = stringResource(R.string.health_plan_food_log_add_food_button_text),
                                    color = colorResource(id = PatientR.color.accent_color)
                                )
                            }
                        }
                        // Null and empty lists both show the no-food line.
                        val loggedMeals = mealType.loggedMeals.orEmpty()
                        if (loggedMeals.isEmpty()) {
                            ElvarixBody3MobileRegular(
                                modifier = Modifier.padding(16.dp),
                                text = stringResource(R.string.health_plan_food_log_no_food)
                            )
                        } else {
                            // All meals of a type are composed inside the one lazy item, not as
                            // separate lazy rows.
                            loggedMeals.forEach { meal -> MealLogItem(meal) }
                        }
                    }
                }
            }
        }
    }
}

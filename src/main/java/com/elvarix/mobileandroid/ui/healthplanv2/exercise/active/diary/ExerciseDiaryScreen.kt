/*
 * Renders the exercise diary for one day of a health plan. It shows a date header with previous
 * and next arrows and a date picker, then either a rest-day section or a calorie progress card
 * followed by the day's workout and equipment cards. ExerciseDiaryScreen keeps the selected date,
 * its two labels and its 1-based day number in remembered state. Each way of changing the date
 * updates all four together and then calls onGetHealthPlanExerciseWithDayNo, so the caller can
 * load that day and pass it back as uiState and dataState. ExerciseCaloriesProgressSection picks
 * an ExerciseCalorieStatus from the day's position, completion and calories, and that status
 * supplies the banner and the gauge colours. applyGreyScale dims content once the plan has
 * expired.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.circularprogress.CircularProgress
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody4MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.ui.general.DatePickerDialog
import com.elvarix.mobileandroid.ui.general.DatePickerFrom
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.getRoundedCurrentCaloriesBurned
import com.elvarix.mobileandroid.ui.healthplanv2.getRoundedTargetCaloriesBurned
import com.elvarix.mobileandroid.ui.healthplanv2.components.InfoCard
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.enums.ExerciseCalorieStatus
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.CardEquipmentNeededRemote
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.CardExerciseCoreSet
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.ExerciseSummaryFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.ImageUtils
import com.elvarix.mobileandroid.utils.calculateDate
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.getIndexForDateRangeList
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.roundToOneDigit
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toDisplayFormatLocaleDefault
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toStringFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

/**
 * Maps an intensity to the string resource shown on the workout card, and UNKNOWN reuses the
 * low-intensity string. The when has no else branch, so it compiles only while every
 * ExerciseIntensity case is listed here, and a new case must be mapped before it builds.
 */
fun getIntensityCopy(exerciseIntensity: ExerciseIntensity): Int {
    return when (exerciseIntensity) {
        ExerciseIntensity.HIGH -> R.string.exercise_intensity_high
        ExerciseIntensity.MEDIUM -> R.string.exercise_intensity_medium
        ExerciseIntensity.LOW -> R.string.exercise_intensity_low
        ExerciseIntensity.UNKNOWN -> R.string.exercise_intensity_low
    }
}

/**
 * Owns the selected-day state and the fetch requests, but not the data. uiState and dataState come
 * from the caller, and this composable only asks for a day through
 * onGetHealthPlanExerciseWithDayNo(subscriptionId, dayNumber). Day numbers count from 1, so day 1
 * is planStartDateRange. A selectedDayNoExerciseLog of 0 means no day was requested by navigation.
 */
@Composable
fun ExerciseDiaryScreen(
    navController: NavController,
    planStartDate: String,
    planEndDate: String,
    planStartDateRange: LocalDate,
    planEndDateRange: LocalDate,
    subscriptionId: String,
    dayNo: Int?,
    firstName: String,
    selectedDayNoExerciseLog: Int = 0,
    uiState: ExerciseDiaryUIState = ExerciseDiaryUIState.Loading,
    dataState: ExerciseDiaryDataState,
    isHealthPlanExpired: Boolean,
    onGetHealthPlanExerciseWithDayNo: (String, Int) -> Unit
) {
    // Click handlers are not composable and cannot call stringResource, so they read the "today"
    // string through this context instead.
    val context = LocalContext.current
    // Shows the date picker while true. Tapping the date block sets it, and both dialog callbacks
    // clear it.
    var openDialogDate by remember { mutableStateOf(false) }
    // Read only by the remember initializers below, which run on the first composition alone.
    // Later changes to it therefore never move the selected day.
    var selectedDateFromNavigation by remember { mutableStateOf(selectedDayNoExerciseLog) }
    // Selected day as a java.util.Date, chosen in this order: the navigation day, then dayNo, then
    // today, or planEndDateRange when the plan has expired. Example: planStartDateRange of 1 Mar
    // and a navigation day of 5 give 1 Mar plus 4 days, which is 5 Mar.
    var selectedDate by remember {
        mutableStateOf(
            if (selectedDateFromNavigation != 0) {
                planStartDateRange
                    .plusDays((selectedDateFromNavigation - 1).toLong())
                    .toDate()
            } else {
                if (dayNo == null){
                    if (isHealthPlanExpired) planEndDateRange.toDate() else Date()
                } else {
                    planStartDateRange
                        .plusDays((dayNo - 1).toLong())
                        .toDate()
                }
            }
        )
    }
    // Date text under the weekday, built with the same precedence as selectedDate. It is compared
    // as a string with planStartDate and planEndDate to hide the arrows, and with dateNow to
    // detect today. Those comparisons only match when both sides are written in the same "d MMM
    // yyyy" form.
    var dateLabel by remember {
        mutableStateOf(
            if (selectedDateFromNavigation != 0) {
                planStartDateRange
                    .plusDays((selectedDateFromNavigation - 1).toLong())
                    .toStringFormat(pattern = "d MMM yyyy")
            } else {
                if (dayNo == null){
                    if (isHealthPlanExpired) planEndDateRange.toDate().toDisplayFormat(pattern = "d MMM yyyy")
                    else LocalDateTime.now().toDisplayFormat(pattern = "d MMM yyyy")
                } else {
                    planStartDateRange
                        .plusDays((dayNo - 1).toLong())
                        .toStringFormat(pattern = "d MMM yyyy")
                }
            }
        )
    }
    // Today's label, recomputed on every composition. It is used only in the equality checks that
    // switch the weekday to the "today" wording.
    val dateNow =
        Date().toDisplayFormatLocaleDefault(
            pattern = "d MMM yyyy"
        )
    // Weekday name of the first selected date, from the "EEEE" pattern. The arrow and picker
    // handlers replace it whenever the day changes.
    var dayLabel by remember { mutableStateOf(selectedDate.toDisplayFormatLocaleDefault(pattern = "EEEE")) }
    // Compares exact millisecond timestamps with the current clock. The result therefore depends
    // on the time of day inside selectedDate as well as its calendar day.
    val isNextDay = selectedDate.time > Date().time
    // Today is found by comparing formatted labels, so by calendar day rather than by timestamp.
    // Wherever it is used, it is checked before isNextDay and isPastDay.
    val isCurrentDay = dateLabel == dateNow
    // Runs on every composition. When the shown day is today, the weekday name is replaced by the
    // today string, including on the first display.
    if (isCurrentDay) {
        dayLabel = context.getString(R.string.health_plan_today)
    }
    // A timestamp comparison like isNextDay. Its only use is the title, where it yields the same
    // string as the fallback branch.
    val isPastDay = selectedDate.time < Date().time
    // 1-based day number sent with every fetch and passed to the summary screen. Example: with a
    // start of 1 Mar and a selected 3 Mar, the +1 turns the index from getIndexForDateRangeList
    // into day 3. This matches the plusDays(day - 1) used to seed the dates above.
    var selectedDayIndex by remember {
        mutableStateOf(
            if (selectedDateFromNavigation != 0)
                selectedDateFromNavigation
            else
                getIndexForDateRangeList(planStartDateRange, selectedDate.toLocalDate()) + 1
        )
    }

    // The day passed in from navigation only seeds the initial state
    LaunchedEffect(Unit) {
        selectedDateFromNavigation = 0
    }

    // Keyed on Unit, so it requests the first day once, when the screen enters composition. Later
    // changes to selectedDayIndex do not re-run it, so every handler that changes the day calls
    // the fetch itself.
    LaunchedEffect(Unit) {
        onGetHealthPlanExerciseWithDayNo(subscriptionId, selectedDayIndex)
    }

    // Only Success draws the diary. While loading or on error, the header and date controls are
    // not shown at all.
    when(uiState) {
        is ExerciseDiaryUIState.Loading -> {
            LoadingIndicator(modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center))
        }
        is ExerciseDiaryUIState.Error -> {
            // Retry requests whichever day is currently selected. If a fetch fails after moving to
            // another day, the retry targets that new day.
            ErrorView(onClickAction = {
                onGetHealthPlanExerciseWithDayNo(subscriptionId, selectedDayIndex)
            })
        }
        is ExerciseDiaryUIState.Success -> {
            // The picker receives the current selection and the plan's range. Only a non-null pick
            // changes any state, and both picking and dismissing close the dialog.
            if (openDialogDate) {
                DatePickerDialog(
                    DatePickerFrom.HEALTH_PLAN_DASHBOARD,
                    selectedDate,
                    planStartDateRange,
                    planEndDateRange,
                    true,
                    onDateSelected = { dateSelected ->
                        if (dateSelected != null) {
                            // Same update order as the arrow handlers. The day number is
                            // recomputed from the new date before the fetch, so the request
                            // targets the picked day, and then both labels are rebuilt.
                            selectedDate = dateSelected
                            selectedDayIndex = getIndexForDateRangeList(planStartDateRange, selectedDate.toLocalDate()) + 1
                            onGetHealthPlanExerciseWithDayNo(subscriptionId, selectedDayIndex)
                            dateLabel = selectedDate.toDisplayFormatLocaleDefault(pattern = "d MMM yyyy")
                            // The "today" wording is chosen by the same label comparison used for
                            // isCurrentDay.
                            dayLabel = if (dateLabel == dateNow) {
                                context.getString(R.string.health_plan_today)
                            } else selectedDate.toDisplayFormatLocaleDefault(pattern = "EEEE")
                        }
                        openDialogDate = false
                    },
                    onDismissRequest = {
                        openDialogDate = false
                    }
                )
            }

            // Everything below is recomputed from dataState on each composition of this branch and
            // is not remembered.
            val target = dataState.healthPlanExerciseEntity
            // Equipment across all exercises of the day, with one entry per equipmentCode.
            // distinctBy keeps the first occurrence: if two exercises list the same code with
            // different names or images, the earlier exercise's name and image are shown.
            val listEquipment = dataState.healthPlanExerciseEntity.dailyExercises
                .flatMap { it.exercises }
                .flatMap { it.equipments }
                .map { Triple(it.imageUrl, it.name, it.equipmentCode) }
                .distinctBy { it.third }
                .toMutableList()
            val totalCalories = target.dailyExercises.getRoundedTargetCaloriesBurned()
            // Planned time, where each exercise adds setDuration * sets. Example: 3 sets of 10
            // plus 2 sets of 15 give 30 + 30 = 60.
            val totalTimes = target.dailyExercises.sumOf { item ->
                item.exercises.sumOf { it.setDuration * it.sets }
            }
            // Dividing by 60.0 yields a Double, so 90 becomes 1.5 rather than being cut to 1.
            val runTimeInHours = totalTimes / 60.0
            // Counts exercises whose completedSets equals sets exactly. An exercise with 0 planned
            // and 0 completed sets also counts, while one with more completed than planned sets
            // does not.
            val completeWorkout = target.dailyExercises.sumOf { item ->
                item.exercises.sumOf { if (it.sets == it.completedSets) 1 else 0 }
            }
            val burnCalorie = target.dailyExercises.getRoundedCurrentCaloriesBurned()
            // Same sum as totalTimes but with completedSets, so it grows as sets are logged. Its
            // hour value feeds both the progress card and the workout card.
            val completeRunningTimes = target.dailyExercises.sumOf { item ->
                item.exercises.sumOf { it.setDuration * it.completedSets }
            }
            val runCompleteTimeInHours = completeRunningTimes / 60.0
            // Total number of exercises, shown against completeWorkout on the workout card.
            val countAllWorkout = target.dailyExercises.sumOf { item -> item.exercises.size }
            val isCompleted = target.isCompleted

            // The background image is painted with FillBounds over the whole scrollable column, so
            // it stretches with the content height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .paint(
                        painterResource(id = R.drawable.bg_health_plan_active),
                        contentScale = ContentScale.FillBounds
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Header row: previous arrow, tappable date block, next arrow.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The previous arrow hides on the first plan day, found by comparing the
                    // formatted label with planStartDate. Alpha 0 still keeps the arrow's space,
                    // so SpaceBetween keeps the date block centred. The click handler checks the
                    // alpha, so the hidden arrow does nothing.
                    val alphaPrevIcon = if (dateLabel != planStartDate) 1f else 0f
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_circle_left),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(alphaPrevIcon)
                            .shadow(2.dp, shape = CircleShape)
                            .rippleClickable {
                                if (alphaPrevIcon != 0f) {
                                    // Moves the selection back through calculateDate(-1). It then
                                    // keeps the day number, the data request and both labels in
                                    // step, in the same order as the picker handler.
                                    selectedDate = selectedDate.calculateDate(-1)
                                    selectedDayIndex = getIndexForDateRangeList(planStartDateRange, selectedDate.toLocalDate()) + 1
                                    onGetHealthPlanExerciseWithDayNo(subscriptionId, selectedDayIndex)
                                    dateLabel = selectedDate.toDisplayFormatLocaleDefault(pattern = "d MMM yyyy")
                                    dayLabel = if (dateLabel == dateNow) {
                                        context.getString(R.string.health_plan_today)
                                    } else selectedDate.toDisplayFormatLocaleDefault(pattern = "EEEE")
                                }
                            },
                        tint = Color.Unspecified
                    )
                    // Tapping the weekday and date block opens the picker.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .clickable {
                                openDialogDate = true
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .drawBehind(ExerciseDiaryScreenDividerDrawer)
                                .padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 5dp and 7dp offsets move the icon and the day text down without
                            // changing their measured size. The row's height, and the bounds the
                            // divider drawer paints behind, stay as the padding sets them.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar_black),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .offset(y = 5.dp),
                                tint = Color.Unspecified
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            ElvarixBody1MobileSemiBold(
                                text = dayLabel,
                                modifier = Modifier
                                    .offset(y = 7.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(2.dp))
                        // The date line uses a colour from another package's R class, while every
                        // other resource in this file comes from the app's own R.
                        ElvarixBody3MobileRegular(
                            text = dateLabel,
                            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
                        )
                    }
                    // Mirror of the previous arrow: it is hidden and inert when the label equals
                    // planEndDate.
                    val alpha = if (dateLabel != planEndDate) 1f else 0f
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_circle_right),
                        contentDescription = null,
                        modifier = Modifier
                            .alpha(alpha)
                            .shadow(2.dp, shape = CircleShape)
                            .rippleClickable {
                                if (alpha != 0f) {
                                    // Moves forward through calculateDate(1), followed by the same
                                    // index, fetch and label steps as the previous arrow.
                                    selectedDate = selectedDate.calculateDate(1)
                                    selectedDayIndex = getIndexForDateRangeList(planStartDateRange, selectedDate.toLocalDate()) + 1
                                    onGetHealthPlanExerciseWithDayNo(subscriptionId, selectedDayIndex)
                                    dateLabel = selectedDate.toDisplayFormatLocaleDefault(pattern = "d MMM yyyy")
                                    dayLabel = if (dateLabel == dateNow) {
                                        context.getString(R.string.health_plan_today)
                                    } else selectedDate.toDisplayFormatLocaleDefault(pattern = "EEEE")
                                }
                            },
                        tint = Color.Unspecified
                    )
                }
                // For an expired plan, an info card formats the waiting-for-review string with
                // planEndDate and also passes planEndDate in a list.
                if (isHealthPlanExpired){
                    InfoCard(stringResource(R.string.health_plan_exercise_waiting_for_review, planEndDate),listOf(planEndDate),)
                }
                // Rest days replace the progress card, the title and the workout cards with the
                // rest section.
                if (target.isRestDay) {
                    ExerciseRestSection(isHealthPlanExpired)
                } else {
                    // Calories go in as Doubles. duration receives the completed time from
                    // runCompleteTimeInHours, not the planned total.
                    ExerciseCaloriesProgressSection(
                        targetCalorie = totalCalories.toDouble(),
                        calorieBurned = burnCalorie.toDouble(),
                        duration = runCompleteTimeInHours,
                        currentDay = isCurrentDay,
                        isNextDay = isNextDay,
                        firstName = firstName,
                        isCompleted = isCompleted,
                        isHealthPlanExpired
                    )
                    // Today is tested first, so today's title wins even though its timestamp also
                    // makes it past or future. Past days and the fallback share one string.
                    val textTitle = when {
                        isCurrentDay -> stringResource(id = R.string.exercise_plan_dashboard_title_workout_today)
                        isNextDay -> stringResource(id = R.string.exercise_plan_dashboard_title_workout_upcoming)
                        isPastDay -> stringResource(id = R.string.exercise_plan_dashboard_title_workout)
                        else -> stringResource(id = R.string.exercise_plan_dashboard_title_workout)
                    }
                    ElvarixStandardText(
                        text = textTitle,
                        modifier = Modifier.padding(start = 16.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 24.sp
                    )
                    // Only the workout and equipment cards are greyed here. The progress card
                    // greys its own row internally, which leaves its banner in colour.
                    Column(
                        modifier = Modifier
                            .applyGreyScale(isHealthPlanExpired),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The click reads selectedDayIndex when it fires and sends it, with
                        // isCurrentDay and subscriptionId, to the summary screen as an
                        // ExerciseExtra inside the argument bundle.
                        CardExerciseCoreSet(
                            title = target.title,
                            intensity = stringResource(getIntensityCopy(ExerciseIntensity(target.intensity))),
                            completedExercises = completeWorkout,
                            totalExercise = countAllWorkout,
                            completedDuration = runCompleteTimeInHours,
                            totalDuration = runTimeInHours,
                            onClick = {
                                navController.navigate(
                                    R.id.exerciseSummaryFragment,
                                    ExerciseSummaryFragmentArgs(
                                        exerciseExtra = ExerciseExtra(
                                            isCurrentDay,
                                            dayNo = selectedDayIndex,
                                            subscriptionId = subscriptionId
                                        )
                                    ).toBundle()
                                )
                            }
                        )
                        // Drops the equipment code, which was only needed for de-duplication,
                        // leaving pairs of image URL and name.
                        val listEquipmentResource =
                            listEquipment.map {
                                Pair(
                                    it.first,
                                    it.second
                                )
                            }
                        CardEquipmentNeededRemote(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            title = stringResource(id = R.string.exercise_plan_card_equipments_needed_title),
                            items = listEquipmentResource
                        )
                    }
                }
                // Leaves empty room below the last card at the end of the scroll.
                Spacer(modifier = Modifier.height(94.dp))
            }
        }
    }
}

/**
 * Appends ImageUtils.GreyScaleModifier() when isApply is true, and otherwise returns the receiver
 * unchanged. As with any modifier, its place in a chain decides which modifiers before and after
 * it combine with it.
 */
private fun Modifier.applyGreyScale(isApply: Boolean): Modifier {
    return if (isApply) this then ImageUtils.GreyScaleModifier() else this
}

/**
 * Rest-day content: a card with an image and an explanation, then a heading and three fixed
 * activity suggestions. Each suggestion is an icon, a title and a calorie line, all from
 * resources. The whole column is greyed when isHealthPlanExpired is true.
 */
@Composable
fun ExerciseRestSection(isHealthPlanExpired: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyGreyScale(isHealthPlanExpired),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 24.dp, start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_exercise_rest_chair),
                    contentDescription = null,
                )
                ElvarixStandardText(
                    text = stringResource(R.string.exercise_plan_description_rest_day),
                    textAlign = TextAlign.Center,
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        ElvarixBody2MobileRegular(
            text = stringResource(R.string.exercise_plan_dashboard_stay_active),
            modifier = Modifier.padding(horizontal = 16.dp),
            weight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Each Triple holds a drawable id, a title and a calorie text. The list order is the
        // display order.
        val listExercise = listOf(
            Triple(
                R.drawable.ic_exercise_walk,
                stringResource(R.string.exercise_plan_dashboard_stay_active_walking),
                stringResource(R.string.exercise_plan_dashboard_stay_active_walking_calorie),
            ),
            Triple(
                R.drawable.ic_exercise_yoga_mat,
                stringResource(R.string.exercise_plan_dashboard_stay_active_yoga),
                stringResource(R.string.exercise_plan_dashboard_stay_active_yoga_calorie),
            ),
            Triple(
                R.drawable.ic_exercise_cycle,
                stringResource(R.string.exercise_plan_dashboard_stay_active_cycling),
                stringResource(R.string.exercise_plan_dashboard_stay_active_cycling_calorie),
            ),
        )
        listExercise.forEachIndexed { index, item ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = item.first),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixBody2MobileSemiBold(
                            text = item.second,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        ElvarixBody3MobileRegular(
                            text = item.third,
                        )
                    }
                }
            }
            // Spacing goes only between cards: three items get two 16dp spacers and none after the
            // last.
            if (index != listExercise.size - 1) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Chooses an ExerciseCalorieStatus, then draws an optional banner and a row showing the target
 * calories, a circular burned-calories gauge and the duration. The status supplies the gauge
 * colours, the icon indent and the top padding, and it can leave banner fields null for the
 * fallbacks below.
 */
@Composable
fun ExerciseCaloriesProgressSection(
    targetCalorie: Double,
    calorieBurned: Double,
    duration: Double,
    currentDay: Boolean,
    isNextDay: Boolean,
    firstName: String,
    isCompleted: Boolean,
    isHealthPlanExpired: Boolean = false,
) {
    // The day's position is tested in order: today first, then the future, then the past. Examples
    // for today, not completed, with a target of 300: burned 0 gives NotLogAnyExercise, burned 150
    // gives CurrentDayOnProgress, and burned 300 or more gives CurrentDayExercise100Percent.
    val currentStatus = when {
        currentDay -> {
            when {
                // When today is marked completed, 0 burned against a positive target gives
                // NotLogAnyExerciseSubmitted, and a partial burn gives the "less than 100 percent
                // submitted" status. A target of 0 with 0 burned skips both, because 0 < 0 is
                // false, and gives CurrentDayExercise100Percent.
                isCompleted -> {
                    when {
                        calorieBurned < targetCalorie -> {
                            when {
                                calorieBurned == 0.0 -> ExerciseCalorieStatus.NotLogAnyExerciseSubmitted
                                else -> ExerciseCalorieStatus.CurrentDayExerciseLessThan100PercentSubmitted
                            }
                        }
                        else -> ExerciseCalorieStatus.CurrentDayExercise100Percent
                    }
                }
                else -> {
                    when {
                        // Here the zero check comes before the target comparison. So a day with a
                        // target of 0 and nothing burned shows NotLogAnyExercise, unlike the
                        // completed branch above.
                        calorieBurned == 0.0 -> ExerciseCalorieStatus.NotLogAnyExercise
                        calorieBurned < targetCalorie -> ExerciseCalorieStatus.CurrentDayOnProgress
                        else -> ExerciseCalorieStatus.CurrentDayExercise100Percent
                    }
                }
            }
        }
        else -> {
            when {
                // A future day always gets NextDay, whatever its completion or calories.
                isNextDay -> ExerciseCalorieStatus.NextDay
                else -> {
                    when {
                        // A past day reaches PreviousDayExercise100Percent only when it is also
                        // marked completed. Example: 300 of 300 burned without completion falls to
                        // the branch below and gives PreviousDay.
                        isCompleted -> {
                            when {
                                calorieBurned < targetCalorie -> {
                                    when {
                                        calorieBurned == 0.0 -> ExerciseCalorieStatus.PreviousDayZeroCalorieLogged
                                        else -> ExerciseCalorieStatus.PreviousDay
                                    }
                                }
                                else -> ExerciseCalorieStatus.PreviousDayExercise100Percent
                            }
                        }
                        else -> {
                            when {
                                // For an uncompleted past day, 0 burned gives
                                // PreviousDayZeroCalorieLogged and any other value gives
                                // PreviousDay, whatever the target.
                                calorieBurned == 0.0 -> ExerciseCalorieStatus.PreviousDayZeroCalorieLogged
                                else -> ExerciseCalorieStatus.PreviousDay
                            }
                        }
                    }
                }
            }
        }
    }
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner is drawn only when the status asks for it. A null background colour,
            // icon, description or text colour falls back to the defaults given inline here.
            if (currentStatus.bannerVisible){
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = currentStatus.bannerBackgroundColor ?: com.galralin.patient.R.color.bg_green_light),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .then(
                            when (currentStatus.banner) {
                                // A banner drawable, when set, is painted with FillBounds over the
                                // background colour. A null banner adds an empty Modifier.
                                null -> Modifier
                                else -> Modifier.paint(painterResource(id = currentStatus.banner!!), contentScale = ContentScale.FillBounds)
                            }
                        )
                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A start-padded Spacer acts as a status-specific indent before the icon.
                        Spacer(modifier = Modifier.padding(start = currentStatus.paddingStartIcon))
                        Image(
                            imageVector = ImageVector.vectorResource(id = currentStatus.icon ?: R.drawable.ic_burn_calorie),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                        Spacer(modifier = Modifier.padding(start = 8.dp))
                        // The description is formatted with firstName as its argument, and the
                        // fallback string receives it as well.
                        ElvarixBody3MobileRegular(
                            text = stringResource(
                                id = currentStatus.description ?: R.string.exercise_plan_calorie_status_description_has_exercise_unfinished,
                                firstName
                            ),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Left,
                            color = colorResource(id = currentStatus.bannerTextColor ?: com.galralin.patient.R.color.primary_black),
                        )
                    }
                }
            }
            // Top padding comes from the status. Only this row is greyed for expired plans, so the
            // banner keeps its colours.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = currentStatus.paddingTopProgress)
                    .applyGreyScale(isHealthPlanExpired),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The target is formatted with customNumberFormat's default pattern, while the
                    // duration below uses an explicit one.
                    ElvarixBody2MobileSemiBold(
                        text = targetCalorie.customNumberFormat(),
                        textAlign = TextAlign.Center
                    )
                    ElvarixBody4MobileRegular(
                        text = stringResource(R.string.exercise_plan_calorie_targeted_calories),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.width(16.dp))
                // The target is truncated to Int, and 0 becomes 1, so maxValue is never 0. For
                // example, a target of 0.0 or 0.7 becomes 1, and 250.9 becomes 250. The burned
                // value is also truncated, so 12.9 shows as 12.
                CircularProgress(
                    maxValue = targetCalorie.toInt().takeIf { it != 0 } ?: 1,
                    indicatorColor = colorResource(id = currentStatus.indicatorColor),
                    indicatorLabelColor = colorResource(id = currentStatus.indicatorLabelColor),
                    backgroundColor = colorResource(id = currentStatus.backgroundColor),
                    value = calorieBurned.toInt(),
                    label = stringResource(id = R.string.exercise_plan_calorie_burned_calories),
                    labelColor = colorResource(id = currentStatus.labelColor),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.width(16.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The hours are rounded by roundToOneDigit and formatted with "#,##0.#". That
                    // pattern groups thousands and keeps at most one fraction digit, and the unit
                    // string follows it.
                    ElvarixBody2MobileSemiBold(
                        text = "${duration.roundToOneDigit().customNumberFormat("#,##0.#")} ${stringResource(R.string.exercise_plan_duration_unit)}",
                        textAlign = TextAlign.Center
                    )
                    ElvarixBody4MobileRegular(
                        text = stringResource(R.string.exercise_plan_calorie_total_duration),
                        textAlign = TextAlign.Center
                    )
                }

            }
            Spacer(modifier = Modifier.height(16.dp))
            // A fixed note at the bottom of the card, shown for every status.
            ElvarixBody4MobileRegular(
                text = stringResource(R.string.exercise_plan_dashboard_calorie_burned_mets)
            )
        }
    }
}

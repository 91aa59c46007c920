/*
 * Renders the height and weight step of a personalization survey as one scrollable column with
 * three blocks: height, current weight and ideal weight. Each block shows a number field for its
 * chosen unit, with a two-option unit selector beneath it. Every block obtains its view model
 * through viewModel() under the same owner, so all of them share one SurveyHeightWeightViewModel.
 * Field edits and unit taps go into that model's update methods, and its state flows come back as
 * Compose State that decides which field is shown. A private helper tracks soft keyboard
 * visibility from window layout changes.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.personalization.survey.TextDescriptionSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.TextTitleSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_CM
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_FT_IN
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_KG
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_LBS
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Screen entry point: asks the model for its cached personalization data, then draws the stateless
 * column.
 */
@Composable
fun SurveyInputHeightWeightScreen(model: SurveyHeightWeightViewModel = viewModel()) {
    // Keyed on Unit, so the call runs once when the screen enters composition and not on each
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.getPersonalizationDataCache()
    }
    SurveyHeightWeightView()
}

/**
 * Lays out the three input blocks in a fixed order, each preceded by its label; it holds no state
 * itself.
 */
@Composable
fun SurveyHeightWeightView() {
    // verticalScroll lets the whole column scroll when the blocks are taller than the space
    // available, for example once the keyboard takes part of the window.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        TextTitleSurvey(stringResource(id = R.string.personal_survey_bmi_greeting))
        TextDescriptionSurvey(stringResource(id = R.string.personal_survey_bmi_name_height))
        SurveyInputHeightView()
        // The weight and ideal weight labels carry identical padding, including the fixed 104.dp
        // top gap, so both blocks sit the same distance below the block before them.
        TextDescriptionSurvey(
            stringResource(id = R.string.personal_survey_bmi_name_weight),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(
                        id = com.galralin.patient.R.dimen.margin_1
                    ),
                    top = 104.dp,
                    end = dimensionResource(id = com.galralin.patient.R.dimen.margin_1)
                )
        )
        SurveyInputWeightView()
        TextDescriptionSurvey(
            stringResource(id = R.string.personal_survey_bmi_name_ideal_weight),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(
                        id = com.galralin.patient.R.dimen.margin_1
                    ),
                    top = 104.dp,
                    end = dimensionResource(id = com.galralin.patient.R.dimen.margin_1)
                )
        )
        SurveyInputIdealWeightView()
        // Fixed empty space after the last selector, so the scrollable content ends below it.
        Spacer(modifier = Modifier.height(70.dp))
    }
}

/**
 * Height block: the unit state chooses between one centimetre field and a combined feet and inch
 * field.
 */
@Composable
fun SurveyInputHeightView(model: SurveyHeightWeightViewModel = viewModel()) {
    // Each model flow becomes Compose State; reading .value in this function makes it recompose
    // when that value changes.
    val feetValue = model.feetValueState.collectAsStateLifecycleAware()
    val inchValue = model.inchValueState.collectAsStateLifecycleAware()
    val cmValue = model.cmValueState.collectAsStateLifecycleAware()
    val unitHeightState = model.unitHeightState.collectAsStateLifecycleAware()
    // 1: centimeter, 2: feet and inch
    when (unitHeightState.value) {
        // The when has no else branch, so a unit value other than these two shows no field, while
        // the selector below is still drawn.
        UNIT_CM -> InputOneFieldUnitView(
            value = cmValue.value,
            placeHolder = "0",
            unitName = stringResource(id = R.string.personal_survey_bmi_unit_cm),
            onValueChange = { model.updateCmValue(it) }
        )
        // Feet and inches are kept as two separate values, and each edit updates only its own part
        // through its own update call.
        UNIT_FT_IN -> InputHeightFtInUnitView(
            ftValue = feetValue.value,
            inchValue = inchValue.value,
            placeHolder = "0",
            onValueFtChange = { model.updateFeetValue(it) },
            onValueInchChange = { model.updateInchValue(it) }
        )
    }

    // The isSelected lambdas read the unit state's value when they are called, so a cached lambda
    // still reports the current unit; a new lambda is built only if the State object itself
    // changes.
    SelectUnitContent(
        modifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_4)),
        text1 = stringResource(id = R.string.personal_survey_bmi_height_option_cm),
        text2 = stringResource(id = R.string.personal_survey_bmi_height_option_feet_inch),
        isSelected1 = remember(unitHeightState) { { unitHeightState.value == UNIT_CM } },
        isSelected2 = remember(unitHeightState) { { unitHeightState.value == UNIT_FT_IN } },
        onUnitSelected1 = { model.updateUnitHeight(UNIT_CM) },
        onUnitSelected2 = { model.updateUnitHeight(UNIT_FT_IN) }
    )
}


/**
 * Current weight block, driven by its own unit state; switching between lbs and kg here does not
 * touch the ideal weight block's unit.
 */
@Composable
fun SurveyInputWeightView(model: SurveyHeightWeightViewModel = viewModel()) {
    val lbsValue = model.lbsValueState.collectAsStateLifecycleAware()
    val kgValue = model.kgValueState.collectAsStateLifecycleAware()
    val unitWeightState = model.unitWeightState.collectAsStateLifecycleAware()
    // 1: lbs, 2: kg
    when (unitWeightState.value) {
        // Both branches pass the same modifier, so switching the weight unit swaps the field and
        // its unit name without moving the layout.
        UNIT_LBS -> InputOneFieldUnitView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(
                        id = com.galralin.patient.R.dimen.margin_3
                    )
                ),
            value = lbsValue.value,
            placeHolder = "0",
            unitName = stringResource(id = R.string.personal_survey_bmi_unit_lbs),
            onValueChange = { model.updateLbsValue(it) }
        )
        UNIT_KG -> InputOneFieldUnitView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_3)),
            value = kgValue.value,
            placeHolder = "0",
            unitName = stringResource(id = R.string.personal_survey_bmi_unit_kg),
            onValueChange = { model.updateKgValue(it) }
        )
    }

    // Selecting an option only sends the new unit code to the model; the field shown above changes
    // after the model's unit state emits that code.
    SelectUnitContent(
        modifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_4)),
        text1 = stringResource(id = R.string.personal_survey_bmi_weight_option_lbs),
        text2 = stringResource(id = R.string.personal_survey_bmi_weight_option_kg),
        isSelected1 = remember(unitWeightState) { { unitWeightState.value == UNIT_LBS } },
        isSelected2 = remember(unitWeightState) { { unitWeightState.value == UNIT_KG } },
        onUnitSelected1 = { model.updateUnitWeight(UNIT_LBS) },
        onUnitSelected2 = { model.updateUnitWeight(UNIT_KG) }
    )
}

/**
 * Ideal weight block, with separate values and a separate unit state, so it can use lbs while the
 * current weight uses kg, or the reverse.
 */
@Composable
fun SurveyInputIdealWeightView(model: SurveyHeightWeightViewModel = viewModel()) {
    val lbsIdealValue = model.lbsIdealValueState.collectAsStateLifecycleAware()
    val kgIdealValue = model.kgIdealValueState.collectAsStateLifecycleAware()
    val unitWeightIdealState = model.unitWeightIdealState.collectAsStateLifecycleAware()
    // 1: lbs, 2: kg
    when (unitWeightIdealState.value) {
        UNIT_LBS -> InputOneFieldUnitView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_3)),
            value = lbsIdealValue.value,
            placeHolder = "0",
            unitName = stringResource(id = R.string.personal_survey_bmi_unit_lbs),
            onValueChange = { model.updateIdealLbsValue(it) }
        )
        UNIT_KG -> InputOneFieldUnitView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_3)),
            value = kgIdealValue.value,
            placeHolder = "0",
            unitName = stringResource(id = R.string.personal_survey_bmi_unit_kg),
            onValueChange = { model.updateIdealKgValue(it) }
        )
    }

    SelectUnitContent(
        modifier = Modifier.padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_4)),
        text1 = stringResource(id = R.string.personal_survey_bmi_weight_option_lbs),
        text2 = stringResource(id = R.string.personal_survey_bmi_weight_option_kg),
        isSelected1 = remember(unitWeightIdealState) { { unitWeightIdealState.value == UNIT_LBS } },
        isSelected2 = remember(unitWeightIdealState) { { unitWeightIdealState.value == UNIT_KG } },
        onUnitSelected1 = { model.updateUnitWeightIdeal(UNIT_LBS) },
        onUnitSelected2 = { model.updateUnitWeightIdeal(UNIT_KG) }
    )
}

/**
 * Returns a State that reports whether the soft keyboard is treated as open, updated on every
 * global layout pass of the current view.
 */
@Composable
private fun keyboardAsState(): State<KeyboardState> {
    // remember keeps one state holder across recompositions, so the listener and the caller share
    // the same object; it starts as closed with zero height.
    val keyboardState = remember { mutableStateOf(KeyboardState(Keyboard.Closed, 0.dp)) }
    val view = LocalView.current

    // Keyed on the view: if the view changes, the old listener is removed and a new one is
    // attached to the new view.
    DisposableEffect(view) {
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // The visible frame's bottom edge rises when the keyboard covers the window. For
            // example, with a 2400 root height and r.bottom at 1500, keypadHeight is 900, which is
            // above 360, so the state becomes Opened. With r.bottom at 2300 the gap is 100, and
            // the state stays Closed.
            val keypadHeight = screenHeight - r.bottom

            keyboardState.value = if (keypadHeight > screenHeight * 0.15) { // open when more than 15% of the screen is covered
                KeyboardState(Keyboard.Opened, keypadHeight.dp)
            } else {
                KeyboardState(Keyboard.Closed, 0.dp)
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(observer)

        // Removing the listener when the effect leaves composition stops further layout passes
        // from writing to this state.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(observer) }
    }

    return keyboardState
}

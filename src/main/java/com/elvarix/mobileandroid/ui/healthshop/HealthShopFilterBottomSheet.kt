/*
 * Renders a filter bottom sheet for the health shop in Jetpack Compose, with assessment chips, a
 * price range and a promo toggle. The top composable keeps all editable state in remembered
 * holders and passes them down, so child composables read and write the same values. Chip edits
 * replace list entries with toggled copies rather than changing them in place, which lets the
 * snapshot state lists trigger recomposition. On Save, the current values and a count of active
 * filters are packed into a HealthShopFilterSummaryModel and handed to the caller.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopFilterSummaryModel
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField

/**
 * Owns the sheet's state. Each remember block has no key, so initialValues is read only on the
 * first composition; later calls with different initial values do not reset what the user has
 * edited.
 */
@Composable
fun HealthShopFilterBottomSheet(
    initialValues: HealthShopFilterSummaryModel,
    onSaveFilter: (HealthShopFilterSummaryModel) -> Unit
) {

    // Baseline copy of the starting chips. Nothing here mutates it, and the footer compares the
    // working list against it to decide whether Save is enabled.
    val oldAssessments = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(initialValues.assessments)
        }
    }
    // Working copy of the chips. Toggles and Reset change this list; oldAssessments stays as it
    // was.
    val assessments = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(initialValues.assessments)
        }
    }

    val minPrice = remember { mutableStateOf(initialValues.minPrice) }
    val maxPrice = remember { mutableStateOf(initialValues.maxPrice) }
    val hasPromo = remember { mutableStateOf(initialValues.hasPromo) }
    // Holds either an empty string (no error) or one of the two error constants at the bottom of
    // the file. A string is used instead of a boolean so the UI can tell which price field caused
    // the error.
    val showPricingError = remember { mutableStateOf("") }


    // Finds the chip by equality and writes back a toggled copy at the same index, so the list
    // keeps its size and order. If equal chips appear twice, the first match is the one changed.
    fun onSelectedAssessment(chip: ChipFilterModel) {
        val index = assessments.indexOf(chip)
        assessments[index] = chip.copy(isSelected = !chip.isSelected)
    }

    // Clears the filters to empty values rather than restoring initialValues. For example, if the
    // sheet opens with one chip selected, Reset deselects it; oldAssessments still has it
    // selected, so Save becomes enabled.
    fun onClickReset() {
        resetFilters(assessments)
        minPrice.value = ""
        maxPrice.value = ""
        showPricingError.value = ""
        hasPromo.value = false
    }

    // Passes the state holders and the two local functions by reference, so edits made in the
    // children land in the state remembered above.
    InitialsContent(
        oldAssessments,
        assessments,
        minPrice,
        maxPrice,
        showPricingError,
        hasPromo,
        ::onSelectedAssessment,
        ::onClickReset,
        onSaveFilter,
    )
}

/**
 * Lays out the header, the assessment section and the Save footer. It reads the state lists and
 * holders directly, so any change to them recomposes this content.
 */
@Composable
private fun InitialsContent(
    oldAssessments: List<ChipFilterModel>,
    assessments: List<ChipFilterModel>,
    minPrice: MutableState<String>,
    maxPrice: MutableState<String>,
    showPricingError: MutableState<String>,
    hasPromo: MutableState<Boolean>,
    onSelectedAssessment: (ChipFilterModel) -> Unit,
    onClickReset: () -> Unit,
    onSaveFilter: (HealthShopFilterSummaryModel) -> Unit
) {
    val listState = rememberLazyListState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ElvarixMediumText(
            modifier = Modifier.padding(horizontal = 16.dp),
            value = stringResource(R.string.health_shop_filter_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        // The Reset link appears only while some filter is active: a selected chip, non-blank min
        // or max price text, or promo turned on.
        if (assessments.any { it.isSelected } || minPrice.value.isNotBlank() || maxPrice.value.isNotBlank() || hasPromo.value) {
            ElvarixMediumText(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .background(Color.Transparent, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onClickReset() },
                value = stringResource(R.string.title_reset),
                fontSize = 12.sp,
                textColor = colorResource(com.galralin.patient.R.color.accent_color),
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    // Holds a single item, the assessment section.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        item {
            ChipFilterSection(
                title = R.string.health_shop_filter_assessment_section,
                chips = getAssessmentInitialChips(assessments),
                onSelectedFilter = onSelectedAssessment,
            )
        }
    }

    // Pairs old and current chips by position and is true if any pair differs in key or selection.
    // Both lists start from the same data and edits replace entries in place, so the positions
    // line up. Example: old [A off, B on] against current [A on, B on] differs at the first pair,
    // so the result is true. Only chips are compared; price and promo values do not affect this
    // flag.
    val isChanged = oldAssessments.zip(assessments).any {
        it.first.key != it.second.key || it.first.isSelected != it.second.isSelected
    }
    ButtonFooter(
        enabled = isChanged,
        title = R.string.title_save,
        onClick = {
            val activeCount = assessments.count { it.isSelected } +
                (if (maxPrice.value.isNotBlank()) 1 else 0) +
                (if (minPrice.value.isNotBlank()) 1 else 0) +
                (if (hasPromo.value) 1 else 0)

            onSaveFilter(
                HealthShopFilterSummaryModel(
                    assessments = assessments.toMutableList(),
                    minPrice = minPrice.value,
                    maxPrice = maxPrice.value,
                    hasPromo = hasPromo.value,
                    filterCount = activeCount
                ),
            )
        }
    )
}

/**
 * Shows a section title, taken from a string resource id, above a wrapping row of chips. Each
 * chip's toggle passes that chip to onSelectedFilter exactly as it was rendered.
 */
@Composable
internal fun ChipFilterSection(
    title: Int,
    chips: List<ChipFilterModel>,
    onSelectedFilter: (ChipFilterModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixMediumText(
                modifier = Modifier.weight(1f),
                value = stringResource(id = title),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Wraps chips onto new lines as needed, with 8dp between chips on both axes.
        FlowRow(
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            chips.forEach { chip ->
                ChipFilterView(
                    item = chip,
                    onToggleClick = onSelectedFilter,
                )
            }
        }
    }
}

/**
 * Treats a blank min or max as an open-ended range and returns true. Otherwise it compares the two
 * strings as integers. Examples: "500" and "100" gives false; "100" and "" gives true. The text
 * fields only let digits through, so toInt is never given letters from this screen.
 */
private fun priceFilterValid(
    minPrice: MutableState<String>,
    maxPrice: MutableState<String>,
): Boolean {
    if (minPrice.value.isBlank() || maxPrice.value.isBlank()) return true
    return (minPrice.value.toInt() <= maxPrice.value.toInt())
}

/**
 * Shows min and max price fields. Each edit stores its own value, then rechecks the range, and
 * tags any error with the field that was just edited, so only that field is shown in error.
 */
@Composable
private fun PriceRangeSection(
    minPrice: MutableState<String>,
    maxPrice: MutableState<String>,
    showPricingError: MutableState<String>,
) {
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixMediumText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = dimensionResource(com.galralin.patient.R.dimen.margin_0p75)),
            value = stringResource(id = R.string.health_shop_filter_price_range_section),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            ElvarixNewTextField(
                modifier = Modifier.weight(1f),
                value = minPrice.value,
                label = stringResource(id = R.string.health_shop_filter_min_price_label),
                placeholder = stringResource(
                    id = R.string.health_shop_filter_min_price
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                error = (showPricingError.value == MIN_PRICE_ERROR),
                onValueChange = {
                    if (it.all { it.isDigit() }) {
                        // Runs only when every character of the new text is a digit. An empty
                        // string also passes, which lets the user clear the field. Any other input
                        // is dropped, and the field keeps its previous value.
                        minPrice.value = it
                        // Example: with max at "100", typing "500" as the min makes the range
                        // invalid, so MIN_PRICE_ERROR marks the min field. Changing max to "600"
                        // afterwards clears the error.
                        showPricingError.value =
                            if (priceFilterValid(minPrice, maxPrice)) "" else MIN_PRICE_ERROR
                    }
                },
            )
            Spacer(modifier = Modifier.width(12.dp))
            ElvarixNewTextField(
                modifier = Modifier.weight(1f),
                value = maxPrice.value,
                label = stringResource(id = R.string.health_shop_filter_max_price_label),
                placeholder = stringResource(
                    id = R.string.health_shop_filter_max_price
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                error = (showPricingError.value == MAX_PRICE_ERROR),
                onValueChange = {
                    if (it.all { it.isDigit() }) {
                        maxPrice.value = it
                        // Mirrors the min field: once the range is invalid, the error is credited
                        // to whichever field was edited last.
                        showPricingError.value =
                            if (priceFilterValid(minPrice, maxPrice)) "" else MAX_PRICE_ERROR
                    }
                }
            )
        }

        // The error text animates in and out, and stays visible while showPricingError is
        // non-blank.
        AnimatedVisibility(visible = showPricingError.value.isNotBlank()) {
            // The target colour is fixed, so this tween(150) animation has a visible effect only
            // if the resolved colour resource changes.
            val textError by animateColorAsState(
                targetValue = colorResource(com.galralin.patient.R.color.status_red),
                animationSpec = tween(150)
            )

            // Any non-blank value other than MIN_PRICE_ERROR shows the max-price message.
            val message = if (showPricingError.value == MIN_PRICE_ERROR) {
                stringResource(id = R.string.health_shop_filter_min_price_error)
            } else {
                stringResource(id = R.string.health_shop_filter_max_price_error)
            }
            Text(
                text = message,
                modifier = Modifier.padding(top = 12.dp),
                style = TextStyle(
                    color = textError,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = poppinsFamily,
                )
            )
        }
    }
}

/**
 * Builds one chip on each composition from hasPromo. The toggle ignores the chip it receives and
 * simply flips the boolean.
 */
@Composable
private fun PromoSection(
    hasPromo: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            value = stringResource(id = R.string.health_shop_filter_discount_section),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        Spacer(modifier = Modifier.height(12.dp))

        ChipFilterView(
            item = ChipFilterModel(
                key = "",
                name = stringResource(id = R.string.health_shop_filter_promo_pill),
                isSelected = hasPromo.value
            ),
            onToggleClick = {
                hasPromo.value = !hasPromo.value
            },
        )
    }
}

/**
 * Edits the full assessment list. dataList and filteredList start as separate copies of list,
 * taken once because remember has no key. Toggles update both lists, and Save and Reset report
 * dataList through onSaved.
 */
@Composable
private fun SeeAllContent(
    list: List<ChipFilterModel>,
    onSaved: (List<ChipFilterModel>) -> Unit
) {
    val listState = rememberLazyListState()
    val dataList = remember { mutableStateListOf<ChipFilterModel>().apply { addAll(list) } }
    val filteredList = remember { mutableStateListOf<ChipFilterModel>().apply { addAll(dataList) } }

    // Clears both lists, then calls onSaved straight away, so a reset is reported without pressing
    // Save.
    fun onClickReset() {
        resetFilters(dataList)
        resetFilters(filteredList)
        onSaved(dataList)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, end = 8.dp),
                    value = stringResource(R.string.health_shop_filter_assessment_section),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                if (dataList.any { it.isSelected }) {
                    ElvarixMediumText(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .background(Color.Transparent, RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { onClickReset() },
                        value = stringResource(R.string.title_reset),
                        fontSize = 12.sp,
                        textColor = colorResource(com.galralin.patient.R.color.accent_color),
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 50.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The rows come from filteredList, while onSaved reports dataList; the toggle handler
            // below keeps the two in step.
            items(filteredList) { chip ->
                ChipFilterView(
                    item = chip,
                    onToggleClick = {
                        val dataIndex = dataList.indexOf(it)
                        if (dataIndex >= 0) dataList[dataIndex] = it.copy(isSelected = !it.isSelected)
                        val filteredIndex = filteredList.indexOf(it)
                        if (filteredIndex >= 0) filteredList[filteredIndex] = it.copy(isSelected = !it.isSelected)
                    },
                )
            }
        }

        // Passes dataList itself, the live state list, rather than a copy.
        ButtonFooter(
            title = R.string.title_save,
            onClick = { onSaved(dataList) }
        )
    }
}

/**
 * Replaces selected entries through the list iterator, keeping each list's size and order. That
 * keeps the positional comparison in isChanged aligned. Unselected entries are not written.
 */
private fun resetFilters(list: MutableList<ChipFilterModel>) {
    val iterator = list.listIterator()
    while (iterator.hasNext()) {
        val chip = iterator.next()
        if (chip.isSelected) iterator.set(chip.copy(isSelected = false))
    }
}

// Selected chips first, filled up with unselected ones to at most five.
private fun getAssessmentInitialChips(assessments: List<ChipFilterModel>): List<ChipFilterModel> {
    // Example: seven chips with two selected returns those two, then the first three unselected
    // chips in list order, five in total. With six selected, the if branch is skipped, so all six
    // are returned.
    var selected = assessments.filter { it.isSelected }
    if (selected.size < 5) {
        selected = selected.plus(assessments.filter { !it.isSelected }).take(5)
    }
    return selected
}

/**
 * Design-time preview. It builds the sheet from the summary model's default constructor and uses a
 * save callback that does nothing.
 */
@Preview
@Composable
fun FilterSectionPreview() {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HealthShopFilterBottomSheet(
            initialValues = HealthShopFilterSummaryModel(
            ),
            onSaveFilter = {},
        )
    }
}

/**
 * Sentinel values for showPricingError, which is checked with equality. Each one controls which
 * field is flagged and which message is shown.
 */
private const val MIN_PRICE_ERROR = "MIN_PRICE_ERROR"
private const val MAX_PRICE_ERROR = "MAX_PRICE_ERROR"

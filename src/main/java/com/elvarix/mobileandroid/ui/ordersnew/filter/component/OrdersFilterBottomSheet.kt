/*
 * Renders an orders filter sheet with three parts: a header holding a title and a reset link that
 * appears only sometimes, a scrolling list of chip sections, and a save footer. Two pieces of
 * state work together. A list of section models drives the chips shown, and a map from section key
 * to chosen chip keys holds only the choices that differ from each section's default. A chip tap
 * runs the single- or multi-select rule on that section's own chip list, then writes the list back
 * into the section list and turns it into a map entry. Save hands the map to the caller.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.component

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.ordersnew.filter.model.FilterSectionModel
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialOrderStatusActiveFilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.section.initialTransactionPeriodFilterSection
import com.galralin.patient.R as PatientR

@Composable
fun OrdersFilterBottomSheet(
    sections: List<FilterSectionModel>,
    selectedSections: Map<String, String> = emptyMap(),
    onClickSave: (filterSections: Map<String, String>) -> Unit
) {
    // Values are chip keys, joined with commas for multi-select sections, for example "a,b". The
    // map is seeded once from selectedSections, and because remember has no key, later values of
    // that argument are ignored.
    val selectedFilterSections = remember { mutableStateMapOf<String, String>().apply { putAll(selectedSections) } }
    // Restores the preselection on the passed-in models before adding them. For each saved entry,
    // the first (default) chip is cleared and every chip whose key appears in the comma-split
    // value is set, so "a,b" selects chips a and b. This changes the chip objects of sections in
    // place, and entries whose section or chip key has no match are skipped.
    val filterSections = remember {
        mutableStateListOf<FilterSectionModel>().apply {
            selectedSections.entries.forEach { (key, value) ->
                sections.find { it.key == key }?.let { filterSection ->
                    filterSection.chipFilters.firstOrNull()?.isSelected = false
                    value.split(",").forEach { id -> filterSection.chipFilters.find { it.key == id }?.isSelected = true }
                }
            }
            addAll(sections)
        }
    }

    ConstraintLayout {
        val (header, body, footer) = createRefs()
        Row(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ElvarixMediumText(
                modifier = Modifier,
                text = stringResource(id = R.string.title_filter),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The tap handler drops "all" values, so an empty map hides the reset link, as can a
            // map holding only "all" values passed in at start.
            if (selectedFilterSections.any { it.value != "all" }) {
                ElvarixMediumText(
                    modifier = Modifier.clickable {
                        (0 until filterSections.size).forEach { index ->
                            val chips = filterSections[index].chipFilters.toMutableList()
                            // The key is kept here because the first copy below overwrites it with
                            // "".
                            val key = "" + filterSections[index].key
                            (0 until chips.size).forEach { chipIndex ->
                                if (chipIndex == 0) {
                                    // Index 0 is the default chip, so reset selects it and clears
                                    // the rest. The chip objects are changed in place, so every
                                    // list holding these same objects sees the change.
                                    chips[chipIndex].isSelected = true
                                } else {
                                    chips[chipIndex].isSelected = false
                                }
                            }
                            // Set with an empty key first, then restore the original key
                            filterSections[index] = filterSections[index].copy(key = "", chipFilters = chips)
                            filterSections[index] = filterSections[index].copy(key = key)
                        }
                        // After reset every section shows its default chip, so the map empties to
                        // match, the reset link hides, and a save now reports an empty map.
                        selectedFilterSections.clear()
                    },
                    text = stringResource(id = R.string.title_reset),
                    fontSize = 14.sp,
                    color = colorResource(id = PatientR.color.accent_color),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // preferredWrapContent lets the list wrap short content while still staying between header
        // and footer when content is long, so the footer is not pushed off.
        LazyColumn(
            modifier = Modifier
                .constrainAs(body) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(footer.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                },
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = 41.dp
            ),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // Items are addressed by position with no key, so each ChipFilterSection's remembered
            // chip state is tied to its index.
            items(filterSections.size) { index ->
                val filterSection = filterSections[index]
                ChipFilterSection(
                    title = filterSection.title,
                    chips = filterSection.chipFilters,
                    isMultipleSelect = filterSection.isMultipleSelect,
                ) { chipFilters ->
                    filterSections[index] = filterSection.copy(chipFilters = chipFilters)
                    // Multi-select joins the keys of the selected chips in list order, so chips a
                    // and c give "a,c". Single-select takes the selected chip's key; the
                    // single-select tap rule keeps one chip selected once one is.
                    val selectedValues = if (filterSection.isMultipleSelect) {
                        chipFilters.filter { it.isSelected }.joinToString(",") { it.key }
                    } else {
                        chipFilters.first { it.isSelected }.key
                    }
                    // A result of "all" means the section is at its default, so its entry is
                    // removed rather than stored.
                    if (selectedValues == "all") {
                        selectedFilterSections.remove(filterSection.key)
                    } else {
                        selectedFilterSections[filterSection.key] = selectedValues
                    }
                }
            }
        }
        // The live state map itself is passed to the callback, not a copy.
        ButtonFooter(
            modifier = Modifier.constrainAs(footer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            title = R.string.title_save,
            onClick = { onClickSave(selectedFilterSections) }
        )
    }
}

/**
 * Draws one titled section of wrapping chips and owns that section's chip state. Its list is
 * seeded once from chips, and because remember has no key, later values of chips do not reseed it.
 * After each tap the selection rule edits that list in place, and the same list is handed to
 * onSelected, which the parent stores as the section's chips.
 */
@Composable
private fun ChipFilterSection(
    title: Int,
    chips: List<ChipFilterModel>,
    isMultipleSelect: Boolean,
    onSelected: (MutableList<ChipFilterModel>) -> Unit
) {
    val chipFilters = remember { mutableStateListOf<ChipFilterModel>().apply { addAll(chips) } }

    Column {
        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = title),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(12.dp))
        FlowRow(
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            chipFilters.forEachIndexed { index, chipFilterModel ->
                ChipFilterView(
                    item = chipFilterModel,
                    fontSize = 14.sp
                ) {
                    if (isMultipleSelect) {
                        onClickMultipleSelectChipFilter(chipFilters, index)
                    } else {
                        onClickSingleSelectChipFilter(chipFilters, index)
                    }
                    onSelected(chipFilters)
                }
            }
        }
    }
}

/**
 * Tapping the already selected chip does nothing. Otherwise the first selected chip is cleared and
 * the tapped one is set, so exactly one chip stays selected.
 */
private fun onClickSingleSelectChipFilter(chipFilters: MutableList<ChipFilterModel>, index: Int) {
    if (!(chipFilters[index].isSelected)) {
        unselectSingleFilter(chipFilters)
        chipFilters[index] = chipFilters[index].copy(isSelected = true)
    }
}

/**
 * Index 0 is the catch-all chip. Tapping an unselected chip 0 clears all others, and tapping any
 * other unselected chip clears chip 0 and adds the tapped one. Tapping a selected chip other than
 * 0 removes it, and if nothing is left chip 0 comes back. For example, [all on, a, b] tap a gives
 * [all, a on, b], and tapping a again gives [all on, a, b]. Tapping a selected chip 0 matches no
 * branch and changes nothing.
 */
private fun onClickMultipleSelectChipFilter(chipFilters: MutableList<ChipFilterModel>, index: Int) {
    when {
        !(chipFilters[index].isSelected) -> {
            if (index == 0) {
                unselectMultipleFilter(chipFilters)
            } else if (chipFilters[0].isSelected) {
                chipFilters[0] = chipFilters[0].copy(isSelected = false)
            }
            chipFilters[index] = chipFilters[index].copy(isSelected = true)
        }
        chipFilters[index].isSelected && (index > 0) -> {
            chipFilters[index] = chipFilters[index].copy(isSelected = false)
            if (chipFilters.none { it.isSelected }) {
                chipFilters[0] = chipFilters[0].copy(isSelected = true)
            }
        }
    }
}

/**
 * Clears only the first selected chip found and then returns from the whole function, since the
 * return inside the inline lambda is non-local.
 */
private fun unselectSingleFilter(chipFilters: MutableList<ChipFilterModel>) {
    chipFilters.forEachIndexed { index, chip ->
        if (chip.isSelected) {
            chipFilters[index] = chip.copy(isSelected = false)
            return
        }
    }
}

/**
 * Clears every selected chip using the iterator's set, which replaces each element during the walk
 * without changing the list size.
 */
private fun unselectMultipleFilter(chipFilters: MutableList<ChipFilterModel>) {
    val iterator = chipFilters.listIterator()
    while (iterator.hasNext()) {
        val chip = iterator.next()
        if (chip.isSelected) {
            iterator.set(chip.copy(isSelected = false))
        }
    }
}

private fun resetFilters(filterSections: List<FilterSectionModel>) {
    filterSections.forEach { filterSection ->
        val chips = filterSection.chipFilters
        if (filterSection.isMultipleSelect) {
            unselectMultipleFilter(chips)
        } else {
            unselectSingleFilter(chips)
        }
        chips[0] = chips[0].copy(isSelected = true)
    }
}

/**
 * Previews the sheet with two initial sections, no preselection, and a save action that does
 * nothing.
 */
@Preview
@Composable
fun FilterSectionPreview() {
    Column(modifier = Modifier.background(color = Color.White)) {
        OrdersFilterBottomSheet(
            sections = listOf(
                initialTransactionPeriodFilterSection(),
                initialOrderStatusActiveFilterSection(),
            ),
            onClickSave = {}
        )
    }
}

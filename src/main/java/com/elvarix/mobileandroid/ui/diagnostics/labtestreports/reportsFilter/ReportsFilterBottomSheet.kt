/*
 * Drives a filter bottom sheet whose visible screen follows ModalFilterState, and draws nothing
 * when the state is NONE. The INITIALS screen shows period, branch and doctor chip groups. The
 * BRANCHES and DOCTORS screens show one full list with search and reset. The top composable copies
 * the three incoming lists into remembered snapshot lists, which every screen reads and edits.
 * "See all" only reports the target state through onSeeAll, so the caller must change
 * modalFilterState to switch screens. A list screen works on its own copies and writes them back
 * into the shared list only when its save button is pressed.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.reportsFilter

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.ModalFilterState
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

@Composable
fun ReportsFilterBottomSheet(
    modalFilterState: ModalFilterState,
    periodFilters: List<ChipFilterModel>,
    branchFilters: List<ChipFilterModel>,
    doctorFilters: List<ChipFilterModel>,
    onSeeAll: (ModalFilterState) -> Unit,
    onClickSaveInitials: (List<ChipFilterModel>, List<ChipFilterModel>, List<ChipFilterModel>) -> Unit,
    onClickSave: () -> Unit
) {
    // This return comes before the remember calls, so the remembered lists leave composition while
    // the state is NONE. When the sheet opens again, they are seeded afresh from the parameters,
    // and unsaved toggles are dropped.
    if (modalFilterState == ModalFilterState.NONE) return
    // remember has no keys, so the list is seeded only once. Later changes to periodFilters are
    // ignored while the sheet stays in a non-NONE state.
    val dataResultPeriodList = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(periodFilters)
        }
    }
    val dataBranchList = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(branchFilters)
        }
    }
    val dataDoctorList = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(doctorFilters)
        }
    }

    // Each toggle finds the chip with indexOf, which compares by equality, and swaps in a copy
    // with the flag flipped. Replacing the element rather than mutating it is what makes the
    // snapshot list trigger recomposition. If two chips are equal, only the first one is toggled.
    ShowSection(
        state = modalFilterState,
        expectedState = ModalFilterState.INITIALS,
        content = {
            InitialsContent(
                periodResultList = dataResultPeriodList,
                branchList = dataBranchList,
                doctorList = dataDoctorList,
                onSelectedResultPeriod = { selected ->
                    val index = dataResultPeriodList.indexOf(selected)
                    if (index >= 0) dataResultPeriodList[index] = selected.copy(isSelected = !selected.isSelected)
                },
                onSelectedBranch = { selected ->
                    val index = dataBranchList.indexOf(selected)
                    if (index >= 0) dataBranchList[index] = selected.copy(isSelected = !selected.isSelected)
                },
                onSelectedDoctor = { selected ->
                    val index = dataDoctorList.indexOf(selected)
                    if (index >= 0) dataDoctorList[index] = selected.copy(isSelected = !selected.isSelected)
                },
                onSeeAll = onSeeAll,
                onSaved = onClickSaveInitials
            )
        }
    )

    // The list screen gets the shared branch list but edits its own copies. On save, the shared
    // list is cleared and refilled with the returned list, then onClickSave fires. The returned
    // list is a different object, so clearing the shared list first does not empty it.
    ShowSection(
        state = modalFilterState,
        expectedState = ModalFilterState.BRANCHES,
        content = {
            SeeAllContent(
                hintSearch = R.string.title_search_branch_name,
                modalFilterState = modalFilterState,
                items = dataBranchList,
                onSaved = { savedList ->
                    dataBranchList.clear()
                    dataBranchList.addAll(savedList)
                    onClickSave()
                }
            )
        }
    )

    ShowSection(
        state = modalFilterState,
        expectedState = ModalFilterState.DOCTORS,
        content = {
            SeeAllContent(
                hintSearch = R.string.title_search_doctor_name,
                modalFilterState = modalFilterState,
                items = dataDoctorList,
                onSaved = { savedList ->
                    dataDoctorList.clear()
                    dataDoctorList.addAll(savedList)
                    onClickSave()
                }
            )
        }
    )
}

/**
 * Stacks a title, a scrollable column of the three chip sections and a save footer inside a
 * ConstraintLayout. Toggles go straight back to the caller's lambdas and are not applied here.
 */
@Composable
private fun InitialsContent(
    periodResultList: List<ChipFilterModel>,
    branchList: List<ChipFilterModel>,
    doctorList: List<ChipFilterModel>,
    onSelectedResultPeriod: (ChipFilterModel) -> Unit,
    onSelectedBranch: (ChipFilterModel) -> Unit,
    onSelectedDoctor: (ChipFilterModel) -> Unit,
    onSeeAll: (ModalFilterState) -> Unit,
    onSaved: (List<ChipFilterModel>, List<ChipFilterModel>, List<ChipFilterModel>) -> Unit
) {
    val listState = rememberLazyListState()

    ConstraintLayout {
        val (header, list, button) = createRefs()

        ElvarixMediumText(
            modifier = Modifier
                .constrainAs(header) { top.linkTo(parent.top) }
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.title_filter),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )

        LazyColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(header.bottom)
                bottom.linkTo(button.top)
            },
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 50.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // The period section hides its "See all" link, so ModalFilterState.INITIALS is never
            // sent to onSeeAll from here.
            item {
                ChipFilterSection(
                    titleId = R.string.title_result_period,
                    state = ModalFilterState.INITIALS,
                    showSeeAll = false,
                    items = periodResultList,
                    onSelectedFilter = onSelectedResultPeriod
                )
            }
            // Passing BRANCHES as the state means this section's "See all" link reports BRANCHES
            // to onSeeAll. The doctor section below reports DOCTORS the same way.
            item {
                ChipFilterSection(
                    titleId = R.string.title_elvarix_branch,
                    state = ModalFilterState.BRANCHES,
                    showSeeAll = true,
                    items = branchList,
                    onClickSeeAll = onSeeAll,
                    onSelectedFilter = onSelectedBranch
                )
            }
            item {
                ChipFilterSection(
                    titleId = R.string.title_doctors_name,
                    state = ModalFilterState.DOCTORS,
                    showSeeAll = true,
                    items = doctorList,
                    onClickSeeAll = onSeeAll,
                    onSelectedFilter = onSelectedDoctor
                )
            }
        }

        // Save passes the three list objects as they are when clicked, not copies. Anything that
        // keeps them will see later toggles made in this sheet.
        ButtonFooter(
            modifier = Modifier.constrainAs(button) { bottom.linkTo(parent.bottom) },
            title = R.string.title_save,
            onClick = { onSaved(periodResultList, branchList, doctorList) }
        )
    }
}

// Renders the content only while the sheet is in the expected state.
@Composable
private fun ShowSection(
    state: ModalFilterState,
    expectedState: ModalFilterState,
    content: @Composable () -> Unit
) {
    if (state == expectedState) content()
}

/**
 * Draws a titled group of chips that wrap across lines with 8dp gaps. Each chip's toggle is
 * forwarded unchanged to onSelectedFilter. The "See all" link reports the state given to this
 * section.
 */
@Composable
internal fun ChipFilterSection(
    titleId: Int,
    state: ModalFilterState,
    showSeeAll: Boolean,
    items: List<ChipFilterModel>,
    onClickSeeAll: (ModalFilterState) -> Unit = {},
    onSelectedFilter: (ChipFilterModel) -> Unit
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixMediumText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p75)),
                text = stringResource(id = titleId),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The link is drawn only when showSeeAll is true. The default onClickSeeAll does
            // nothing, so a caller that shows the link should also pass a handler.
            if (showSeeAll) {
                ElvarixMediumText(
                    modifier = Modifier
                        .padding(start = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p75))
                        .background(color = Color.Transparent, shape = RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onClickSeeAll(state) },
                    text = stringResource(id = R.string.title_see_all),
                    fontSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.accent_color),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        FlowRow(mainAxisSpacing = 8.dp, crossAxisSpacing = 8.dp) {
            // Each chip is emitted in list order with no key, so chips are matched to list
            // positions.
            items.forEach {
                ChipFilterView(
                    item = it,
                    onToggleClick = onSelectedFilter
                )
            }
        }
    }
}

/**
 * Keeps two remembered lists. tempAllList holds every item with its current selection, and
 * dataList holds the subset that matches the search. Both are seeded from items only the first
 * time this screen enters composition.
 */
@Composable
private fun SeeAllContent(
    hintSearch: Int,
    modalFilterState: ModalFilterState,
    items: List<ChipFilterModel>,
    onSaved: (List<ChipFilterModel>) -> Unit
) {
    val listState = rememberLazyListState()
    val tempAllList = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(items)
        }
    }
    // dataList is seeded from tempAllList, so the screen opens unfiltered, showing every item.
    val dataList = remember {
        mutableStateListOf<ChipFilterModel>().apply {
            addAll(tempAllList)
        }
    }

    ConstraintLayout {
        val (header, emptyView, list, button) = createRefs()

        Column(
            modifier = Modifier.constrainAs(header) { top.linkTo(parent.top) }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title follows the state, and any state other than BRANCHES or DOCTORS falls
                // back to the generic filter title.
                val title = when (modalFilterState) {
                    ModalFilterState.BRANCHES -> stringResource(id = R.string.title_elvarix_branch)
                    ModalFilterState.DOCTORS -> stringResource(id = R.string.title_doctors_name)
                    else -> stringResource(id = R.string.title_filter)
                }
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, end = 8.dp),
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The check reads the full list, not the filtered one. If a search hides every
                // selected chip, Reset still appears and still clears them.
                if (tempAllList.any { it.isSelected }) {
                    // Both lists are reset because they are separate lists. Resetting only
                    // tempAllList would leave the visible chips showing as selected.
                    ElvarixMediumText(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .background(color = Color.Transparent, shape = RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(onClick = {
                                resetFilters(tempAllList)
                                resetFilters(dataList)
                            }),
                        text = stringResource(id = R.string.title_reset),
                        fontSize = 12.sp,
                        color = colorResource(id = com.galralin.patient.R.color.accent_color),
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Each keystroke rebuilds dataList from tempAllList, so selections made earlier
            // survive filtering. Clearing the search passes an empty query, which restores every
            // item.
            SearchBarView(
                modifier = Modifier.padding(horizontal = 16.dp),
                onTextChanged = { query -> dataList.search(tempAllList, query) },
                hint = stringResource(id = hintSearch),
                onClear = { dataList.search(tempAllList, "") }
            )
        }

        // The "no result" view appears when dataList is empty, either because nothing matches the
        // query or because items was empty to begin with.
        if (dataList.isEmpty()) {
            Column(
                modifier = Modifier.constrainAs(emptyView) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(button.top)
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.ic_not_found), contentDescription = "Not found")
                Spacer(modifier = Modifier.height(16.dp))
                ElvarixMediumText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.title_no_result_found),
                    color = colorResource(id = R.color.hint_text),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier.constrainAs(list) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(button.top)
                },
                state = listState,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 50.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A toggle writes the same updated copy into both lists, each looked up by
                // equality with the old value. For example, unselected chip "A" sits at index 0 in
                // dataList and index 3 in tempAllList. Clicking it puts the selected copy at both
                // positions, so the view and the saved list stay in step.
                dataList.forEach { model ->
                    item {
                        ChipFilterView(
                            item = model,
                            onToggleClick = { selected ->
                                val updated = selected.copy(isSelected = !selected.isSelected)
                                val index = dataList.indexOf(selected)
                                if (index >= 0) dataList[index] = updated
                                val allIndex = tempAllList.indexOf(selected)
                                if (allIndex >= 0) tempAllList[allIndex] = updated
                            }
                        )
                    }
                }
            }
        }

        // Save returns tempAllList, not dataList, so selections on chips hidden by the current
        // search are still saved.
        ButtonFooter(
            modifier = Modifier.constrainAs(button) { bottom.linkTo(parent.bottom) },
            title = R.string.title_save,
            onClick = { onSaved(tempAllList) }
        )
    }
}

/**
 * Replaces the receiver's contents with the items from originalList whose name contains value,
 * ignoring case, in their original order. For example, "ann" keeps "Anna" and "Joanne". An empty
 * value copies back every item. The receiver is cleared first, so originalList must be a different
 * list, or it would be emptied before it is read.
 */
internal fun MutableList<ChipFilterModel>.search(originalList: List<ChipFilterModel>, value: String) {
    clear()
    if (value.isNotEmpty()) {
        val filteredList = ArrayList<ChipFilterModel>()
        originalList.forEach { account ->
            val title = account
            if (title.name.contains(value, true)) {
                filteredList.add(account)
            }
        }
        addAll(filteredList)
    } else {
        addAll(originalList)
    }
}

/**
 * Works in place and keeps the size and order of the list. Only selected items are replaced, with
 * copies whose flag is false, and unselected items are left as they are. An empty list is a no-op.
 */
internal fun resetFilters(list: MutableList<ChipFilterModel>) {
    list.indices.forEach { index ->
        val item = list[index]
        if (item.isSelected) {
            list[index] = list[index].copy(isSelected = false)
        }
    }
}

/**
 * Shows the INITIALS screen with three empty lists, so it renders only the header, three section
 * titles with no chips, and the save footer.
 */
@Preview
@Composable
fun FilterSectionPreview() {

    Column(
        modifier = Modifier.background(Color.White)
    ) {
        ReportsFilterBottomSheet(
            modalFilterState = ModalFilterState.INITIALS,
            periodFilters = emptyList(),
            branchFilters = emptyList(),
            doctorFilters = emptyList(),
            onSeeAll = {},
            onClickSaveInitials = { _, _, _ -> },
            onClickSave = {}
        )
    }
}

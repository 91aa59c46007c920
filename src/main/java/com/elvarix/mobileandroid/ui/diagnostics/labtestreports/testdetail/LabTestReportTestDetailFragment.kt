/*
 * Shows one result component of a lab test report at a time. The fragment hands an activity-scoped
 * LabTestReportDetailViewModel to TestDetailScreen, which reads the selected test and component
 * from the view model's state. Two controls change the component: the header dropdown opens a
 * bottom sheet that lists the test's components, and the footer buttons step to the previous or
 * next one. Both send OnSelectedTestDetailComponent to the view model, so the selection lives only
 * in that state, and this screen re-renders whatever the state holds. Components with level
 * "HEADER_MULTIPLE_VALUE" are left out of both the sheet and the paging.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import com.elvarix.mobileandroid.core.base.BaseFragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailEvent
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment as the real base, and the class extends the Hilt_ superclass
 * so that Hilt can inject into it.
 */
@AndroidEntryPoint(BaseFragment::class)
class LabTestReportTestDetailFragment : Hilt_LabTestReportTestDetailFragment() {

    /**
     * activityViewModels ties the view model to the activity, so other fragments of the same
     * activity that use this view model share its state with this screen.
     */
    private val viewModel: LabTestReportDetailViewModel by activityViewModels()

    /**
     * Passes the fragment's NavController to the screen, and back in the top bar pops this
     * destination.
     */
    @Composable
    override fun ComposeContent() {
        TestDetailScreen(
            navController = findNavController(),
            viewModel = viewModel
        )

    }
}

/**
 * Owns the sheet state and the coroutine scope that the sheet and content need. It passes both
 * down, so the header can open the sheet and the sheet can close itself.
 */
@Composable
fun TestDetailScreen(navController: NavController, viewModel: LabTestReportDetailViewModel) {
    // Every value shown below is read from this state, so each new state from the view model
    // recomposes the screen.
    val state by viewModel.state.collectAsStateLifecycleAware()
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded and a confirmValueChange that refuses HalfExpanded keep the sheet either
    // hidden or fully expanded. A drag that would settle halfway is rejected.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // This handler is enabled only while the sheet is visible, so back first hides an open sheet.
    // When the sheet is hidden, back falls through to normal navigation. hide() suspends, so it is
    // launched in the remembered scope.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.launch { modalSheetState.hide() }
    }

    MaterialTheme {
        // The sheet list uses the same HEADER_MULTIPLE_VALUE filter as the footer paging, so both
        // work on the same list. Picking an item first sends the selection event and then starts
        // the hide animation.
        ElvarixBottomSheet(
            modalSheetState = modalSheetState,
            sheetContent = {
                TestLabDetailSheetContent(
                    components = state.selectedTestDetail.components.filter { it.level != "HEADER_MULTIPLE_VALUE" },
                    selectedComponent = state.selectedTestDetailComponent,
                    onClick = {
                        viewModel.onEvent(LabTestReportDetailEvent.OnSelectedTestDetailComponent(it))
                        coroutineScope.launch { modalSheetState.hide() }
                    },
                    onClickClose = { coroutineScope.launch { modalSheetState.hide() } }
                )
            },
            content = {
                TestDetailContent(
                    testDetail = state.selectedTestDetail,
                    testDetailComponent = state.selectedTestDetailComponent,
                    coroutineScope = coroutineScope,
                    modalSheetState = modalSheetState,
                    onBackClick = {
                        navController.popBackStack()
                    },
                    onNextPrevClick = { viewModel.onEvent(LabTestReportDetailEvent.OnSelectedTestDetailComponent(it)) }
                )
            }
        )
    }
}

/**
 * Takes the selected test and component as plain values and reports user actions through
 * callbacks. It touches modalSheetState only to show the sheet from the header.
 */
@Composable
fun TestDetailContent(
    testDetail: TestReportResultEntity,
    testDetailComponent: TestReportResultComponentEntity,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    onBackClick: () -> Unit,
    onNextPrevClick: (TestReportResultComponentEntity) -> Unit
) {
    // Paging example: with three filtered components and the second one selected, indexOf gives 1,
    // so both buttons are enabled and next passes element 2. If the selected component is not in
    // the filtered list, indexOf gives -1. Next then stays enabled for a non-empty list and passes
    // element 0, and prev is disabled. indexOf matches by equals and returns the first match, so
    // equal components share one position.
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .background(colorResource(id = PatientR.color.primary_white))
                    .shadow(AppBarDefaults.TopAppBarElevation, spotColor = Color.Transparent)
            ) {
                // Elevation is 0 because the enclosing Column draws the shadow under both the top
                // bar and the header.
                TopBar(
                    title = stringResource(id = R.string.lab_test_report_detail_header),
                    onBackClick = onBackClick,
                    elevation = 0.dp
                )
                // show() suspends, so the dropdown click launches it in the screen's scope instead
                // of calling it directly.
                TestDetailHeader(
                    testDetail = testDetail,
                    testDetailComponent = testDetailComponent,
                    onDropdownClick = { coroutineScope.launch { modalSheetState.show() } }
                )
            }
        },
        bottomBar = {
            // Multi-value header rows are skipped when paging between components
            val filteredComponent = testDetail.components.filter { it.level != "HEADER_MULTIPLE_VALUE" }
            TestDetailFooter(
                isNextEnable = filteredComponent.indexOf(testDetailComponent) < filteredComponent.size - 1,
                isPrevEnable = filteredComponent.indexOf(testDetailComponent) > 0,
                onNextClick = {
                    val componentIndex = filteredComponent.indexOf(testDetailComponent)
                    onNextPrevClick.invoke(filteredComponent[componentIndex + 1])
                },
                onPrevClick = {
                    val componentIndex = filteredComponent.indexOf(testDetailComponent)
                    onNextPrevClick.invoke(filteredComponent[componentIndex - 1])
                },
            )
        },
        backgroundColor = colorResource(id = PatientR.color.primary_white),
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = PatientR.dimen.corner_3))
            ) {
                // Reads the four displayed fields from the selected component, and each field is
                // its own lazy item. Paging therefore replaces the values in place without
                // rebuilding the list's structure.
                with(testDetailComponent) {
                    item {
                        // Only the result row overrides the font weight, which sets it apart from
                        // the other three label/value rows.
                        TestDetailContentItem(
                            title = R.string.test_detail_result,
                            value = testResultValue,
                            valueFontWeight = FontWeight.Bold
                        )
                    }
                    item {
                        TestDetailContentItem(
                            title = R.string.test_detail_unit,
                            value = unit
                        )
                    }
                    item {
                        TestDetailContentItem(
                            title = R.string.test_detail_reference_interval,
                            value = referenceValue
                        )
                    }
                    item {
                        TestDetailContentItem(
                            title = R.string.test_detail_interpretation,
                            value = information
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shows the test title in small type above the selected component's formattedTitle in larger type,
 * between a book icon and the dropdown button. animateContentSize smooths height changes when a
 * newly selected component's title wraps differently.
 */
@Composable
private fun TestDetailHeader(
    testDetail: TestReportResultEntity,
    testDetailComponent: TestReportResultComponentEntity,
    onDropdownClick: () -> Unit
) {
    Row(
        modifier = Modifier.animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_book_tests),
            contentDescription = "Icon Book Tests",
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                bottom = 16.dp
            )
        )
        // weight(1f) gives the text column all remaining width, which keeps the dropdown at the
        // row's end; long titles wrap instead of pushing it out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp)
                .animateContentSize()
        ) {
            ElvarixMediumText(
                text = testDetail.title,
                textSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            ElvarixMediumText(
                text = testDetailComponent.formattedTitle,
                textSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        IconButton(
            onClick = onDropdownClick,
            modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_dropdown),
                contentDescription = null
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TestDetailHeaderPreview() {
    // Uses the entities' no-argument constructors, so the preview needs no view model or
    // navigation.
    TestDetailHeader(TestReportResultEntity(),TestReportResultComponentEntity()) {

    }
}

/**
 * A label/value pair. The label is a string resource, and the value color is a color resource id
 * that is resolved here with colorResource, defaulting to primary_black.
 */
@Composable
fun TestDetailContentItem(
    @StringRes title: Int,
    value: String,
    @ColorRes valueTextColor: Int = PatientR.color.primary_black,
    valueFontWeight: FontWeight = FontWeight.Normal
) {
    Column(modifier = Modifier.animateContentSize()) {
        ElvarixMediumText(
            text = stringResource(id = title),
            fontWeight = FontWeight.SemiBold,
            textSize = 12.sp
        )
        ElvarixMediumText(
            text = value,
            textSize = 12.sp,
            textColor = colorResource(id = valueTextColor),
            fontWeight = valueFontWeight
        )
    }
}

@Preview(showBackground = true)
@Composable
fun TestLabContentPreview() {
    TestDetailContentItem(R.string.app_name, "Sample value")
}

/**
 * SpaceBetween places the previous button at the start and the next button at the end. Each
 * button's enabled state comes from the caller's index checks.
 */
@Composable
private fun TestDetailFooter(
    modifier: Modifier = Modifier,
    isNextEnable: Boolean,
    isPrevEnable: Boolean,
    onNextClick: () -> Unit,
    onPrevClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.primary_white))
            .shadow(AppBarDefaults.BottomAppBarElevation, spotColor = Color.Transparent),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ButtonNavigationFooter(
            text = R.string.title_prev_uppercase,
            iconPosition = IconPosition.START,
            enabled = isPrevEnable,
            onClick = onPrevClick,
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 24.dp,
                start = 16.dp,
                end = 8.dp
            )
        )
        ButtonNavigationFooter(
            text = R.string.title_next_uppercase,
            iconPosition = IconPosition.END,
            enabled = isNextEnable,
            onClick = onNextClick,
            modifier = Modifier.padding(
                top = 16.dp,
                bottom = 24.dp,
                start = 16.dp,
                end = 8.dp
            )
        )
    }
}

/**
 * Both the label and the arrow take contentColor: white when enabled and sys_grey_4 when disabled.
 * ElvarixRoundedButtonWithColor receives the same enabled flag for its click handling.
 */
@Composable
private fun ButtonNavigationFooter(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    iconPosition: IconPosition,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val contentColor = if (enabled)
        colorResource(id = PatientR.color.primary_white)
    else
        colorResource(id = PatientR.color.sys_grey_4)
    ElvarixRoundedButtonWithColor(
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // IconPosition has two values, so exactly one of the two arrow branches runs.
                // START puts the arrow before the label and END after it.
                if (iconPosition == IconPosition.START) {
                    // The same arrow drawable serves both directions; it is rotated 180 degrees
                    // here so it points the opposite way from the END arrow.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = stringResource(id = text),
                        modifier = Modifier
                            .rotate(180f)
                            .padding(start = 8.dp),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }
                ElvarixButtonText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(id = text),
                    textColorInt = contentColor
                )
                if (iconPosition == IconPosition.END) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = stringResource(id = text),
                        modifier = Modifier
                            .padding(start = 8.dp),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

@Preview(showBackground = true)
@Composable
fun ButtonFooterPreview() {
    ButtonNavigationFooter(
        text = R.string.title_next_uppercase,
        iconPosition = IconPosition.START,
        enabled = true,
        onClick = {}
    )
}

/**
 * The ColumnScope receiver allows weight(1f) on the list, so the list fills the space between the
 * sheet title and the Close button.
 */
@Composable
fun ColumnScope.TestLabDetailSheetContent(
    components: List<TestReportResultComponentEntity>,
    selectedComponent: TestReportResultComponentEntity,
    onClick: (TestReportResultComponentEntity) -> Unit,
    onClickClose: () -> Unit,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on selectedComponent, so the list scrolls again each time the selection changes.
    // coerceAtLeast(0) turns the -1 from indexOf, when the component is absent, into a scroll to
    // the top.
    LaunchedEffect(selectedComponent) {
        // The scroll runs in the remembered scope rather than the effect's own, so it follows the
        // composable's lifetime instead of this effect's key.
        coroutineScope.launch {
            listState.animateScrollToItem(components.indexOf(selectedComponent).coerceAtLeast(0))
        }
    }

    ElvarixMediumText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.test_detail_header),
        fontWeight = FontWeight.SemiBold,
        textSize = 16.sp
    )
    LazyColumn(
        modifier = Modifier.weight(1f),
        state = listState,
        contentPadding = PaddingValues(
            vertical = 16.dp
        ),
        content = {
            items(components.size) {
                // Each row gets the full list and its index rather than a single element, along
                // with the current selection and the click callback.
                TestLabDetailSheetItemContent(
                    index = it,
                    components = components,
                    onClick = onClick,
                    selectedComponent = selectedComponent
                )
            }
        },
    )
    // Close only invokes onClickClose; the caller hides the sheet, and the selection is left
    // unchanged.
    ButtonFooter(title = R.string.title_close, onClick = onClickClose)
}

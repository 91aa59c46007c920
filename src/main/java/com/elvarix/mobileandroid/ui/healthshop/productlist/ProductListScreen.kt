/*
 * Shows a health-shop product list inside a modal bottom sheet host, with state coming from a
 * ProductListViewModel. The public ProductListScreen collects the view model's flows and builds
 * one sheet state and one coroutine scope. It passes both to the inner screen, so the filter chip
 * and the cart actions can open and close the same sheet. The sheet content is chosen by a string
 * that the view model holds, and each caller sets that string before showing the sheet. The inner
 * screen draws a top bar and optional assessment chips. It then picks, from the ui state, a
 * product grid with pagination placeholders, a not-found view, an empty-category view or an empty
 * state that depends on the assessments.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterListView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment
import com.elvarix.mobileandroid.ui.healthshop.HealthShopAddToCartBottomSheet
import com.elvarix.mobileandroid.ui.healthshop.HealthShopFilterBottomSheet
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopAssessment
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopFilterSummaryModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point for navigation. It reads the added product, the filter summary and the sheet type
 * from the view model, and it wraps the inner screen in ElvarixBottomSheet.
 */
@Composable
fun ProductListScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: ProductListViewModel = viewModel()
) {
    val context = LocalContext.current
    // The Unit key runs this each time the screen enters composition, and each run reloads the
    // list. Only the first run sets the filter summary to all seven assessment chips unselected;
    // later runs keep the chips the view model holds.
    LaunchedEffect(key1 = Unit) {
        model.loadCartItems()
        model.saveFilterSummary(model.filterSummary.value.takeIf { it.assessments.isNotEmpty() }
            ?: HealthShopFilterSummaryModel(assessments = getAssessmentFilterChips(context)))
    }

    val addedProduct by model.addedProduct.collectAsStateLifecycleAware()
    val filterSummary by model.filterSummary.collectAsStateLifecycleAware()
    val bottomSheetType by model.bottomSheetType.collectAsStateLifecycleAware()
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded and a confirmValueChange that rejects HalfExpanded, the sheet only
    // moves between Hidden and Expanded, and any change that would settle at half height is
    // refused.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // The handler is enabled only while the sheet is visible, so Back first hides the sheet; once
    // the sheet is hidden, the press goes to the next handler in line.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.launch { modalSheetState.hide() }
    }

    // The when below has no else branch, so any sheet type other than "filter" or "addToCart",
    // including the empty string set on dismiss, leaves the sheet with no content.
    ElvarixBottomSheet(
        modalSheetState = modalSheetState,
        onDismiss = {
            if (bottomSheetType == "filter")
                coroutineScope.launch {
                    modalSheetState.hide()
                    // This runs only after hide() finishes, and it saves again the filterSummary
                    // captured when this lambda was built. The sheet type is cleared on the next
                    // line right away, outside the coroutine.
                    model.saveFilterSummary(filterSummary)
                }
            model.setBottomSheetType("")
        },
        sheetContent = {
            when (bottomSheetType) {
                "filter" -> HealthShopFilterBottomSheet(
                    filterSummary,
                    onSaveFilter = {
                        model.saveFilterSummary(it)
                        coroutineScope.launch { modalSheetState.hide() }
                    },
                )
                "addToCart" -> HealthShopAddToCartBottomSheet(
                    product = addedProduct,
                    onClickOpenCart = { onCartClick(coroutineScope, modalSheetState, model, childFragmentManager, navController) },
                    onCloseClick = { coroutineScope.launch { modalSheetState.hide() } }
                )
            }
        },
        content = {
            ProductListScreen(
                context = context,
                model = model,
                title = model.title,
                keyword = model.keyword,
                useFilter = model.useFilter,
                filterSummary = filterSummary,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                onClickProduct = { openProductDetail(navController, it) },
                onNeedLogin = { showNonLoginDialog(childFragmentManager) },
                onClickNavigateIcon = { navController.navigateUp() },
                onClickSearchIcon = { openSearch(navController, it) },
                onClickCartIcon = { onCartClick(coroutineScope, modalSheetState, model, childFragmentManager, navController) },
                onNavigateHealthAssessment = { navigateToAssessment(navController, it) },
            )
        }
    )
}


/**
 * Inner layout that takes its values and callbacks from the outer screen. It still reads the cart
 * items, the ui state and both pagination flags straight from the model.
 */
@Composable
private fun ProductListScreen(
    context: Context,
    model: ProductListViewModel,
    title: String,
    keyword: String,
    useFilter: Boolean,
    filterSummary: HealthShopFilterSummaryModel,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    onClickProduct: (Product) -> Unit,
    onNeedLogin: () -> Unit,
    onClickNavigateIcon: () -> Unit,
    onClickSearchIcon: (String) -> Unit,
    onClickCartIcon: () -> Unit,
    onNavigateHealthAssessment: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
    ) {
        // The number of entries in this list is the badge count on the cart icon.
        val cartItems by model.cartItems.collectAsStateLifecycleAware()

        Surface(
            modifier = Modifier.background(colorResource(id = com.galralin.patient.R.color.primary_white)),
            elevation = AppBarDefaults.TopAppBarElevation,
        ) {
            Column {
                TopBarHealthShopProductList(
                    title = UiText.DynamicString(title),
                    keyword = keyword,
                    cartBadgeCount = cartItems.size,
                    onClickNavigateIcon = onClickNavigateIcon,
                    onClickSearchIcon = onClickSearchIcon,
                    onClickCartIcon = onClickCartIcon,
                )
                // The chip row is drawn only when the model's useFilter is set. An empty keyword
                // removes the row's top padding.
                if (useFilter) {
                    ChipFilterSection(model, keyword.isEmpty(), filterSummary, coroutineScope, modalSheetState)
                }
            }
        }

        val uiState by model.uiState.collectAsStateLifecycleAware()
        // The State objects themselves are kept and passed to ProductItemView, so each item reads
        // the current pagination flags; the delegated values below decide only the placeholder
        // rows here.
        val paginationEndReachedState = model.paginationEndReached.collectAsStateLifecycleAware()
        val paginationEndReached by paginationEndReachedState
        val itemEndReachedState = model.itemEndReached.collectAsStateLifecycleAware()
        val itemEndReached by itemEndReachedState

        when(uiState) {
            is ProductListUiState.Success -> {
                // A cast is needed because uiState is a delegated property, so the `is` check
                // above cannot smart-cast it.
                val dataList = (uiState as ProductListUiState.Success).data
                // An empty list is checked in this order: a search keyword shows not-found, then a
                // category shows empty-in-category, and only then the assessment empty state. So a
                // keyword and a category together give not-found.
                if(dataList.isNotEmpty()){
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ){
                        // Each cell gets the whole list and its index rather than a single
                        // product.
                        items(dataList.size){ i ->
                            ProductItemView(
                                dataList, i, model, onClickProduct, paginationEndReachedState, itemEndReachedState,
                                onNeedLogin, coroutineScope, modalSheetState
                            )
                        }
                        // Shimmer placeholders filling the rows of the next page
                        if(paginationEndReached && !itemEndReached){
                            // With two columns, an even count leaves the last row full, so 4
                            // placeholders add two whole rows. An odd count such as 5 leaves one
                            // slot free, so 3 placeholders fill that slot and add one more row.
                            items(if(dataList.size % 2 == 0) 4 else 3) {
                                ShimmmerItem()
                            }
                        }
                    }
                } else if(model.keyword.isNotEmpty()){
                    ProductListNotFoundView()
                } else if(model.category.isNotEmpty()){
                    ProductListEmptyInCategoryView()
                } else {
                    EmptyState(
                        context = context,
                        model = model,
                        filterSummary = filterSummary,
                        onNavigateHealthAssessment = onNavigateHealthAssessment,
                    )
                }
            }
            is ProductListUiState.Loading -> {
                // Four placeholder tiles, two rows of the same grid, stand in for the first page.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ){
                    items(4){
                        ShimmmerItem()
                    }
                }
            }
            is ProductListUiState.Error -> {
                // Errors reuse the empty state. With no assessment chip selected, that state
                // becomes a plain retry that calls getProductList.
                EmptyState(
                    context = context,
                    model = model,
                    filterSummary = filterSummary,
                    onNavigateHealthAssessment = onNavigateHealthAssessment,
                )
            }
            else -> { }
        }
    }
}

/**
 * Placeholder tile 270dp tall that fills the width of its grid cell, with 8dp rounded corners
 * painted by shimmerBrush. It is used for both the initial load and the next-page rows.
 */
@Composable
fun ShimmmerItem(){
    Box(
        Modifier
            .fillMaxWidth()
            .height(270.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush())
    )
}

@Composable
private fun EmptyState(
    context: Context,
    model: ProductListViewModel,
    filterSummary: HealthShopFilterSummaryModel,
    onNavigateHealthAssessment: (String) -> Unit,
) {
    // The selected chips decide which message appears. With none selected, the last branch shows a
    // generic error whose action refetches the list.
    val selectedAssessments = filterSummary.assessments.filter { it.isSelected }
    if (selectedAssessments.isNotEmpty()) {
        val selected = selectedAssessments.map { it.key }
        val completedSurveys by model.completedSurveys.collectAsStateLifecycleAware()
        // The keys of the selected chips are matched against the surveys the view model reports as
        // completed.
        val selectedCompletedSurveys = completedSurveys.intersect(selected.toSet())
        // Exactly one chip is selected and its survey is not completed, for example only HEART
        // selected while completedSurveys lacks "HEART". The view then offers that one assessment.
        if (selectedCompletedSurveys.isEmpty() && selected.size == 1) {
            // If the key matches no HealthShopAssessment, the composable returns early and draws
            // nothing in this area.
            val assessment = HealthShopAssessment.find(selected.first()) ?: return
            ErrorView(
                image = R.drawable.bg_empty_state,
                title = UiText.StringResource(R.string.health_shop_empty_recommendations_title),
                description = UiText.StringResource(R.string.health_shop_empty_recommendations_description_general, stringResource(assessment.description)),
                buttonText = UiText.StringResource(R.string.health_shop_empty_recommendations_button_general, stringResource(assessment.button)),
                onClickAction = {
                    onNavigateHealthAssessment(assessment.name)
                }
            )
        } else if (selectedCompletedSurveys.isEmpty()) {
            // Two or more chips are selected and none of their surveys are completed. The general
            // assessment is offered, and its empty code sends navigateToAssessment to the
            // assessment graph.
            ErrorView(
                image = R.drawable.bg_empty_state,
                title = UiText.StringResource(R.string.health_shop_empty_recommendations_title),
                description = UiText.StringResource(R.string.health_shop_empty_recommendations_description_general, stringResource(R.string.survey_assessment_description_general)),
                buttonText = UiText.StringResource(R.string.health_shop_empty_recommendations_button_general, stringResource(R.string.survey_assessment_key_general)),
                onClickAction = {
                    onNavigateHealthAssessment("")
                }
            )
        } else {
            // At least one selected survey is completed but the list is still empty. The button
            // replaces the summary with freshly built, unselected chips, and the other fields of
            // HealthShopFilterSummaryModel take their defaults.
            ErrorView(
                image = R.drawable.bg_empty_state,
                title = UiText.StringResource(R.string.health_shop_empty_recommendations_title),
                description = UiText.StringResource(R.string.health_shop_empty_recommendations_description_empty),
                buttonText = UiText.StringResource(R.string.health_shop_empty_recommendations_button_empty),
                onClickAction = {
                    model.saveFilterSummary(HealthShopFilterSummaryModel(
                        assessments = getAssessmentFilterChips(context)
                    ))
                }
            )
        }
    } else {
        ErrorView(onClickAction = { model.getProductList() })
    }
}

/**
 * A non-empty code opens the assessment result for that code as a DISEASE_RISK assessment. An
 * empty code navigates to the healthAssessmentNavigation destination instead.
 */
internal fun navigateToAssessment(
    navController: NavController,
    assessmentCode: String,
) {
    if (assessmentCode.isNotEmpty()) {
        AssessmentResultFragment.navigationToAssessmentResult(
            navController,
            code = assessmentCode,
            assessmentType = "DISEASE_RISK"
        )
    } else {
        navController.navigate(R.id.healthAssessmentNavigation)
    }
}

@Composable
private fun ChipFilterSection(
    model: ProductListViewModel,
    isKeywordEmpty: Boolean,
    filterSummary: HealthShopFilterSummaryModel,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
) {
    // sortedByDescending is stable, so selected chips come first in their list order and the rest
    // keep their order. For example, with SLEEP and STRESS selected the row shows SLEEP, STRESS,
    // DIABETES, and with four selected only the first three appear.
    val sortedAssessments = filterSummary.assessments.sortedByDescending { it.isSelected }.take(3)
    Row(
        Modifier.padding(
            start = 12.dp,
            top = if (!isKeywordEmpty) 8.dp else 0.dp,
            bottom = 16.dp
        )
    ) {
        // The "Filter" chip is drawn as active and shows a number whenever filterCount is above
        // zero.
        ChipFilterView(
            Modifier.padding(end = 4.dp),
            ChipFilterModel("Filter","Filter", filterSummary.filterCount > 0),
            count = filterSummary.filterCount,
            onToggleClick = {
                coroutineScope.launch {
                    // The type is set before show(), so the sheet already renders the filter
                    // content while it opens.
                    model.setBottomSheetType("filter")
                    modalSheetState.show()
                }
            }
        )
        // Tapping a chip flips only the entry with the same key. It moves filterCount by one
        // against the tapped chip's state before the flip: a count of 2 and a tap on an unselected
        // HEART gives 3, and a tap on a selected chip gives 1.
        ChipFilterListView(
            Modifier
                .background(colorResource(id = com.galralin.patient.R.color.primary_white)),
            sortedAssessments,
            onToggleClick = {
                model.saveFilterSummary(filterSummary.copy(assessments = filterSummary.assessments.map { a ->
                    if (a.key == it.key) {
                        a.copy(isSelected = !a.isSelected)
                    } else a
                }, filterCount = filterSummary.filterCount + if (it.isSelected) -1 else 1)
                )
            }
        )
    }
}

/**
 * Wraps EmptyView with the shared empty-state image, turning the three string resource ids into
 * UiText for the title, the description and the button.
 */
@Composable
private fun NoRecommendationsProductView(
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes buttonText: Int,
    onClickAction: () -> Unit,
) {
    EmptyView(
        buttonText = UiText.StringResource(buttonText),
        onClickAction = onClickAction,
        image = R.drawable.bg_empty_state,
        title = UiText.StringResource(title),
        description = UiText.StringResource(description),
    )
}

@Composable
private fun LoadingView() {
    // Full-screen loading spinner.
    LoadingIndicator(
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
private fun ProductListNotFoundView() {
    // Shown when a search keyword returns no products.
    NotFoundView(
        description =  UiText.StringResource(R.string.title_no_result_found),
    )
}

@Composable
private fun ProductListEmptyInCategoryView() {
    // Shown when a category is set but it has no products, and no keyword is set.
    EmptyView(
        image = R.drawable.bg_empty_state,
        title = UiText.StringResource(R.string.health_shop_empty_product_in_category_title),
        description = UiText.StringResource(R.string.health_shop_empty_product_in_category_description),
    )
}

/**
 * Builds the seven assessment chips in a fixed order, all unselected. Each key is the uppercase
 * assessment name and each label is read through the context from that HealthShopAssessment's
 * label resource.
 */
fun getAssessmentFilterChips(context: Context) = mutableListOf(
    ChipFilterModel("DIABETES", context.getString(HealthShopAssessment.DIABETES.label), false),
    ChipFilterModel("DIETARY", context.getString(HealthShopAssessment.DIETARY.label), false),
    ChipFilterModel("EXERCISE", context.getString(HealthShopAssessment.EXERCISE.label), false),
    ChipFilterModel("HEART", context.getString(HealthShopAssessment.HEART.label), false),
    ChipFilterModel("LIVER", context.getString(HealthShopAssessment.LIVER.label), false),
    ChipFilterModel("SLEEP", context.getString(HealthShopAssessment.SLEEP.label), false),
    ChipFilterModel("STRESS", context.getString(HealthShopAssessment.STRESS.label), false),
)

/**
 * Preview of the inner screen with a real view model from viewModel(), a default filter summary
 * and no-op callbacks. The keyword "Pan" is non-empty, so the chip row gets its 8dp top padding.
 */
@SuppressLint("UnusedMaterialModifier")
@Preview
@Composable
fun ProductListScreenPreview() {
    val context = LocalContext.current
    val model = viewModel<ProductListViewModel>()
    val filterSummary = HealthShopFilterSummaryModel()
    val coroutineScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    ProductListScreen(
        context = context,
        model = model,
        title = "Recommended for You",
        keyword = "Pan",
        useFilter = true,
        filterSummary = filterSummary,
        coroutineScope = coroutineScope,
        modalSheetState = modalSheetState,
        onClickProduct = {},
        onNeedLogin = {},
        onClickNavigateIcon = {},
        onClickSearchIcon = {},
        onClickCartIcon = {},
        onNavigateHealthAssessment = {},
    )
}

/*
 * Builds the result screen for one health assessment from the flows of AssessmentResultViewModel
 * and a shop recommendation view model, and switches on the result state between a loading
 * indicator, the result content and an error view. On first load, a LaunchedEffect hands over the
 * survey flag, revokes the cached assessment detail, requests product recommendation ids for the
 * code and asks for the health plan config. The success layout stacks the header, the chat card,
 * the insight slider, lab tests, the plan banner and shop products in one scrolling column. Over
 * that column sit a top bar and a compact card header that fade in with scroll, and a footer
 * button pinned to the bottom. The top-level productRecommendationList state is set on each
 * composition of the screen and read by the shop section.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.cart.CartWithValidationScreen
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.diagnosticsnew.navigateToPanelPage
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.carousel.slider.CardSlider
import com.elvarix.mobileandroid.ui.general.progressbar.GradientProgressBarWithPointer
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.FindPlanCardSection
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCard
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCardHeader
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentIcon
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentScore
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentText
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.toAssessmentColor
import com.elvarix.mobileandroid.ui.healthshop.HealthShopUiState
import com.elvarix.mobileandroid.ui.healthshop.ProductRecommendationItemList
import com.elvarix.mobileandroid.ui.healthshop.components.ItemSectionHealthShopComponent
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R
import kotlinx.coroutines.launch
import com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.LabTestRecoUiState

/**
 * Top-level state holding the shop products that HealthShopRecommendationSection renders. Only
 * AssessmentResultScreen assigns it, so that screen must compose before the section reads it, or
 * the lateinit access throws. Because it is top-level, it points at the state of whichever screen
 * composed most recently.
 */
internal lateinit var productRecommendationList: MutableState<List<HealthShopProductUiModel>>

/**
 * Entry composable for the result screen. type only selects the footer label, and code is passed
 * to every load, reload and navigation action. Both view models default to viewModel(), so they
 * are scoped to the current ViewModelStoreOwner.
 */
@Composable
fun AssessmentResultScreen(
    navController: NavController,
    fragmentManager: FragmentManager,
    type: String,
    code: String,
    isFromAssessmentSurvey: Boolean,
    mainViewModel: MainViewModel,
    viewModel: AssessmentResultViewModel = viewModel(),
    hsRecommendationViewModel: HealthShopRecommendationViewModel = viewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Each flow is collected as Compose state, so any emission recomposes this function.
    val resultUiState by viewModel.state.collectAsStateLifecycleAware()
    val recommendationUiState by viewModel.labTestRecoState.collectAsStateLifecycleAware()
    val isInitialLoad by viewModel.isInitialLoad.collectAsStateLifecycleAware()
    val configState by viewModel.configState.collectAsStateLifecycleAware()

    // remember returns the same MutableState across recompositions, so reassigning the top-level
    // var on each pass keeps pointing it at one list for this screen instance.
    productRecommendationList = remember{ mutableStateOf(listOf()) }

    // The effect is keyed on isInitialLoad, so it restarts only when that flag changes, and its
    // body does work only when the flag is true. The survey flag is set before the detail load
    // starts, so the load can read it.
    LaunchedEffect(isInitialLoad) {
        if (isInitialLoad) {
            viewModel.setIsFromAssessmentSurvey(isFromAssessmentSurvey)
            // Passes an AssessmentDetailInitialLoad built for the same view model and code as the
            // second argument of the cache revoke.
            viewModel.revokeAssessmentDetailCache(code, AssessmentDetailInitialLoad(viewModel, code))
            hsRecommendationViewModel.fetchProductRecommendationIds(code)
            viewModel.getHealthPlanConfig()
        }
    }

    // The whole screen, including the loading and error states, is wrapped by
    // CartWithValidationScreen using the same view model.
    CartWithValidationScreen(
        viewModel = viewModel
    ) {
        when (resultUiState) {
            AssessmentResultUiState.Loading -> LoadingIndicator(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp)
            )
            is AssessmentResultUiState.Success -> {
                // resultUiState is a delegated local, so Kotlin cannot smart-cast it; an explicit
                // cast to Success is needed here.
                val data = (resultUiState as AssessmentResultUiState.Success).data
                // Enum valueOf throws IllegalArgumentException when no constant matches.
                // AssessmentIcon and AssessmentText must therefore declare a constant for every
                // AssessmentCode name that can reach this screen.
                val icon = AssessmentIcon.valueOf(data.code.name).defaultIcon
                val text = AssessmentText.valueOf(data.code.name)

                // Banner texts come from the first config entry whose section matches. When no
                // entry matches, both language variants become empty strings.
                val configList = configState.data.contents
                val title = configList.find { it.section == "ACCESS_BANNER_TITLE" }
                val titleId = title?.id ?: ""
                val titleEn = title?.en ?: ""

                val button = configList.find { it.section == "ACCESS_BANNER_BUTTON" }
                val buttonId = button?.id ?: ""
                val buttonEn = button?.en ?: ""

                // English is detected by comparing the locale's res value; any other language gets
                // the id variant of the banner texts.
                val isEn = LocaleHelper.getLanguage(context).res == Language.ENGLISH.res

                Box {
                    val scrollState = rememberScrollState()
                    // Scroll distance after which the collapsed header is fully shown
                    val collapseHeightPx = 130.dp.value * LocalDensity.current.density
                    // Scroll position is mapped to a 0 to 1 progress. For example, at density 2.0
                    // the threshold is 130 × 2 = 260 px, so a scroll of 130 px gives 0.5 and any
                    // scroll of 260 px or more is clamped to 1.
                    val collapseProgress = (scrollState.value / collapseHeightPx).coerceIn(0f, 1f)

                    // The column is the first child of the Box, so the top bar column and
                    // ButtonFooter declared after it are drawn over it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                    ) {
                        HeaderSection(
                            iconRes = icon,
                            subtitleRes = text.resultSubtitleRes,
                            data = data
                        )

                        ChatDoctorSection(navController, data.code)

                        TipsSlideShowSection(
                            iconRes = icon,
                            insights = data.insights
                        )

                        // The lab test section receives AddToCartValidation(viewModel) as its
                        // add-to-cart handler; each item supplies three strings to it.
                        LabTestRecommendationSection(
                            navController = navController,
                            state = recommendationUiState,
                            onAddToCartClick = AddToCartValidation(viewModel)
                        )

                        // Banner title and button label use the language chosen above. Clicks go
                        // through GoToHealthPlan for this code.
                        FindPlanCardSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 24.dp),
                            titleBanner = if (isEn) titleEn else titleId,
                            titleButtonBanner = if (isEn) buttonEn else buttonId,
                            onHealthPlanClick = GoToHealthPlan(navController, viewModel, code)
                        )

                        // Navigation, login check and refresh callbacks are built here and passed
                        // down, so the shop section never sees navController, fragmentManager or
                        // the coroutine scope.
                        HealthShopRecommendationSection(
                            mainViewModel = mainViewModel,
                            hsRecommendationViewModel = hsRecommendationViewModel,
                            onClickChevron = GoToRecommendationList(navController, context),
                            onClickProduct = GoToProductDetail(navController),
                            isAbleAddToCart = CheckLoggedIn(hsRecommendationViewModel, fragmentManager),
                            onRefreshFromCartState = RefreshRecommendations(coroutineScope, hsRecommendationViewModel)
                        )

                        // Adds 90dp of empty scroll space at the end of the column; ButtonFooter
                        // is aligned to the bottom of the same Box and is drawn over the column.
                        Spacer(modifier = Modifier.height(90.dp))
                    }

                    Column {
                        // The current collapse progress, from 0 to 1, is passed as the bar's
                        // transparency, so the bar's look follows the scroll position.
                        TopBar(
                            backgroundColor = PatientR.color.primary_white,
                            onBackClick = { navController.popBackStack() },
                            elevation = 0.dp,
                            transparency = collapseProgress
                        )
                        // The compact header appears only at full progress, meaning after
                        // scrolling at least collapseHeightPx. The clamp in coerceIn makes this
                        // exact equality reachable. If the risk color has no cardHeaderRes,
                        // nothing is shown.
                        if (collapseProgress == 1f) {
                            data.risk.toAssessmentColor().cardHeaderRes?.let { cardHeaderRes ->
                                AssessmentCardHeader(
                                    cardHeaderRes,
                                    stringResource(
                                        R.string.home_assessment_result_template,
                                        stringResource(text.cardResultRes)
                                    ),
                                    data.riskTitle
                                )
                            }
                        }
                    }

                    // The label is retake only when type matches the lifestyle assessment's
                    // enumString; every other type gets the default result label. The click goes
                    // through RetakeAction with the full navigation context.
                    ButtonFooter(
                        Modifier.align(Alignment.BottomCenter),
                        if (type == AssessmentType.LIFE_STYLE.enumString) R.string.assessment_result_retake
                        else R.string.assessment_result_button_label,
                        onClick = RetakeAction(type, code, fragmentManager, navController, viewModel)
                    )
                }
            }
            // On failure, the error view reloads the detail for the same code. The else branch
            // renders nothing for any other state.
            AssessmentResultUiState.Failure -> {
                ErrorView(
                    onClickAction = AssessmentDetailReload(viewModel, code)
                )
            }
            else -> {}
        }
    }
}

/**
 * Layers three children in one Box: a 179dp yellow band, the result card, and the icon. The card's
 * 80dp top padding makes it overlap the band. The icon is declared last, so it draws over the card
 * at the top centre.
 */
@Composable
fun HeaderSection(
    iconRes: Int,
    subtitleRes: Int,
    data: HealthAssessmentResultEntity
) {
    Box {
        Surface( //Yellow box background
            modifier = Modifier
                .fillMaxWidth()
                .height(179.dp),
            color = colorResource(id = PatientR.color.primary_yellow)
        ) {}
        AssessmentResultHeader(subtitleRes, data)
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp, bottom = 10.dp)
                .size(71.5.dp)
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * Card showing the subtitle, the risk title, a gradient bar placing the score on its scale, and a
 * description capped at three lines.
 */
@Composable
fun AssessmentResultHeader(subtitleRes: Int, data: HealthAssessmentResultEntity) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 80.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            ElvarixContentSmallText(
                text = stringResource(subtitleRes),
                fsize = 14.sp,
                color = colorResource(id = PatientR.color.sys_grey_5),
                alignment = TextAlign.Center,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
            )
            ElvarixHeaderText(
                text = data.riskTitle,
                fontSize = 20.sp,
                alignment = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            val badColor = colorResource(id = PatientR.color.gradient_bad)
            val moderateColor = colorResource(id = PatientR.color.gradient_moderate)
            val goodColor = colorResource(id = PatientR.color.gradient_good)
            // Same valueOf rule as the screen: AssessmentScore needs a constant for each
            // AssessmentCode name shown here.
            val score = AssessmentScore.valueOf(data.code.name)
            // The bar spans maxScore steps. The pointer sits at the risk value mapped by this
            // score's mapper and converted with toInt. The colours run good, then moderate, then
            // bad.
            GradientProgressBarWithPointer(
                modifier = Modifier.padding(vertical = 16.dp),
                totalStep = score.maxScore,
                completedStep = score.mapper(data.risk).toInt(),
                colors = listOf(goodColor, moderateColor, badColor)
            )
            ElvarixContentSmallText(
                text = data.getFormattedDescriptionText(),
                fsize = 12.sp,
                color = colorResource(id = PatientR.color.sys_grey_5),
                alignment = TextAlign.Center,
                maxLine = 3,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The whole card is clickable and sends the user to the home screen with the consultation action.
 */
@Composable
fun ChatDoctorSection(navController: NavController, code: AssessmentCode) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                navController.goToHomeScreenWithAction(HomeAction.GO_TO_CONSULTATION)
            },
        shape = RoundedCornerShape(8.dp),
        elevation = 5.dp,
        content = { ChatDoctorContent() }
    )
}

/**
 * Shows insight tips as a card carousel using the assessment's icon.
 */
@Composable
fun TipsSlideShowSection(
    iconRes: Int,
    insights: List<HealthAssessmentResultEntity.Insight>
) {
    // With no insights, the function returns before emitting anything, so the "insight tips"
    // heading is hidden too.
    if (insights.isEmpty()) {
        return
    }
    ElvarixHeaderText(
        text = stringResource(R.string.insight_tips),
        fontSize = 16.sp,
        modifier = Modifier.padding(16.dp))
    // Each insight is wrapped in its own composable lambda, so CardSlider can take a plain list of
    // slides.
    val insightCards: List<@Composable () -> Unit> = insights.map { insight ->
        {
            AssessmentCard(elevation = 5.dp) {
                // InsightCardContent returns a function, and that function is invoked at once
                // inside the card.
                InsightCardContent(insight = insight, iconRes = iconRes)()
            }
        }
    }
    // The trailing lambda tells CardSlider to render a slide by invoking it.
    CardSlider(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        items = insightCards
    ) { it() }
}

/**
 * Renders the recommended lab tests from LabTestRecoUiState. A loading state shows an indicator. A
 * success with an empty list, or any other state, renders nothing.
 */
@Composable
fun LabTestRecommendationSection(
    navController: NavController,
    state: LabTestRecoUiState,
    onAddToCartClick: (String, String, String) -> Unit
) {
    when (state) {
        LabTestRecoUiState.Loading -> LoadingIndicator(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 48.dp, vertical = 16.dp))
        is LabTestRecoUiState.Success -> {
            val recommendationList = state.data
            if (recommendationList.isNotEmpty()) {
                val context = LocalContext.current
                // The whole heading row is clickable and opens the generic panel list in
                // RECOMMENDATION mode.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clickable {
                            context.navigateToPanelPage(
                                navController,
                                TestPanelGenericListEnum.RECOMMENDATION
                            )
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ElvarixHeaderText(
                        text = stringResource(R.string.assessment_result_lab_test_recommendations),
                        fontSize = 16.sp
                    )
                    // The down-chevron drawable is rotated -90 degrees so it points right, marking
                    // the row as a link.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(-90f)
                    )
                }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each card gets its own OpenDiagnosticDetails handler for its item, while all
                    // cards share the add-to-cart handler from the caller.
                    items(recommendationList) { item ->
                        LabTestRecommendationItem(
                            data = item,
                            onItemClick = OpenDiagnosticDetails(navController, item),
                            onAddToCartClick = onAddToCartClick
                        )
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Shows health shop products recommended for the assessment, driven by the recommendation view
 * model's products state.
 */
@Composable
fun HealthShopRecommendationSection(
    mainViewModel: MainViewModel,
    hsRecommendationViewModel: HealthShopRecommendationViewModel,
    onClickChevron: () -> Unit,
    onClickProduct: (Product) -> Unit,
    isAbleAddToCart: () -> Boolean,
    onRefreshFromCartState: (List<Product>) -> Unit
) {
    val productRecommendationUiState by
    hsRecommendationViewModel.productsRecommendationState.collectAsStateLifecycleAware()
    when (val state = productRecommendationUiState) {
        // An error collapses the section to a 16dp gap.
        HealthShopUiState.Error -> {
            Spacer(modifier = Modifier.height(16.dp))
        }
        HealthShopUiState.Loading -> {
            Spacer(modifier = Modifier.height(16.dp))
            LoadingIndicator(Modifier.fillMaxWidth())
        }
        is HealthShopUiState.Success -> {
            val productList = state.data
            // This runs directly in composition, so onRefreshFromCartState receives the list on
            // every recomposition while the state is Success, including when the list is empty.
            onRefreshFromCartState(productList)
            if (productList.isEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                // The list shown inside the section comes from the shared
                // productRecommendationList, not from state.data. state.data only decides whether
                // the section appears and is what gets passed to the refresh callback.
                ItemSectionHealthShopComponent(
                    modifier = Modifier.padding(16.dp),
                    title = R.string.health_shop_recommendation_assessment_title,
                    showChevron = true,
                    onClickChevron = onClickChevron,
                    content = {
                        productRecommendationList.ProductRecommendationItemList(
                            updateCartItem = HealthShopRecommendationItemAction(
                                isAbleAddToCart,
                                hsRecommendationViewModel,
                                mainViewModel
                            ),
                            onClickProduct = onClickProduct
                        )
                    }
                )
            }
        }
        else -> {}
    }
}

/**
 * Row with the consult icon, a title and subtitle, and a right-pointing chevron.
 */
@Composable
private fun ChatDoctorContent() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(44.8.dp),
            painter = painterResource(id = R.drawable.ic_consult_doctor),
            contentDescription = null
        )
        // weight(1f) gives the text column all the remaining width, which pushes the chevron to
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            ElvarixHeaderText(
                text = stringResource(id = R.string.card_chat_with_health_experts),
                fontSize = 14.sp
            )
            ElvarixContentSmallText(
                text = stringResource(id = R.string.card_chat_with_health_experts_subtitle),
                fsize = 12.sp,
                color = colorResource(id = PatientR.color.primary_black),
            )
        }
        // The same rotated down-chevron used in the lab test heading, pointing right.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .rotate(-90f)
        )
    }
}

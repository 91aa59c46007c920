/*
 * Renders the health plan detail screen with Jetpack Compose. A HealthPlanDetailViewModel supplies
 * the UI state, which selects a loading indicator, an error view with retry, or the success
 * layout. On first composition the screen asks the view model for the patient profile, the plan
 * detail and a page-view tracking event. When the user arrives from profile completion, it first
 * asks for a personalization check. The success layout stacks a cover header, a description, and
 * the included-services and how-it-works content above a fixed add-to-cart bar; the content
 * becomes a swipeable two-tab pager only when both sides have items. One modal sheet state and
 * coroutine scope are created at the top and passed into the callbacks, so the cart click can
 * raise a sheet whose content follows the view model's blocking state.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.BlockingSheetContent
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.UnderageSheetContent
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HealthPlanDetailTab
import com.elvarix.mobileandroid.ui.productdetails.component.AddToCartSheet
import com.galralin.patient.R
import java.math.BigDecimal
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import com.elvarix.mobileandroid.design.tag.ElvarixTag
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH6Mobile
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HeaderSectionModel
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixSpannableText
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import androidx.compose.foundation.layout.Spacer
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.ConsultationItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HowItWorkItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController

/**
 * Pops the top destination off the given controller's back stack. The Boolean from popBackStack,
 * which tells whether anything was popped, is dropped, so callers cannot tell whether the stack
 * was already empty.
 */
internal fun navigateBack(navController: NavController) {
    navController.popBackStack()
}

/**
 * Entry composable for the screen. The view model defaults to the one from viewModel(), so callers
 * normally pass only the controller, the fragment manager and the flag that says whether the user
 * came from completing their profile.
 */
@Composable
fun HealthPlanDetailScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    isFromCompleteProfile: Boolean,
    model: HealthPlanDetailViewModel = viewModel()
) {
    // Both flows are read as Compose state, so each new value recomposes this function and
    // re-evaluates the dialog condition and the body's when block below.
    val state by model.uiState.collectAsStateLifecycleAware()
    // While this is true the retry dialog below stays on screen. Every dialog action resets it
    // through updateAlertPersonalizationState(false).
    val alertState by model.uiAlertPersonalizationSurveyNotDetected.collectAsStateLifecycleAware()
    val scope = rememberCoroutineScope()
    // The sheet starts hidden. skipHalfExpanded makes it move straight between hidden and fully
    // expanded. confirmValueChange returns true for every target, so drags and outside taps are
    // never vetoed.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { true }
    )

    // Confirm retries the personalization check and then clears the flag. The dismiss button and
    // the outside-tap request only clear it, so every path closes the dialog.
    if (alertState) {
        ElvarixAlertDialog(title = stringResource(R.string.something_went_wrong),
            subtitle = stringResource(R.string.something_went_wrong_description),
            confirmButtonOnClick = {
                model.checkUserHasPersonalization()
                model.updateAlertPersonalizationState(false)
            },
            dismissButtonOnClick = { model.updateAlertPersonalizationState(false) },
            confirmButtonLabel = stringResource(R.string.try_again),
            dismissButtonLabel = "",
            onDismissRequest = { model.updateAlertPersonalizationState(false) })
    }

    // Keyed on Unit, so this block runs when the screen enters composition and not on
    // recomposition. Its coroutine is cancelled if the screen leaves composition.
    LaunchedEffect(Unit) {
        // The personalization check is requested only for users coming from profile completion,
        // and it is issued before the other calls.
        if (isFromCompleteProfile) {
            model.checkUserHasPersonalization()
        }

        // Calls are issued in this order: profile, plan detail, then tracking. Whether they finish
        // in that order depends on the view model.
        model.getPatientProfile()
        model.getHealthPlanDetail()
        model.trackMoEngageHealthPlanDetailPage()
    }

    // Enabled only while the sheet is visible, so the first back press hides the sheet. Once the
    // sheet is hidden this handler turns off and back goes to the next handler in line.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    // Built as a lambda, so the blocking state is read each time the sheet content composes. The
    // same sheet state can therefore show different content depending on that value.
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        when (model.blockingState.value) {
            // NONE shows the underage content. Its close action only hides the sheet and navigates
            // nowhere.
            BlockingState.NONE -> UnderageSheetContent {
                scope.launch { sheetState.hide() }
            }

            else -> {
                // Every other blocking state shows the blocking content. WAITING_PAYMENT is the
                // one value singled out; its flag goes both to the content and to the click
                // callback that LaunchNavigateToOrder builds from the same scope, sheet state,
                // controller and view model.
                val isWaitingPayment = model.blockingState.value == BlockingState.WAITING_PAYMENT
                BlockingSheetContent(
                    isWaitingPayment = isWaitingPayment,
                    onClick = LaunchNavigateToOrder(scope, sheetState, isWaitingPayment, navController, model)
                )
            }
        }
    }

    // The modal sheet wraps the whole screen body. The body switches on the collected UI state,
    // and any state other than the three matched draws nothing.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        content = {
            when (state) {
                is UIState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                is UIState.Error -> ErrorView(onClickAction = RefreshHealthPlanDetail(model))

                is UIState.Success -> SuccessView(
                    viewModel = model,
                    navController = navController,
                    uiState = state as UIState.Success,
                    updatePrerequisiteFulfilledDialogState = CheckPrerequisiteClick(
                        model, childFragmentManager, scope, sheetState, navController
                    )
                )

                else -> Unit
            }
        },
        sheetContent = sheetContent
    )

}


/**
 * Success layout: a Scaffold with the top bar, the scrolling body and the add-to-cart bar. The bar
 * always reports the item as not in cart with zero cart items. Tapping it hands the current
 * success state to the prerequisite callback instead of adding anything here.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SuccessView(
    viewModel: HealthPlanDetailViewModel,
    navController: NavController,
    uiState: UIState.Success,
    updatePrerequisiteFulfilledDialogState: (UIState.Success) -> Unit
) {
    // The white background is set on both the scaffold and the body column, so it shows behind the
    // bars and below short content.
    Scaffold(
        modifier = Modifier.background(colorResource(id = R.color.primary_white)),
        topBar = { TopBarSection(onBackClick = { navController.popBackStack() }) },
        bottomBar = {
            AddToCartSheet(
                originalPrice = BigDecimal.valueOf(uiState.footerSection.originalPrice.toLong()),
                actualPrice = BigDecimal.valueOf(uiState.footerSection.actualPrice.toLong()),
                discountPercent = uiState.footerSection.discountPercentage,
                isInCart = false,
                totalPrice = BigDecimal.valueOf(uiState.footerSection.totalPrice.toLong()),
                cartItemAmount = 0,
                earnPoint = uiState.footerSection.point.toString(),
                onCartClick = {
                    updatePrerequisiteFulfilledDialogState(uiState)
                }
            )
        }
    ) {
        // The scaffold padding comes after verticalScroll, so it pads the scrolled content itself.
        // When scrolled to the end, the last item therefore rests above the bottom bar rather than
        // under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(it)
                .background(colorResource(id = R.color.primary_white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Content(viewModel, uiState, navController)
        }
    }
}

/**
 * Top bar with only a back action. Its content colour is taken from the com.elvarix.mobileandroid
 * R class rather than the imported one, and the 7dp elevation sets it apart from the content
 * scrolling beneath.
 */
@Composable
private fun TopBarSection(onBackClick: () -> Unit) {
    TopBar(
        title = "",
        contentColor = com.elvarix.mobileandroid.R.color.color_indicator_active,
        onBackClick = onBackClick,
        elevation = 7.dp
    )
}

/**
 * Lays out the success body inside the caller's Column: header, description, then the included and
 * how-it-works content in one of three arrangements, chosen by which lists are empty.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ColumnScope.Content(
    viewModel: HealthPlanDetailViewModel,
    uiState: UIState.Success,
    navController: NavController
) {
    // This pager state is shared with TabsSection. Tab taps scroll the pager, and pager swipes
    // move the tab indicator and the selection.
    val pagerState = rememberPagerState()
    // Page indices follow the enum's declaration order. Each page is matched back to its tab
    // through indexOf, so reordering the enum moves the content together with its title.
    val tabs = HealthPlanDetailTab.values().toList()

    HeaderSection(uiState.headerSection)

    DescriptionSection(uiState.descriptionSection)

    // The included side counts as empty only when both lab tests and consultations are empty. For
    // example, one consultation and no lab tests still gives an included page.
    val isIncludedEmpty =
        uiState.includedConsultationSection.isEmpty() && uiState.includedLabTestSection.isEmpty()
    val isHowWorkEmpty = uiState.howItWorksSection.isEmpty()

    // Tabs are shown only when both sections have content; otherwise the non-empty one is shown alone.
    if (!isIncludedEmpty && !isHowWorkEmpty) {
        TabsSection(tabs, pagerState)

        // The pager has one page per tab. A page index that matches neither First nor Second draws
        // nothing.
        HorizontalPager(
            count = tabs.size,
            state = pagerState,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.background(colorResource(id = R.color.sys_grey_1))
        ) { page ->
            when (page) {
                tabs.indexOf(HealthPlanDetailTab.First) -> {
                    FirstTabContent(
                        viewModel = viewModel,
                        labTestItems = uiState.includedLabTestSection,
                        consultationItemModels = uiState.includedConsultationSection,
                        navController = navController
                    )
                }
                tabs.indexOf(HealthPlanDetailTab.Second) -> {
                    SecondTabContent(
                        howItWorksItemModel = uiState.howItWorksSection
                    )
                }
            }
        }
    } else if (!isIncludedEmpty) {
        // Shown alone with its own title, since no tab strip names it. If both sides are empty,
        // nothing follows the description.
        FirstTabContent(
            viewModel = viewModel,
            labTestItems = uiState.includedLabTestSection,
            consultationItemModels = uiState.includedConsultationSection,
            shouldShowWhatsIncludedTitle = true,
            navController = navController
        )
    } else if (!isHowWorkEmpty) {
        // Same standalone case for how-it-works, with its title turned on.
        SecondTabContent(
            howItWorksItemModel = uiState.howItWorksSection,
            shouldShowHowItWorksTitle = true
        )
    }
}


// Header of the health plan detail screen: the cover image with a dark gradient, overlaid
// by the tag, the name, the divider and the duration, info and service-count rows.
@Composable
private fun HeaderSection(
    model: HeaderSectionModel
) {
    // Screen width in dp, read from the current configuration, so it changes whenever that
    // configuration does.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The header height is a fixed ratio of the screen width
    val headerSectionHeight = screenWidth * 0.90133333f
    // The image, the gradient and the text column all share this box size. For a 400dp-wide screen
    // the box is 400dp by about 360.5dp.
    Box(
        modifier = Modifier
            .size(screenWidth, headerSectionHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the cover to fill the box and clips the overflow, so covers of any aspect
        // ratio fill the header without bands.
        Image(
            painter = UiImage.DynamicImage(model.coverImage).asPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(screenWidth, headerSectionHeight),
            contentScale = ContentScale.Crop,
        )
        // Drawn over the image, this gradient runs from fully transparent at the top to
        // semi-transparent black at the bottom, darkening the area where the white text sits.
        Box(
            modifier = Modifier
                .size(screenWidth, headerSectionHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color(0xB3000000))
                    )
                )
        )
        // fillMaxHeight together with the bottom arrangement pushes the tag, name and rows to the
        // bottom of the header, inside 16dp of padding.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only MEAL selects the meal label. Every other type falls through to the exercise
            // label, and the two colour choices below follow the same split.
            val tagLabel = if (model.type == Product.Type.MEAL) {
                stringResource(R.string.health_plan_detail_tag_title)
            } else {
                stringResource(R.string.health_plan_detail_tag_title_exercise)
            }
            val colorTagLabel = if (model.type == Product.Type.MEAL) {
                colorResource(id = PatientR.color.status_green)
            } else {
                colorResource(id = PatientR.color.primary_blue)
            }
            val backgroundColorTagLabel = if (model.type == Product.Type.MEAL) {
                colorResource(id = PatientR.color.bg_green_light)
            } else {
                colorResource(id = PatientR.color.background_log_meal_header_light)
            }
            ElvarixTag(
                modifier = Modifier.padding(bottom = 8.dp),
                title = tagLabel,
                titleColor = colorTagLabel,
                backgroundColor = backgroundColorTagLabel
            )
            ElvarixH6Mobile(
                text = model.name,
                color = colorResource(id = PatientR.color.primary_white),
            )
            // A 1dp divider between the name and the info rows, with 12dp above and below.
            Divider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = colorResource(PatientR.color.bg_transparent_80),
                thickness = 1.dp
            )
            // Row 1: Duration
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ContentScale.None draws the drawable at its own size inside the 24dp box,
                // without scaling it.
                Image(
                    painter = UiImage.DrawableResource(R.drawable.ic_time_orange).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.None
                )
                // The duration text is a string resource formatted with the model's week count.
                ElvarixBody3MobileRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(
                        R.string.health_plan_catalog_card_duration,
                        model.durationInWeek
                    ),
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
            // Row 2: Info
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = UiImage.DrawableResource(R.drawable.ic_health_risk).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.None
                )
                // The info text is shown exactly as the model provides it.
                ElvarixBody3MobileRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = model.info,
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
            // Row 3: Service count
            val servicesCountByType = model.servicesCountByType
            val totalConsultations = servicesCountByType.let {
                if (it.consultationCount != 0) it.consultationCount
                else 0
            }
            val totalLabTests = servicesCountByType.let {
                if (it.labTestCount != 0) it.labTestCount
                else 0
            }
            // The service row counts as available when either count is non-zero.
            val isServiceCountAvailable = totalConsultations != 0 || totalLabTests != 0
            // Worked cases: 0 consultations and 3 lab tests picks the no-consultation text with 3;
            // 2 and 0 picks the no-lab-test text with 2; 2 and 3 uses the combined text with both
            // numbers. 0 and 0 also reaches the combined text, but the row is then invisible.
            val serviceCountText = if (totalConsultations == 0 && totalLabTests != 0) {
                stringResource(
                    R.string.health_plan_catalog_card_services_count_no_consultation,
                    totalLabTests
                )
            } else if (totalConsultations != 0 && totalLabTests == 0){
                stringResource(
                    R.string.health_plan_catalog_card_services_count_no_lab_test,
                    totalConsultations
                )
            } else {
                stringResource(
                    R.string.health_plan_catalog_card_services_count,
                    totalConsultations,
                    totalLabTests
                )
            }
            // Alpha 0 hides the row but keeps its space, so the header layout is the same whether
            // or not any counts exist.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(if (isServiceCountAvailable) 1f else 0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = UiImage.DrawableResource(R.drawable.ic_book_lab_test).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.None
                )
                ElvarixBody3MobileRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = serviceCountText,
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
        }
    }
}


// Draws the description section of the health plan detail: a title followed by the description text.
@Composable
private fun DescriptionSection(description: String) {
    // A 16dp padded column holding a fixed title and the plan description below it.
    Column(modifier = Modifier.padding(16.dp)) {
        // The title comes from resources. The description itself is passed to ElvarixSpannableText
        // at 20sp and normal weight.
        ElvarixBody2MobileSemiBold(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.health_plan_detail_description_title)
        )
        // The colour comes from com.galralin.patient.R, not the imported app R, so that
        // module must define primary_black.
        ElvarixSpannableText(
            text = description,
            modifier = Modifier
                .padding(bottom = 8.dp),
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            color = colorResource(com.galralin.patient.R.color.primary_black)

        )
    }
}


// Tab strip of the health plan detail screen:
// it tracks the selected tab with the view model and lays out the tab titles.
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabsSection(
    tabs: List<HealthPlanDetailTab>,
    pagerState: PagerState,
) {
    // Gets the view model through viewModel() instead of a parameter. When the screen also used
    // the default viewModel(), both calls resolve to the same instance from the current
    // ViewModelStoreOwner.
    val viewModel: HealthPlanDetailViewModel = viewModel()
    // Scope for the animated page scroll launched by tab clicks. It is cancelled when the strip
    // leaves composition.
    val scope = rememberCoroutineScope()
    val currentIndex = pagerState.currentPage
    // Keyed on the page index, so it fires once when the strip first composes and again on each
    // page change, whether from a swipe or a tab tap. Returning to a page sends its tracking event
    // again.
    LaunchedEffect(currentIndex) {
        when (currentIndex) {
            tabs.indexOf(HealthPlanDetailTab.First) -> viewModel.trackMoEngageHealthPlanWhatsIncluded()
            tabs.indexOf(HealthPlanDetailTab.Second) -> viewModel.trackMoEngageHealthPlanHowItWorks()
        }
    }
    // A transparent background and content colour leave only the tab text and the black indicator
    // visible. pagerTabIndicatorOffset ties the indicator to the pager's scroll offset, so it
    // slides during a swipe as well as after it.
    TabRow(
        selectedTabIndex = currentIndex,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.bg_transparent),
        contentColor = colorResource(id = R.color.bg_transparent),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState = pagerState, tabPositions)
                    .wrapContentWidth(),
                color = colorResource(id = R.color.primary_black)
            )
        }
    ) {
        // One tab per enum value, in the same order as the pager pages, so index here is also the
        // page index.
        tabs.forEachIndexed { index, tab ->
            Row(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 6.dp
                    )
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection comes from the pager's current page, not from separate state. The
                // click only animates the pager; the resulting page change updates the selection
                // and triggers the tracking effect above.
                SelectableText(
                    text = stringResource(id = tab.titleResId),
                    selected = index == currentIndex,
                    onClick = {
                        scope.launch {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                )
            }
        }
    }
}


/**
 * Included tab: the lab test section, then the consultation section, on a grey padded column. Each
 * section draws nothing when its list is empty. The view model is accepted but not passed on to
 * either section.
 */
@Composable
fun FirstTabContent(
    viewModel: HealthPlanDetailViewModel,
    labTestItems: List<LabTestItemModel>,
    consultationItemModels: List<ConsultationItemModel>,
    shouldShowWhatsIncludedTitle: Boolean = false,
    navController: NavController,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title appears only in the standalone case. Inside the pager the tab strip already
        // names the page.
        if (shouldShowWhatsIncludedTitle) {
            ElvarixBody2MobileSemiBold(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.health_plan_detail_tab_first_title)
            )
        }

        // Lab tests need the controller because tapping a card navigates. Consultations are
        // display-only.
        LabTestIncludedSection(
            labTestItems,
            navController
        )

        ConsultationIncludedSection(
            consultationItemModels = consultationItemModels,
        )
    }
}

/**
 * How-it-works tab on the same grey padded column. Its title is optional and is turned on only for
 * standalone use.
 */
@Composable
fun SecondTabContent(
    howItWorksItemModel: List<HowItWorkItemModel>,
    shouldShowHowItWorksTitle: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (shouldShowHowItWorksTitle) {
            ElvarixBody2MobileSemiBold(
                text = stringResource(id = R.string.health_Plan_detail_tab_second_title)
            )
        }

        // A Spacer has no size of its own, so 8dp of vertical padding makes it 16dp tall. It is
        // drawn whether or not the title is shown.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        HowItWorksIncludedSection(
            howItWorksModel = howItWorksItemModel
        )
    }
}

/**
 * Draws nothing for an empty list. Otherwise it draws a title, a 16dp square spacer (8dp padding
 * on every side of an empty Spacer), the cards, and a 24dp trailing gap.
 */
@Composable
fun LabTestIncludedSection(
    labTestItemModels: List<LabTestItemModel>,
    navController: NavController
) {
    if (labTestItemModels.isNotEmpty()) {
        ElvarixBody2MobileSemiBold(
            text = stringResource(id = R.string.health_plan_detail_lab_test_included_section_title)
        )

        Spacer(modifier = Modifier.padding(8.dp))

        // First and last flags come from the index. A single item is both first and last, and the
        // card's first-item branch wins.
        labTestItemModels.forEachIndexed { index, item ->
            LabTestBenefitItemCard(
                index == 0,
                index == labTestItemModels.lastIndex,
                item = item
            ) { title ->
                val bundle = DiagnosticDetailsFragment.getBundle(
                    title,
                    false,
                    true,
                    true
                )
                // The card callback receives item.id. getBundle builds arguments from it plus
                // three fixed flags, and the controller navigates to the diagnostic navigation
                // destination with those arguments.
                navController.navigate(R.id.diagnosticNavigation, bundle)
            }
        }

        Spacer(modifier = Modifier.padding(vertical = 12.dp))
    }
}


/**
 * The ColumnScope receiver means this can be called only inside a Column. An empty list draws
 * nothing, not even the title.
 */
@Composable
fun ColumnScope.ConsultationIncludedSection(
    consultationItemModels: List<ConsultationItemModel>
) {

    if (consultationItemModels.isNotEmpty()) {
        ElvarixBody2MobileSemiBold(text = stringResource(id = R.string.health_plan_detail_consultations_included_section_title))
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        // The last index is computed as size minus 1. A one-item list marks that item both first
        // and last, and the first-item branch wins.
        consultationItemModels.forEachIndexed { index, consultationItemModel ->
            ConsultationBenefitItem(
                isFirstItem = index == 0,
                isLastItem = index == (consultationItemModels.size - 1),
                item = consultationItemModel
            )
        }
    }
}

/**
 * Each step is drawn as a row of an icon column and a text column. sortedBy returns a new list, so
 * the caller's order is untouched. Example: sort numbers 3, 1 and 2 are shown as 1, 2, 3, and the
 * item numbered 3 gets no line.
 */
@Composable
fun HowItWorksIncludedSection(
    howItWorksModel: List<HowItWorkItemModel>
) {
        // Items are shown in their sortNumber order; the second flag is true for every item except the last.
        howItWorksModel.sortedBy { it.sortNumber }.forEachIndexed { index, howItWorkItemModel ->
            HowItWorksItem(
                isFirstItem = index == 0,
                isNeedToShowVerticalLine = index != (howItWorksModel.size - 1),
                howItWorkItemModel = howItWorkItemModel
            )
        }
}


// Step icon in a circle, with an optional vertical line below it.
@Composable
fun HowItWorksIcon(
    isFirstItem: Boolean = false,
    isNeedToShowVerticalLine: Boolean = true,
    @DrawableRes drawableIcon: Int
) {
    // A 32dp-wide column that centres the circle and the line. Only the first step gets 9dp of top
    // padding, which lowers its icon relative to the text.
    Column(
        modifier = Modifier
            .padding(top = if (isFirstItem) 9.dp else 0.dp)
            .width(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Circle with icon
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = colorResource(R.color.accent_color),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The tint replaces the drawable's own colours with white on the accent circle.
            Icon(
                painter = painterResource(drawableIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.primary_white),
            )
        }

        // The line adds 52dp under the icon: 9dp padding, a 34dp line, then 9dp padding. The last
        // step omits it, so that column is only the circle's 32dp tall.
        if (isNeedToShowVerticalLine) {
            // Vertical line
            Box(
                modifier = Modifier
                    .padding(vertical = 9.dp)
                    .size(width = 1.dp, height = 34.dp)
                    .background(colorResource(R.color.accent_color)),
            )
        }
    }
}


/**
 * A top-aligned row of the step icon and its text. isFirstItem is passed to both children.
 */
@Composable
fun HowItWorksItem(isFirstItem: Boolean = false, isNeedToShowVerticalLine: Boolean = true, howItWorkItemModel: HowItWorkItemModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon's drawable id is read from the item's type, so items of the same type share an
        // icon.
        HowItWorksIcon(isFirstItem, isNeedToShowVerticalLine, howItWorkItemModel.type.drawableIcon)
        HowItWorksStepItem(isFirstItem, howItWorkItemModel.title, howItWorkItemModel.description)
    }
}

@Composable
fun HowItWorksStepItem(isFirstItem: Boolean = false, title: String, description: String) {
    // 18dp of start padding separates the text from the icon column. The 9dp bottom padding adds
    // space under each step's description.
    Column(
        modifier = Modifier
            .padding(start = 18.dp, top = 0.dp, bottom = 9.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBody2MobileSemiBold(text = title, modifier = Modifier.padding(bottom = 8.dp))
        ElvarixBody3MobileRegular(
            text = description,
            color = colorResource(id = R.color.sys_grey_5)
        )
    }
}


/**
 * Card for one included lab test. Both the whole card and its small arrow badge call onClick with
 * item.id.
 */
@Composable
fun LabTestBenefitItemCard(
    isFirstItem: Boolean,
    isLastItem: Boolean,
    item: LabTestItemModel,
    onClick: (String) -> Unit
) {
    // The first card has no top spacing and the last card no bottom spacing.
    val modifier = if (isFirstItem) {
        // Worked spacing: with two cards, the first has 8dp below and the last 8dp above, giving a
        // 16dp gap. A lone card gets only this bottom padding.
        Modifier.padding(bottom = 8.dp)
    } else if (isLastItem) {
        Modifier.padding(top = 8.dp)
    } else {
        // Middle cards pad both sides, so every gap between neighbouring cards is 16dp.
        Modifier.padding(top = 8.dp, bottom = 8.dp)
    }
    // Height follows width at the fixed ratio. For example, a 320dp-wide card is about 59.7dp
    // tall.
    Card(
        modifier = modifier
            .aspectRatio(5.359375f)
            .fillMaxWidth()
            .clickable { onClick(item.id) },
        backgroundColor = colorResource(com.galralin.patient.R.color.primary_white)
    ) {
        // IntrinsicSize.Min sizes the row to its children's intrinsic height, which gives the icon
        // box's fillMaxHeight a bounded height to fill.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The weights split the width into about 18.6% for the icon box and 81.3% for the text
            // area. Weights are relative, so they need not add up to exactly 1.
            Box(
                modifier = Modifier
                    .background(colorResource(com.galralin.patient.R.color.bg_labtest_reco_card))
                    .weight(0.186f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = UiImage.DrawableResource(
                        com.elvarix.mobileandroid.R.drawable.ic_book_lab_test
                    ).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
            }
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(0.813f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    ElvarixBody3MobileRegular(text = item.title)
                    // A count of 0 hides the second line, leaving only the title.
                    if (item.count != 0) {
                        ElvarixBody3MobileRegular(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(
                                com.elvarix.mobileandroid.R.string.health_plan_detail_lab_test_included,
                                item.count
                            ),
                            color = colorResource(com.galralin.patient.R.color.sys_grey_4)
                        )
                    }
                }
                // A 16dp rounded badge holding an 8dp arrow. Its inner clickable Box sends the
                // same id as the card.
                Surface(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .background(
                            colorResource(com.galralin.patient.R.color.bg_orange3),
                            RoundedCornerShape(27.dp)
                        )
                        .padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 2.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .clickable { onClick(item.id) },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = UiImage.DrawableResource(
                                com.elvarix.mobileandroid.R.drawable.ic_arrow_right_orange
                            ).asPainter(false),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp)
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun ConsultationBenefitItem(
    isFirstItem: Boolean,
    isLastItem: Boolean,
    item: ConsultationItemModel,
) {
    // The first item has 4dp below it, the last 4dp above, and middle items 8dp on both sides.
    // With three items, both gaps are 12dp (4+8 and 8+4). A single item takes the first branch.
    val itemMod = when {
        isFirstItem -> Modifier.padding(bottom = 4.dp)

        isLastItem -> Modifier.padding(top = 4.dp)

        else -> Modifier.padding(
            vertical = 8.dp,
        )
    }
    Row(
        modifier = itemMod,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = UiImage.DrawableResource(R.drawable.ic_check_circle).asPainter(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // Count and subType are formatted into one resource string, in that order.
        ElvarixBody3MobileRegular(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(
                R.string.health_plan_detail_consultations_test_included,
                item.count,
                item.subType
            ),
        )
    }
}

// ======================== Preview Composables ========================

@Preview(showBackground = true)
@Composable
fun DescriptionSectionPreview() {
    DescriptionSection("")
}

@Preview(showBackground = true)
@Composable
fun FirstTabContentPreview() {
    // With both lists empty, both sections draw nothing, so the preview shows only the grey padded
    // column.
    FirstTabContent(
        viewModel = viewModel(),
        labTestItems = listOf(),
        consultationItemModels = listOf(),
        navController = rememberNavController()
    )
}

@Preview(showBackground = true)
@Composable
fun LabTestItemCardPreview() {
    // Sample item flagged neither first nor last, so the card gets 8dp of padding above and below.
    LabTestBenefitItemCard(
        isFirstItem = false,
        isLastItem = false,
        item = LabTestItemModel(
            id = "R2001",
            title = "HbA1c",
            count = 8,
        ),
        onClick = LabTestItemCardPreviewClick,
    )
}

@Preview(showBackground = true)
@Composable
fun LabTestIncludedSectionPreview() {
    // The Column wrapper gives the section a column to lay out in. With an empty list nothing is
    // drawn inside it.
    Column{
        LabTestIncludedSection(
            labTestItemModels = listOf(),
            navController = rememberNavController()
        )
    }
}

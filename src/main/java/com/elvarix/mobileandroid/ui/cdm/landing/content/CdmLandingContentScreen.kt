/*
 * Builds the landing screen for one assessment category from a list of CdmResultEntity values,
 * picking the entry whose category matches the given code. The screen shows the entry's header
 * images in a pager, its menu as tappable cards, and a toolbar overlay that turns white once the
 * user has scrolled far enough. The view model's insight state decides between a loading view and
 * the full screen, and in the full screen it also decides which risk badge the toolbar shows. That
 * state is requested on first composition and again on pull-to-refresh. Card taps go through
 * onClickCard, which maps the menu type to a navigation destination and passes header content in a
 * bundle.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.design.tooltip.TooltipContent
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.MenuEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.MenuType
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusCategory
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.SpecialStatusValue
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.model.HealthPlanProduct
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.elvarix.mobileandroid.domain.healthscorev2.entity.RiskTypeCDM
import com.elvarix.mobileandroid.ui.cdm.landing.AssessmentInsightSectionUiState
import com.elvarix.mobileandroid.ui.cdm.landing.CdmLandingViewModel
import com.elvarix.mobileandroid.ui.cdm.landing.LoadingView
import com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.CdmAssessmentResultFragment
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.utils.checkPrerequisite
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.convertToTitleCase

/**
 * Entry composable for the landing screen. childFragmentManager has no default because onClickCard
 * needs it to run the prerequisite check before an assessment survey opens.
 */
@Composable
fun CdmLandingContentScreen(
    controller: NavController? = null,
    cdmResult: List<CdmResultEntity> = listOf(),
    codeAssessment: String = "diabetes",
    cdmViewModel: CdmLandingViewModel = viewModel(),
    childFragmentManager: FragmentManager
) {
    // Reads the view model's insight state in a lifecycle-aware way, so each new value recomposes
    // the whole screen.
    val uiState = cdmViewModel.uiState.collectAsStateLifecycleAware().value
    // Matches on the uppercased code, so "diabetes" selects the entry whose category is
    // "DIABETES". When no entry matches, an empty CdmResultEntity is used, and its null fields
    // fall back to empty text and no cards below.
    val cdmResultData = cdmResult.firstOrNull {
        it.category == codeAssessment.uppercase()
    } ?: CdmResultEntity()

    // isUnknownType controls three things: the info icon, whether the insight is requested, and
    // what an assessment card does.
    val riskType = RiskTypeCDM.getValueOf(cdmResultData.riskType ?: "")
    val isUnknownType = riskType == RiskTypeCDM.UNKNOWN
    val imgHeaderList = arrayListOf<String>()

    // Header images are ordered by each entry's order field. A null imgUrl is kept as "" so that
    // the pager gets one page per header entry.
    cdmResultData.headerContentList?.sortedBy {
        it.order
    }?.forEach {
        imgHeaderList.add(it.imgUrl ?: "")
    }

    // This message is set by ToolbarLanding and later passed to the consultation destination when
    // its card is tapped.
    val customSystemMessage = cdmViewModel.customSystemMessage.collectAsStateLifecycleAware().value

    val pagerState = rememberPagerState()

    val scrollState = rememberScrollState()

    val scrollHeight = 120.dp
    // Converts the 120dp threshold to pixels so it can be compared with the scroll offset. For
    // example, at density 2.75 this gives 330px.
    val scrollPx = with(LocalDensity.current) {
        scrollHeight.value * density
    }
    // The scroll position in pixels. Reading it here makes the screen recompose on every scroll
    // change.
    val offset = scrollState.value
    // Loads the assessment insight, or hides the section when the risk type is unknown
    val getAssessmentResult: () -> Unit = {
        if (!isUnknownType) {
            cdmViewModel.getHealthScoreResult(codeAssessment)
        } else {
            cdmViewModel.updateUiState(AssessmentInsightSectionUiState.Hidden)
        }
    }
    // The Unit key means this runs once when the screen enters composition. Later recompositions,
    // including a change of codeAssessment, do not run it again; only refresh reloads the insight.
    LaunchedEffect(Unit) {
        getAssessmentResult()
    }
    // The fraction of the threshold scrolled so far, clamped to 0..1. With a 330px threshold, an
    // offset of 165px gives exactly 0.5, which still hides the white strip because every check is
    // "> 0.5". An offset of 200px gives about 0.61, which shows it.
    val transparency = (offset.toFloat() / scrollPx).coerceIn(0f, 1f).toFloat()
    // Only the first special status is checked. Both its category and its value must match for the
    // diabetes onboarding badge to show.
    val specialStatus = cdmResultData.specialStatus?.firstOrNull()
    val isDiabetesOnBoarding =
        specialStatus?.statusCategory == SpecialStatusCategory.DIABETES && specialStatus?.statusValue == SpecialStatusValue.DIABETES_MELLITUS

    // While the insight is loading, only a plain top bar and a loading view are drawn, so
    // pull-to-refresh is not available in this state.
    if (uiState == AssessmentInsightSectionUiState.Loading) {
        Column() {
            TopBar(
                contentColor = com.galralin.patient.R.color.primary_white,
                onBackClick = {
                    controller?.popBackStack()
                },
                modifier = Modifier.padding(top = 32.dp)
            )
            LoadingView()
        }
    } else {
        // A refresh reloads the result list through the view model and then requests the insight
        // again, or hides it again, using the same rule as the first load.
        ElvarixSwipeRefresh(
            onRefresh = {
                cdmViewModel.getCdmResult()
                getAssessmentResult()
            }) {
            // The Box stacks the toolbar overlay on top of the scrolling column, so the toolbar
            // stays fixed while the content moves beneath it.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
                        .verticalScroll(
                            state = scrollState
                        )
                ) {
                    Box {
                        HorizontalPager(
                            count = imgHeaderList.size,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(338.dp),
                            state = pagerState,
                        ) { page ->
                            CdmLandingImagePage(imgHeaderList)(this, page)
                        }
                        // The page indicator is drawn only when there are at least two header
                        // images.
                        if (imgHeaderList.size > 1) HorizontalPagerIndicator(
                            pagerState = pagerState,
                            modifier = Modifier
                                .padding(16.dp)
                                .align(Alignment.BottomCenter),
                        )
                    }
                    Column(
                        modifier = Modifier
                            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1))
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        // The info icon is left out for an unknown risk type, but the title and
                        // tooltip text are still passed.
                        TooltipContent(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            name = cdmResultData.menuTitle ?: "",
                            icon = if (!isUnknownType) R.drawable.ic_information else null,
                            tooltipText = cdmResultData.menuTooltipInfo ?: ""
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            // A null menuList gives no cards. Each card has 16dp of space above
                            // it, and each tap forwards the screen's current values to
                            // onClickCard.
                            cdmResultData.menuList?.forEach { menu ->
                                Spacer(modifier = Modifier.height(16.dp))
                                CdmLandingContentItemCard(
                                    title = menu.title ?: "",
                                    subtitle = menu.desc ?: "",
                                    imageUrl = menu.img ?: "",
                                    onClick = {
                                        onClickCard(
                                            menu = menu,
                                            navController = controller,
                                            cdmViewModel = cdmViewModel,
                                            isUnknownType = isUnknownType,
                                            riskType = riskType,
                                            codeAssessment = codeAssessment,
                                            cdmResultData = cdmResultData,
                                            childFragmentManager = childFragmentManager,
                                            customSystemMessage = customSystemMessage
                                        )
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(49.dp))
                    }
                }
                // The overlay has three layers: a 32dp white strip, the toolbar, and a 1dp shadow
                // line. The strip and the line switch fully on or off at transparency 0.5 rather
                // than fading in.
                Box {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(if (transparency > 0.5) 1f else 0f)
                            .background(colorResource(id = com.galralin.patient.R.color.primary_white))
                            .height(32.dp)
                    ) {

                    }
                    ToolbarLanding(
                        offset = transparency,
                        isDiabetesOnBoarding = isDiabetesOnBoarding,
                        isUnknownType = isUnknownType,
                        codeAssessment = codeAssessment,
                        cdmViewModel = cdmViewModel,
                        controller = controller,
                        uiState = uiState
                    )

                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .alpha(if (transparency > 0.5) 1f else 0f)
                            .shadow(1.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
}

/**
 * The toolbar row: a back button on the left and, aligned to the right, a risk badge when one
 * applies. offset is the clamped scroll fraction, and its background turns white above 0.5.
 */
@Composable
private fun ToolbarLanding(
    offset: Float,
    isDiabetesOnBoarding: Boolean,
    isUnknownType: Boolean,
    codeAssessment: String,
    uiState: AssessmentInsightSectionUiState,
    cdmViewModel: CdmLandingViewModel,
    controller: NavController?
) {
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .background(if (offset > 0.5) colorResource(id = com.galralin.patient.R.color.primary_white) else Color.Unspecified)
            .fillMaxWidth()
            .padding(end = 16.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back pops the navigation stack. It does nothing when no controller was passed.
        IconButton(
            onClick = {
                controller?.popBackStack()
            },
        ) {
            CdmLandingContentScreenSingletons.toolbarLandingBackIcon()
        }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            // The branch order gives diabetes onboarding priority over the insight badge. An
            // unknown risk type without onboarding shows no badge.
            when {
                isDiabetesOnBoarding -> {
                    // Stores the system message during composition. The screen reads it back
                    // through customSystemMessage for the consultation card.
                    cdmViewModel.setCustomSystemMessage(stringResource(id = R.string.cdm_consultation_system_message_health_profile_diabetes))
                    // The onboarding badge always shows a high risk level with fixed string
                    // resources, and tapping it runs an empty action.
                    CdmLandingContentBadgeResult(
                        assessmentRisk = AssessmentRisk.HIGH,
                        title = "${stringResource(id = R.string.health_profile)} ",
                        riskTitle = stringResource(id = R.string.has_diabetes)
                    ) {
                        ToolbarLandingEmptyAction()
                    }
                }
                !isUnknownType -> {
                    // A badge appears only in the Insight state. Any other state leaves the right
                    // side of the toolbar empty.
                    if (uiState is AssessmentInsightSectionUiState.Insight) {
                        // Fills the message template with the insight's risk title converted to
                        // title case.
                        cdmViewModel.setCustomSystemMessage(
                            stringResource(
                                id = R.string.cdm_consultation_system_message_diabetes_risk,
                                uiState.result.riskTitle.convertToTitleCase()
                            )
                        )
                        CdmLandingContentBadgeResult(
                            resultAssessment = uiState.result,
                            assessmentRisk = uiState.assessmentRisk
                        ) {
                            // Tapping the badge opens the assessment result screen for this code,
                            // marked as not coming from a survey.
                            val bundle = CdmAssessmentResultFragment.getBundle(
                                code = codeAssessment,
                                assessmentType = AssessmentType.DISEASE_RISK.enumString,
                                isFromAssessmentSurvey = false
                            )
                            controller?.navigate(
                                R.id.cdmAssessmentResultFragment,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps a tapped menu card to a navigation action. Bundle keys are plain strings, so renaming one
 * changes what the destination receives.
 */
internal fun onClickCard(
    menu: MenuEntity,
    navController: NavController? = null,
    isUnknownType: Boolean,
    codeAssessment: String,
    cdmResultData: CdmResultEntity,
    childFragmentManager: FragmentManager,
    cdmViewModel: CdmLandingViewModel,
    customSystemMessage: String? = null,
    riskType: RiskTypeCDM
) {
    // A missing categoryId becomes "". That value goes into the assessment, lab test and health
    // plan bundles.
    val categoryId = cdmResultData.categoryId ?: ""
    // Computed from the entity's own riskType string, the same way the screen derives riskType.
    val isLowRisk = RiskTypeCDM.getValueOf(cdmResultData.riskType ?: "") == RiskTypeCDM.LOW_RISK
    // A menu with a null type does nothing.
    menu.type?.let { type ->
        val headerPageContent = cdmResultData.headerPageContentList?.find {
            it.type == type
        }
        // Menu types that none of the branches list fall through to the empty else branch, so the
        // tap does nothing.
        when (MenuType(type)) {
            MenuType.ASSESSMENT -> {
                // Without a NavController, the assessment card does nothing, not even the
                // prerequisite check.
                navController?.let { nvc ->
                    if (isUnknownType) {
                        // For an unknown risk type, the prerequisite check runs first. Only after
                        // it passes does the disease-risk survey open, with the code lowercased.
                        checkPrerequisite(
                            childFragmentManager,
                            cdmViewModel,
                            true
                        ) {
                            HealthAssessmentFragment.navigationToAssessmentSurvey(
                                navController = nvc,
                                code = codeAssessment.lowercase(),
                                assessmentType = AssessmentType.DISEASE_RISK.enumString,
                                isFromCDM = true
                            )
                        }
                    } else {
                        // For a known risk type, the lifestyle screen opens with the header
                        // content copied with isLowRisk set, plus the category id.
                        val bundle = bundleOf(
                            "HeaderPageContent" to headerPageContent?.copy(isLowRisk = isLowRisk),
                            "CategoryId" to categoryId
                        )
                        nvc.navigate(R.id.lifeStyleCdmFragment, bundle)
                    }
                }
            }

            // Consultation gets the header content with isLowRisk and the system message set by
            // the toolbar. That message is null if the toolbar has not set one.
            MenuType.CONSULTATION -> {
                navController?.navigate(
                    R.id.cdmDoctorConsultationFragment,
                    bundleOf(
                        "HeaderPageContent" to headerPageContent?.copy(isLowRisk = isLowRisk),
                        "CustomSystemMessage" to customSystemMessage
                    )
                )
            }

            // Lab test gets the header content unchanged, without the isLowRisk copy, plus the
            // category id.
            MenuType.LABTEST -> {
                navController?.navigate(
                    R.id.cdmLabTestFragment, bundleOf(
                        "HeaderPageContent" to headerPageContent,
                        "CategoryId" to categoryId
                    )
                )
            }

            // The article list receives only the header content.
            MenuType.ARTICLE -> {
                navController?.navigate(
                    R.id.articleListCdmFragment, bundleOf(
                        "HeaderPageContent" to headerPageContent
                    )
                )
            }

            // The health shop screen receives only the header content.
            MenuType.HEALTHSHOP -> {
                navController?.navigate(
                    R.id.cdmHealthShopServiceFragment, bundleOf(
                        "HeaderPageContent" to headerPageContent
                    )
                )
            }

            // The health plan product is built from the category id and the risk type's enum name.
            MenuType.HEALTHPLAN -> {
                navController?.navigate(
                    R.id.healthPlanServiceCdmFragment, bundleOf(
                        "HeaderPageContent" to headerPageContent,
                        "HealthPlanProduct" to HealthPlanProduct(
                            categoryId,
                            riskType.name
                        )
                    )
                )
            }

            else -> {}
        }
    }
}

/**
 * A badge row with fixed text and a low risk level. It draws the same layout as ToolbarLanding,
 * with a white background and no scroll dependence.
 */
@Composable
fun BadgeLong() {
    Row(
        modifier = Modifier
            .alpha(1f)
            .background(colorResource(id = com.galralin.patient.R.color.primary_white))
            .fillMaxWidth()
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button here calls an empty action instead of navigating.
        IconButton(
            onClick = {
                BadgeLongEmptyAction()
            },
        ) {
            CdmLandingContentScreenSingletons.badgeLongBackIcon()
        }

        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End) {
            // The badge title, risk title and risk level are all fixed here rather than read from
            // state.
            CdmLandingContentBadgeResult(
                title = "Resiko Diabetes ",
                riskTitle = "Mungkin Di Bawah Rata-rata rata",
                assessmentRisk = AssessmentRisk.LOW
            ) {
                BadgeLongNestedEmptyAction()
            }
        }
    }
}

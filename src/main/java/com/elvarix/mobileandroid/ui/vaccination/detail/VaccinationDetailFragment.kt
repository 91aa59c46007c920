/*
 * Shows one vaccine's detail page as a Compose screen inside a fragment. The fragment reads the
 * vaccine id from its arguments in initViewModel and asks the view model to load it. The screen
 * collects the detail and loyalty states and picks loading, error or success content inside a
 * shared Scaffold with a back-arrow top bar. On success, a bottom price sheet shows the price, any
 * discount and the loyalty points. Its book button runs a fragment callback that opens a login
 * dialog or the assessment survey, passing on a copy of the id and entity arguments.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineAssessmentFragment
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.*
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity
import com.elvarix.mobileandroid.ui.productdetails.component.EarnPointProductDetailComponent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal
import com.elvarix.mobileandroid.core.base.BaseFragment


/**
 * Hosts the vaccine detail screen; the view is a ComposeView built in onCreateView rather than an
 * inflated binding.
 */
@AndroidEntryPoint(BaseFragment::class)
class VaccinationDetailFragment : Hilt_VaccinationDetailFragment() {

    /**
     * Scoped to this fragment and handed to VaccineDetailScreen, so the screen observes the same
     * instance that initViewModel asks to load.
     */
    private val viewModel: VaccinationDetailViewModel by viewModels()
    /**
     * Stays "-1" when there are no arguments or no VACCINE_ID, and is then passed to
     * getVaccineDetail unchanged.
     */
    private var vaccineId = "-1"

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it is
            // tied to the view rather than to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Copies only VACCINE_ID and VACCINE_ENTITY out of the fragment arguments; a
                // missing key is left out, and null arguments give an empty bundle. It runs inside
                // setContent, so the copy is made again whenever this content recomposes.
                val args = Bundle().apply {
                    arguments?.let { bundle ->
                        bundle.getString(VACCINE_ID)?.let {
                            putString(VACCINE_ID, it)
                        }
                        // API 33 and above use the typed getParcelable overload; older versions
                        // fall back to the untyped one.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            bundle.getParcelable(VACCINE_ENTITY, VaccinationCatalogueItemEntity::class.java)?.let {
                                putParcelable(VACCINE_ENTITY, it)
                            }
                        } else {
                            bundle.getParcelable<VaccinationCatalogueItemEntity>(VACCINE_ENTITY)?.let {
                                putParcelable(VACCINE_ENTITY, it)
                            }
                        }
                    }
                }
                // Passes the fragment's view model explicitly, so the composable's default
                // viewModel() is not used here.
                VaccineDetailScreen(
                    findNavController(),
                    viewModel
                ) {
                    // Login is checked when the button is clicked, not at composition. Logged-out
                    // users get the dialog (origin None, empty tag, child fragment manager);
                    // logged-in users go to the survey. Both receive the same copied args.
                    if(!viewModel.verifyUserLoggedIn()) {
                        NonLoginDialog.newInstance(NavigationOrigin.None, args).show(childFragmentManager, "")
                    } else {
                        VaccineAssessmentFragment.navigationToVaccineAssessmentSurvey(findNavController(), args)
                    }
                }
            }
        }
    }

    /**
     * Calls super first, then reads the id with a "-1" default. getString returns that default
     * when the key is absent or maps to null. Loading the detail is started only here.
     */
    override fun initViewModel() {
        super.initViewModel()
        arguments?.let {
            vaccineId = it.getString(VACCINE_ID, "-1")
        }
        viewModel.getVaccineDetail(vaccineId)
    }

    /**
     * Argument keys shared by the fragment arguments and the bundle copied for login or survey
     * navigation.
     */
    companion object {
        const val VACCINE_ID = "VACCINE_ID"
        const val VACCINE_ENTITY = "VACCINE_ENTITY"
    }
}

/**
 * Which content is shown depends only on uiState. The loyalty state is read only in the success
 * branch, so a slow or failed points lookup never blocks the detail page.
 */
@Composable
fun VaccineDetailScreen(
    controller: NavController?,
    model: VaccinationDetailViewModel = viewModel(),
    checkBeforeNavigateToSurvey: () -> Unit
) {
    val vaccinationDetailState by model.uiState.collectAsStateLifecycleAware()
    val loyaltyUiState by model.loyaltyUiState.collectAsStateLifecycleAware()

    MaterialTheme() {
        // Binding the state to a local val lets the Success branch smart-cast and read
        // state.vaccineDetail.
        when (val state = vaccinationDetailState) {
            is VaccinationDetailUiState.Loading -> {
                // Loading and error keep the layout's default bottom bar, so no price sheet
                // appears until the detail arrives.
                VaccinationLayout(controller = controller) {
                    VaccinationLoadingContent()
                }

            }
            is VaccinationDetailUiState.Error -> {
                VaccinationLayout(controller = controller) {
                    VaccinationErrorContent()
                }

            }
            is VaccinationDetailUiState.Success -> {
                val vaccineDetail = state.vaccineDetail
                // Null unless the loyalty state is Success. The sheet then gets a null earnPoint
                // and hides the points row.
                val loyaltyData = (loyaltyUiState as? LoyaltyCalculatePointUiState.Success)?.data

                VaccinationLayout(
                    controller = controller,
                    bottomBar = {
                        VaccineDetailScreenBottomBar(
                            vaccineDetail = vaccineDetail,
                            loyaltyData = loyaltyData,
                            checkBeforeNavigateToSurvey = checkBeforeNavigateToSurvey
                        )
                    }
                ) {
                    VaccineDetailsContent(vaccineDetail)
                }
            }
        }
    }
}
/**
 * Any screen state is wrapped in the same top bar and an optional bottom bar. With a null
 * controller the back button does nothing.
 */
@Composable
fun VaccinationLayout(
    controller: NavController?,
    bottomBar: @Composable () -> Unit = { VaccinationDefaultBottomBar() },
    content: @Composable () -> Unit
) {
    // Only the scaffold's bottom padding is applied, which keeps the last section clear of the
    // price sheet. The centred arrangement centres the loading and error content, while the detail
    // content fills the whole area itself.
    Scaffold(
        topBar = {
            TopBar(
                backgroundColor = com.galralin.patient.R.color.bg_light_beige,
                onBackClick = { controller?.popBackStack() },
                elevation = dimensionResource(R.dimen.consultation_header_elevation)
            )
        },
        bottomBar = {
            bottomBar()
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    )
}

@Composable
private fun VaccineDetailsContent(vaccineDetails: VaccineDetailEntity) {
    // The gradient runs vertically from y = 0 to y = 500 pixels and is painted behind the whole
    // box by drawBehind.
    val backgroundGradient = Brush.linearGradient(
        colorStops = arrayOf(
            1.0f to colorResource(id = com.galralin.patient.R.color.bg_light_beige),
            1.0f to  colorResource(id = com.galralin.patient.R.color.sys_grey_1)
        ),
        start = Offset(0f, 0f),
        end = Offset(0f,500f)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .drawBehind {
                drawRect(brush = backgroundGradient)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or failing thumbnail URL shows the vaccine icon, the same drawable used while
            // loading.
            AsyncImage(
                model = vaccineDetails.thumbnailUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp),
                placeholder = painterResource(R.drawable.ic_vaccine_icon),
                error = painterResource(R.drawable.ic_vaccine_icon)
            )
            VaccineDetailCard(
                vaccineName = vaccineDetails.name,
                brandName = vaccineDetails.brand,
                numOfDoses = vaccineDetails.numberOfDoses
            )
            // Sections appear in this fixed order. DetailTitleAndBody draws nothing for a blank
            // description, so empty fields drop out with their titles.
            DetailTitleAndBody(
                titleStringId = R.string.diagnostics_vaccination_details_about,
                description = vaccineDetails.description
            )
            DetailTitleAndBody(
                titleStringId = R.string.diagnostics_vaccination_details_sideeffects,
                description = vaccineDetails.sideEffect
            )
            DetailTitleAndBody(
                titleStringId = R.string.diagnostics_vaccination_details_halalcert,
                description = vaccineDetails.halalDescription
            )
            DetailTitleAndBody(
                titleStringId = R.string.diagnostics_vaccination_details_adminstration,
                description = vaccineDetails.administration
            )
            DetailTitleAndBody(
                titleStringId = R.string.diagnostics_vaccination_benefits,
                description = vaccineDetails.benefit
            )
            DetailTitleAndBody(
                titleStringId = R.string.diagnostics_vaccination_termsnconditions,
                description = vaccineDetails.termsAndConditions
            )


        }
    }

}

/**
 * A white rounded card with the vaccine name, brand and a dose line. The two padding calls stack,
 * giving 36dp on top and 16dp on the other sides.
 */
@Composable
private fun VaccineDetailCard(vaccineName: String, brandName: String, numOfDoses: Int) {
    Card(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 4.dp
    )
    {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixCardTitleText(
                cardTitle = vaccineName
            )
            ElvarixCardBodyText(
                bodyText = brandName
            )

            // A count above 1 picks the plural string, for example 3 gives the doses text
            // formatted with 3. A count of 1 or less, including 0, picks the single-dose string,
            // which is still formatted with the number.
            val dosesText = if(numOfDoses > 1) {
                stringResource(
                    id = R.string.diagnostics_vaccination_details_doses,
                    numOfDoses
                )
            } else {
                stringResource(
                    id = R.string.diagnostics_vaccination_details_singledose,
                    numOfDoses
                )
            }

            ElvarixBodyContentTextInBlack(
                bodyText = dosesText,
            )
        }
    }
}

/**
 * Returns before any state is remembered when the description is blank, so neither title nor body
 * is emitted.
 */
@Composable
private fun DetailTitleAndBody(titleStringId: Int, description: String) {
    if (description.isBlank()) return
    // readLimit: the text was cut at the threshold; readLess: the full text is shown
    val readLimit = remember { mutableStateOf(false) }
    val readLess = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleText(
            bodyText = stringResource(id = titleStringId),
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        )
        // Six lines when collapsed and up to fifty when expanded. The text component also gets a
        // threshold of 6 and reports through onMoreClick, which sets readLimit.
        val maxLineLimit = if(readLess.value) 50 else 6
        ElvarixCardBodyTextWithThreshold(
            cardBodyText = description,
            maxLine = maxLineLimit,
            thresholdLimit = 6,
            onMoreClick = { readLimit.value = true }
        )

        // Trace: at first both flags are false, so the label is empty and no link is drawn. After
        // onMoreClick the label is "read more". Clicking it sets readLess, which gives 50 lines
        // and "read less". Clicking again clears readLess, but readLimit stays true, so "read
        // more" and the 6-line limit come back.
        when {
            readLimit.value && !readLess.value -> stringResource(id = R.string.diagnostics_vaccination_details_readmore)
            readLess.value -> stringResource(id = R.string.diagnostics_vaccination_details_readless)
            else -> ""
        }.let { readText ->
            if (readText.isNotBlank()) {
                ElvarixCardBodyTextWithLink(
                    cardBodyText = readText,
                    onClickText = {
                        readLess.value = !readLess.value
                    }
                )
            }
        }



    }
}


/**
 * Lists of seven or more show the first six plus a "view all" link. After the click, only the
 * viewAll block renders, showing every item, and there is no way to collapse again. For example, 8
 * items show 6 and then all 8. Lists of six or fewer are always shown whole, and an empty list
 * shows only the title.
 */
@Composable
private fun DetailTitleAndList(titleStringId: Int, listItems: List<String>) {
    val hasAllValueShow = listItems.size >= 7
    val viewAll = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBodyTitleText(
            bodyText = stringResource(id = titleStringId),
            modifier = Modifier.padding(bottom = 8.dp),
        )
        if (hasAllValueShow && !viewAll.value) {
            listItems.take(6).forEach { inclusion ->
                ListItem(inclusion)
            }

        } else if (!hasAllValueShow) {
            listItems.forEach { inclusion ->
                ListItem(inclusion)
            }
        }
        if (viewAll.value) {
            listItems.forEach { inclusion ->
                ListItem(inclusion)
            }
        }
        if (hasAllValueShow && !viewAll.value) {
            ElvarixCardBodyTextWithLink(
                cardBodyText = stringResource(id = R.string.view_all),
                modifier = Modifier.padding(start = 20.dp),
                onClickText = {
                    viewAll.value = true
                })
        }
    }
}

/**
 * One row: a small check icon top-aligned with the text, 4dp apart.
 */
@Composable
private fun ListItem(inclusion: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_check_circle),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(com.galralin.patient.R.dimen.text_icon_small_size_12))
        )

        ElvarixBodyContentText(
            modifier = Modifier.padding(start = 4.dp),
            bodyText = inclusion,
        )
    }
}

/**
 * Shows actualPrice as the main price. The original is shown struck through only when it is
 * strictly higher, and the points row appears only for a non-empty earnPoint. The button is always
 * enabled and just forwards to onBookClick.
 */
@Composable
fun PurchaseSheet(
    originalPrice: BigDecimal,
    actualPrice: BigDecimal,
    discountPercent: Int,
    earnPoint: String? = "",
    onBookClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ElvarixCardTitleBoldText(
                        modifier = Modifier.padding(end = 4.dp),
                        cardBodyText = stringResource(
                            id = R.string.diagnostics_vaccination_details_price,
                            actualPrice.toCurrency()
                        )
                    )

                    ElvarixContentSmallText(
                        bodyText = stringResource(id = R.string.diagnostics_vaccination_details_excludetaxes),
                    )

                }
                // BigDecimal comparison ignores scale here. 2500 against 3000 shows the struck
                // 3000, while 2500.00 against 2500 counts as equal and shows no second row.
                if (actualPrice < originalPrice) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ElvarixBodyContentStrikeText(
                            modifier = Modifier.padding(end = 4.dp),
                            bodyText = stringResource(
                                id = R.string.diagnostics_vaccination_details_price,
                                originalPrice.toCurrency()
                            )
                        )
                    }
                }

                // The default "" and a null from missing loyalty data both skip the component.
                if(!earnPoint.isNullOrEmpty()) {
                    // reuses the earn-point component from product details
                    EarnPointProductDetailComponent(
                        earnPoint = earnPoint
                    )
                }
            }

            Button(
                onClick = {
                    onBookClick()
                },
                enabled = true,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(com.galralin.patient.R.color.primary_black)
                ),
            ) {
                PurchaseSheetButtonLabel()
            }
        }
    }
}

/**
 * Renders 2500 as the price with 3000 struck through and no points row, since earnPoint keeps its
 * empty default.
 */
@Preview
@Composable
fun PurchaseSheetPreview() {
    PurchaseSheet(
        originalPrice = BigDecimal("3000"),
        actualPrice = BigDecimal("2500"),
        discountPercent = 15,
        onBookClick = {}
    )
}

/**
 * A centred spinner filling the space between the bars.
 */
@Composable
private fun VaccinationLoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        androidx.compose.material.CircularProgressIndicator()
    }
}

/**
 * Shows one generic error string; the state carries no message to display.
 */
@Composable
private fun VaccinationErrorContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ElvarixBodyContentText(text = stringResource(id = R.string.error_message))
    }
}

/**
 * The price sheet with the points the booking earns; booking first checks login and the
 * eligibility survey.
 */
@Composable
private fun VaccineDetailScreenBottomBar(
    vaccineDetail: VaccineDetailEntity,
    loyaltyData: com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity?,
    checkBeforeNavigateToSurvey: () -> Unit
) {
    // Maps the entity's discountPrice to the sheet's main price. A missing loyalty result passes a
    // null totalPoint, which hides the points.
    PurchaseSheet(
        originalPrice = vaccineDetail.originalPrice,
        actualPrice = vaccineDetail.discountPrice,
        discountPercent = vaccineDetail.discountPercent,
        earnPoint = loyaltyData?.totalPoint,
        onBookClick = checkBeforeNavigateToSurvey
    )
}

/**
 * Emits nothing, so the loading and error screens have no bottom bar.
 */
@Composable
private fun VaccinationDefaultBottomBar() {
}

@Composable
private fun PurchaseSheetButtonLabel() {
    ElvarixButtonText(text = stringResource(id = R.string.diagnostics_vaccination_details_cta_book))
}

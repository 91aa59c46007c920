/*
 * Renders the home screen in Compose: a toolbar with avatar, greeting, loyalty badge and chat icon
 * sits above a scrollable column of entry-point sections, a localized health-plan banner and a
 * wellness grid. HomeScreen reads the loyalty UUID, user profile, loyalty tier and remote config
 * from HomeViewModel as Compose state and passes them to HomeScreenToolbar and ProfilePicture.
 * Click handlers route through NavController destination ids, and profile and chat taps first go
 * through HomeFragment.checkPreLogin. A tier-upgrade dialog is composed while the model reports a
 * non-empty loyalty UUID. In developer mode, buttons that open individual screens with sample
 * arguments are appended.
 */
package com.elvarix.mobileandroid.ui.home

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyBadge
import com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyTier
import com.elvarix.mobileandroid.design.loyaltybadge.ShimmerLoyaltyBadge
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity.Subscription.EndReview
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity.Subscription.ReviewResultCode
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.main.AppFeatures
import com.elvarix.mobileandroid.ui.articles.entrypoint.ArticlesEntryPointSection
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.FindPlanCardSection
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.ui.healthplanv2.completed.HealthPlanCompletedFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.CompletedHealthPlanData
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete.ExerciseCompleteFragment
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.ExerciseSummaryFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.meal.search.SearchMealExtra
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentEntryPointSection
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragmentArgs
import com.elvarix.mobileandroid.ui.home.model.ExploreWellnessCard
import com.elvarix.mobileandroid.ui.loyalty.TierUpgradeDialog
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileFragment
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.ui.myplan.sharedviews.HorizontalQuickLinkView
import com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyOnHomeScreen
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.ui.promobanner.entrypoint.PromoBannerEntryPointSection
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Entry composable for the home page. The model defaults to the ViewModel that viewModel()
 * resolves for the current owner, and the same instance is handed to the toolbar handlers and to
 * the survey and assessment sections. The quick links and wellness cards come from the caller, not
 * from the model.
 */
@Composable
fun HomeScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: HomeViewModel = viewModel(),
    quickLinksList: List<IconScrollViewItem>,
    exploreWellnessCards: List<ExploreWellnessCard>
) {
    // Remembered so the scroll offset survives recomposition. The same instance drives the
    // scrolling column and the isScrollOnTop check, so both always describe the same position.
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel. Scrolling from 0 to 10 flips it to false once, and going on to 200 causes no further
    // change.
    val isScrollOnTop by remember {
        derivedStateOf { scrollState.value == 0 }
    }

    // Read as Compose state, so each new UUID emission recomposes this function and re-evaluates
    // the dialog condition below.
    val loyaltyUuid by model.loyaltyUUID.collectAsStateLifecycleAware()

    // Dismissal is driven by state. The dialog leaves composition only once loyaltyUUID becomes an
    // empty string. The close handler asks the model to read the tier change, and the button
    // handler navigates to the tier benefit screen.
    if (loyaltyUuid.isNotEmpty()) {
        TierUpgradeDialog(
            onButtonClick = {
                navController.navigate(R.id.tierBenefitFragment)
            },
            onCloseClick = {
                model.readLoyaltyTiersChange()
            }
        )
    }

    // The Box lets the card further down overlay the column by aligning to BottomCenter instead of
    // taking part in the column layout.
    Box(modifier = Modifier.fillMaxSize()) {
        val context = LocalContext.current
        // Profile, loyalty and config flows are collected here as state. A new emission from any
        // one of them recomposes this Box and everything that reads it.
        val userData by model.userDataState.collectAsStateLifecycleAware()
        val loyaltyUiState by model.loyaltyUiState.collectAsStateLifecycleAware()
        val configState by model.configState.collectAsStateLifecycleAware()
        Column(modifier = Modifier.fillMaxSize()) {
            // Placed outside the scrolling column, so the toolbar stays fixed while the content
            // beneath it scrolls.
            HomeScreenToolbar(
                state = userData,
                onProfileClick = {
                    HomeFragment.checkPreLogin(childFragmentManager, model) {
                        // The navigation runs inside the callback handed to checkPreLogin,
                        // together with the child fragment manager and model, rather than being
                        // called directly from the click.
                        navController.preLoginAction()
                    }
                },
                onChatClick = {
                    HomeFragment.checkPreLogin(childFragmentManager, model) {
                        // The chat icon follows the same pre-login gate as the profile picture,
                        // but runs preLoginTierAction once the gate passes.
                        navController.preLoginTierAction()
                    }
                },
                isUserLogin = model.verifyUserLoggedIn(),
                loyaltyDataState = loyaltyUiState,
                onClickBadge = {
                    navController.navigate(R.id.tierBenefitFragment)
                }
            )
            // weight(1f) gives this column the height left after the toolbar. That bounded height
            // lets verticalScroll with the shared scrollState scroll the sections below.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(scrollState)
            ) {
                // The dimension comes from the com.galralin.patient resource class, not from this
                // app's R.
                Spacer(modifier = Modifier.height(dimensionResource(com.galralin.patient.R.dimen.margin_2)))

                // Quick links render in the order the caller's list provides them.
                HorizontalQuickLinkView(quickLinksList)

                // Receives the same navController, fragment manager and model as the rest of the
                // screen, so its navigation and state share those owners.
                PersonalizationSurveyOnHomeScreen(
                    navController = navController,
                    childFragmentManager = childFragmentManager,
                    model = model
                )

                PromoBannerEntryPointSection(
                    navController = navController
                )

                AssessmentEntryPointSection(
                    navController = navController,
                    fragmentManager = childFragmentManager,
                    model = model
                )

                // Takes the first config entry whose section is "ACCESS_BANNER_TITLE" and keeps
                // both texts as Pair(id, en). If the config data, its contents or a matching entry
                // is missing, the result is Pair("", ""). When two entries share the section, the
                // earlier one wins.
                val accessBannerTitle = configState.data?.contents?.firstOrNull {
                    it.section == "ACCESS_BANNER_TITLE"
                }?.let {
                    Pair(it.id, it.en)
                } ?: Pair("", "")

                // Same lookup as the title, keyed on "ACCESS_BANNER_BUTTON", with the same
                // empty-pair fallback.
                val accessBannerButtonText = configState.data?.contents?.firstOrNull {
                    it.section == "ACCESS_BANNER_BUTTON"
                }?.let {
                    Pair(it.id, it.en)
                } ?: Pair("", "")

                // The locale is read from the context on each recomposition of this column.
                // Comparing the res values means any language other than English falls through to
                // the first element.
                val localeLang = LocaleHelper.getLanguage(context)
                // If the locale res equals ENGLISH.res, the title is the pair's en text (second).
                // Otherwise it is the id text (first). With an empty fallback pair, both branches
                // give "".
                val title = if (localeLang.res == Language.ENGLISH.res) {
                    accessBannerTitle.second
                } else {
                    accessBannerTitle.first
                }

                // The button label uses the same language rule as the title. For example, a
                // non-English locale with entry Pair("X", "Y") gives "X".
                val buttonText = if (localeLang.res == Language.ENGLISH.res) {
                    accessBannerButtonText.second
                } else {
                    accessBannerButtonText.first
                }

                // The card receives whatever text the lookups produced, including empty strings
                // when config has not loaded.
                FindPlanCardSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    titleBanner = title,
                    titleButtonBanner = buttonText
                ) {
                    // Navigation happens before the tracking call in the same click. Both use the
                    // model and controller captured at composition time.
                    navController.navigate(R.id.healthPlanLandingFragment)
                    model.trackMoEngageHealthPlan()
                }

                // The articles section gets only the navController and handles its own navigation.
                ArticlesEntryPointSection(navController = navController)

                // Renders the caller-supplied wellness cards as a grid inside the scrolling
                // column.
                ExploreWellnessGridView(wellnessCards = exploreWellnessCards)
                Spacer(modifier = Modifier.height(dimensionResource(com.galralin.patient.R.dimen.margin_5)))

                // The flag is checked at composition, so the developer buttons are added to or
                // dropped from this column with it.
                if (AppFeatures.DEVELOPER_MODE.enabled()) {
                    // The buttons are emitted straight into this Column, so they stack vertically
                    // and scroll with the rest of the content.
                    HomeScreenTempButtons(navController = navController)
                }
                // Adds 150dp of trailing scroll space after the last item.
                Spacer(modifier = Modifier.height(150.dp))
            }
        }
        // Reads the derived boolean. The card is composed while the offset is 0 and removed as
        // soon as the user scrolls away from the top.
        if (isScrollOnTop) {
            // Aligned to the bottom centre of the Box with 8dp vertical padding and a 48dp corner
            // radius, drawn flat with zero elevation.
            Card(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(48.dp),
                elevation = 0.dp,

                ) {
            }
        }
    }
}

/**
 * Top bar composable. The left group shows the avatar and greeting. The right group shows the
 * loyalty badge, for logged-in users, followed by the chat icon. Profile and chat clicks default
 * to no-ops when not supplied, while onClickBadge has to be passed.
 */
@Composable
private fun HomeScreenToolbar(
    state: UserProfileDataUiState,
    onProfileClick: () -> Unit = {},
    onChatClick: () -> Unit = {},
    isUserLogin: Boolean,
    loyaltyDataState: HomeUiState,
    onClickBadge: () -> Unit
) {
    // Elevated by 3dp so it casts a shadow over the scrolling content below. The white background
    // sits in the modifier chain ahead of the size modifiers.
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 3.dp
    ) {
        // SpaceBetween pushes the avatar-and-greeting group to the start and the badge-and-chat
        // group to the end of the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Profile data is taken only from the Success state. Any other state yields null,
                // which leads to the ic_logo image and the guest greeting.
                val patientProfileData =
                    (state as? UserProfileDataUiState.Success)?.patientProfileData

                // Passes the avatar Base64 string unchanged. The null, empty and undecodable cases
                // are resolved inside ProfilePicture.
                ProfilePicture(
                    base64ImageUrl = patientProfileData?.avatar,
                    onClick = onProfileClick,
                )

                // Fills the greeting format string with the first name. If the profile or first
                // name is null, the guest name resource is used instead.
                ElvarixMediumText(
                    text = stringResource(
                        R.string.home_page_user_greeting,
                        patientProfileData?.firstName ?: stringResource(R.string.home_page_username_guest)
                    )
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Extracted before the when. In the Success branch, a null data value renders
                // nothing rather than a shimmer.
                val stateData = ((loyaltyDataState as? HomeUiState.Success)?.data)
                // Logged-out users get no badge slot at all. In that case the right-hand group
                // holds just the chat icon.
                if (isUserLogin) {
                    when (loyaltyDataState) {
                        is HomeUiState.Success -> {
                            stateData?.let {
                                // The tier is looked up from the uppercased name, so a name of
                                // "abc" is passed to getValueOf as "ABC". Tapping the badge
                                // forwards to the caller's onClickBadge.
                                LoyaltyBadge(
                                    badge = LoyaltyTier.getValueOf(it.name.uppercase()),
                                    onClickBadge = {
                                        onClickBadge()
                                    }
                                )
                            }
                        }

                        // While the tier loads, a shimmer placeholder holds the badge position.
                        HomeUiState.Loading -> {
                            ShimmerLoyaltyBadge()
                        }

                        else -> {
                            // Every state besides Success and Loading also shows the shimmer, so
                            // the badge slot is not left empty.
                            ShimmerLoyaltyBadge()
                        }
                    }
                }

                // Fixed 24dp size. The click is wired directly to onChatClick, which HomeScreen
                // gates behind checkPreLogin.
                Icon(
                    painter = painterResource(R.drawable.ic_csa),
                    contentDescription = "id",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            onClick = onChatClick
                        ),
                )
            }
        }
    }
}

/**
 * Draws the 40dp toolbar avatar and forwards taps to onClick. The circular clip and 2dp accent
 * border are added whenever the string is non-null, including when it is empty. For a null string,
 * the ic_logo image is drawn unclipped and without a border.
 */
@Composable
private fun ProfilePicture(base64ImageUrl: String?, onClick: () -> Unit) {
    // A null value shows the ic_logo drawable. An empty string, or Base64 that BitmapFactory
    // cannot decode to an image, shows the default avatar. It is decoded again on each
    // recomposition of this function.
    val bitmap = base64ImageUrl
        ?.run {
            // An empty string is caught here, before Base64.decode, so nothing is decoded for it.
            if (isEmpty()) {
                ImageBitmap.imageResource(R.drawable.ic_avatar_profile)
            } else {
                // Base64.DEFAULT decoding. The whole byte array, offset 0 to its full length, is
                // then handed to BitmapFactory.
                val decodedString: ByteArray = Base64.decode(this, Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(
                    decodedString, 0, decodedString.size
                )
                decodedByte?.asImageBitmap() ?: ImageBitmap.imageResource(R.drawable.ic_avatar_profile)
            }
        }
        ?: ImageBitmap.imageResource(R.drawable.ic_logo)
    // contentDescription is null, so accessibility services treat the picture as decorative.
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = Modifier
            .then(
                base64ImageUrl?.run {
                    // The clip is applied before the border, and both come before size(40.dp) and
                    // clickable in the chain. The circular shape therefore also bounds the border
                    // drawn at that size.
                    Modifier.clip(CircleShape)
                        .border(
                            width = 2.dp,
                            color = colorResource(id = com.galralin.patient.R.color.accent_color),
                            shape = CircleShape,
                        )
                } ?: Modifier
            )
            .size(40.dp)
            .clickable(onClick = onClick)
    )
}

/**
 * Full-width surface with only the top corners rounded by 8dp, at the standard bottom app bar
 * elevation. The caller's modifier is applied first, then fillMaxWidth.
 */
@Composable
fun BottomCardTrack(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        elevation = AppBarDefaults.BottomAppBarElevation
    ) {
    }
}

/**
 * Preview entry that renders the card with its default modifier.
 */
@Preview
@Composable
fun BottomCardTrackPreview() {
    BottomCardTrack()
}

// Shortcuts to individual screens, shown only in developer mode
@Composable
fun HomeScreenTempButtons(
    navController: NavController,
) {
    // Each button here has its own click handler that opens one destination. Because this function
    // emits no layout of its own, the buttons take the arrangement of whatever container calls it.
    Button(
        onClick = {
            navController.navigate(R.id.TestCreatePasswordFragment)
        }
    ) {
    }

    // Opens the consultation chat with a fixed chat group id, ExpertModel.DEFAULT and an empty
    // subscription id. The Param object is stored in the bundle under the key "param".
    Button(
        onClick = {
            navController.navigate(
                resId = R.id.HealthPlanConsultationChatFragment,
                args = bundleOf(
                    "param" to Param(
                        chatGroup = ChatGroupModel(
                            chatGroupId = "250228759396354"
                        ),
                        expert = ExpertModel.DEFAULT,
                        healthPlanSubscriptionId = ""
                    )
                )
            )
        }
    ) {
    }
    // SearchMealExtra is built positionally with sample values, including empty lists and nulls,
    // and placed in the bundle under the key "extra".
    Button(
        onClick = {
            val extra = SearchMealExtra(
                "Lunch",
                "subscriptionID",
                1,
                null,
                "mealTypeCode",
                emptyList(),
                emptyList(),
                null
            )
            navController.navigate(
                resId = R.id.searchMealFragment,
                args = bundleOf("extra" to extra)
            )
        }
    ) {}

    // Reuses the bundle exposed on ExerciseCompleteFragment.mockBundle, so the arguments are
    // defined in that class, not here.
    Button(onClick = {
        navController.navigate(
            resId = R.id.exerciseCompleteFragment,
            args = ExerciseCompleteFragment.mockBundle
        )
    }) {

    }

    // Navigates to the exercise summary with ExerciseExtra(false, 1, 0, 1, "subscriptionId"),
    // converted by ExerciseSummaryFragmentArgs.toBundle().
    Button(onClick = {
        val summaryData = HealthPlanExerciseEntity(
            "title",
            false,
            false,
            "intensity",
            listOf(
                HealthPlanExerciseEntity.DailyExerciseEntity(
                    typeCode = "typeCode",
                    typeName = "Warm up",
                    exercises = listOf(
                        HealthPlanExerciseEntity.ExerciseEntity(
                            "referenceId-1",
                            "Jogging",
                            "",
                            "categoryCode",
                            "categoryName",
                            "imageUrl",
                            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
                            "imageUrl",
                            "videoUrl",
                            1.0F,
                            300,
                            2,
                            15,
                            400.0,
                            0,
                            emptyList(),
                            "DHC",
                            300
                        ),
                        HealthPlanExerciseEntity.ExerciseEntity(
                            "referenceId-2",
                            "Stretching",
                            "",
                            "categoryCode",
                            "categoryName",
                            "imageUrl",
                            "https://clips.example/videos/sample_20s.mp4",
                            "imageUrl",
                            "videoUrl",
                            1.0F,
                            15,
                            2,
                            15,
                            400.0,
                            0,
                            emptyList(),
                            "DHC",
                            15
                        )
                    )
                ),
                HealthPlanExerciseEntity.DailyExerciseEntity(
                    typeCode = "typeCode",
                    typeName = "Main",
                    exercises = listOf(
                        HealthPlanExerciseEntity.ExerciseEntity(
                            "referenceId-3",
                            "Wiwiwiwi",
                            "",
                            "categoryCode",
                            "categoryName",
                            "imageUrl",
                            "https://storage.example/exercise-plans/video/sample.mp4?X-Amz-Security-Token=<SECURITY_TOKEN>&X-Amz-Credential=<CREDENTIAL>&X-Amz-Signature=<SIGNATURE>",
                            "imageUrl",
                            "videoUrl",
                            1.0F,
                            10,
                            4,
                            15,
                            400.0,
                            0,
                            emptyList(),
                            "DHC",
                            10
                        ),
                        HealthPlanExerciseEntity.ExerciseEntity(
                            "referenceId-4",
                            "Cacacaca",
                            "",
                            "categoryCode",
                            "categoryName",
                            "imageUrl",
                            "videoUrl4",
                            "imageUrl",
                            "videoUrl",
                            1.0F,
                            10,
                            3,
                            15,
                            400.0,
                            0,
                            emptyList(),
                            "DHC",
                            10
                        )
                    )
                )
            )
        )
        val extra = ExerciseExtra(false, 1, 0, 1, "subscriptionId")
        navController.navigate(
            resId = R.id.exerciseSummaryFragment,
            args = ExerciseSummaryFragmentArgs(extra).toBundle()
        )
    }) {
    }

    // Opens the payment success destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.paymentSuccessFragment)
    }) {
    }

    // Opens the health plan detail destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.healthPlanV2DetailFragment)
    }) {
        
    }

    // Opens the medical expert navigation graph with the bundle from
    // MedicalExpertProfileFragment.getBundle, using sourceType 0 and a sample referenceId.
    Button(onClick = {
        val bundle = MedicalExpertProfileFragment.getBundle(
            sourceType = 0,
            referenceId = "Y000343"
        )
        navController.navigate(
            R.id.medicalExpertNavigation, bundle
        )
    }) {
        
    }

    // The same graph as the button above, but getBundle receives sourceType 1 and referenceId "1".
    Button(onClick = {
        val bundle = MedicalExpertProfileFragment.getBundle(
            sourceType = 1,
            referenceId = "1"
        )
        navController.navigate(
            R.id.medicalExpertNavigation, bundle
        )
    }) {
        
    }

    // Opens the engage demo destination with no arguments.
    Button(
        onClick = {
            navController.navigate(R.id.engageDemoFragment)
        }
    ) {
        
    }
    
    // Opens the lab test reports list with no arguments.
    Button(
        onClick = {
            navController.navigate(R.id.labTestReportsFragment)
        }
    ) {
        
    }
    
    Button(
        onClick = {}
    ) {
        
    }
    
    // Opens the lab test report detail destination with no arguments.
    Button(
        onClick = {
            navController.navigate(R.id.labTestReportDetailFragment)
        }
    ) {
        
    }

    // Opens the payment details destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.paymentDetailsFragment)
    }) {

    }

    // Opens the health shop product list in RECOMMENDATION mode with a fixed title, passed through
    // ProductListFragmentArgs.toBundle().
    Button(
        onClick = {
            val args = ProductListFragmentArgs(
                productListEnum = ProductListEnum.RECOMMENDATION,
                title = "Recommended for You"
            )
            navController.navigate(
                resId = R.id.healthShopProductList,
                args = args.toBundle()
            )
        }
    ) {

    }

    // Opens the generic test panel list in RISK_AREA mode with a fixed title.
    Button(
        onClick = {
            val args = TestPanelGenericListFragmentArgs(
                title = "Test Based on Risk Area",
                testPanelGenericEnum = TestPanelGenericListEnum.RISK_AREA
            )
            navController.navigate(
                resId = R.id.testPanelGenericListFragment,
                args = args.toBundle()
            )
        }
    ) {

    }

    // Local remembered flag, independent of the model's loyaltyUUID, so this copy of the dialog
    // can be opened without changing the loyalty state.
    var showTierUpgradeDialog by remember {
        mutableStateOf(false)
    }
    // The flag is set to true by the button below and back to false by the close handler. The
    // dialog's own button leaves it unchanged.
    if (showTierUpgradeDialog) {
        TierUpgradeDialog(
            onButtonClick = {},
            onCloseClick = {
                showTierUpgradeDialog = false
            }
        )
    }

    // Opens the local tier-upgrade dialog by setting the remembered flag.
    Button(onClick = {
        showTierUpgradeDialog = true
    }) {

    }
    // Opens vaccine booking with a sample catalogue entity and isEligible set to true, wrapped by
    // BookVaccinationFragmentArgs.toBundle().
    Button(
        onClick = {
            navController.navigate(
                resId = R.id.bookVaccinationFragment,
                args = BookVaccinationFragmentArgs(
                    vaccine = VaccinationCatalogueItemEntity(
                        vaccineId = "R2000989",
                        name = "Influenza Quadrivalent Vaccine",
                        brand = "Vaxigrip GardasilTetra",
                        serviceId = "R2000989",
                        numOfDoses = 3,
                        actualAmount = 535900,
                        originalAmount = 535900
                    ),
                    isEligible = true
                ).toBundle()
            )
        }
    ) {

    }

    // Opens the consultation doctor detail destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.consultationDoctorDetailFragment)
    }) {

    }

    // Opens the meal logging destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.logMealFragment)
    }) {

    }

    // Opens the combined completed screen with a single MEET_TARGET review. planName and
    // mealPlanType keep their defaults.
    Button(onClick = {
        val param = HealthExercisePlanCompletedFragmentArgs(
            completedMealPlanArgs = CompletedHealthPlanData(
                listData = listOf(
                    CompletedMealPlanArgs(
                        EndReview(
                            reviewResultCode = ReviewResultCode.MEET_TARGET,
                            reviewContent = "this is a review note please remove later because this is dummy"
                        )
                    )
                )
            )
        ).toBundle()
        navController.navigate(
            resId = R.id.healthExercisePlanCompletedFragment,
            args = param
        )
    }) {

    }

    // The same destination with four entries. The two NOT_MEET_TARGET ones carry a plan name and a
    // MEAL or EXERCISE type, and the two MEET_TARGET ones use the defaults.
    Button(onClick = {
        val param = HealthExercisePlanCompletedFragmentArgs(
            completedMealPlanArgs = CompletedHealthPlanData(
                listData = listOf(
                    CompletedMealPlanArgs(
                        EndReview(
                            reviewResultCode = ReviewResultCode.NOT_MEET_TARGET,
                            reviewContent = "this is a review note please remove later because this is dummy"
                        ),
                        planName = "this is plan name bad meal plan",
                        mealPlanType = Product.Type.MEAL
                    ),
                    CompletedMealPlanArgs(
                        EndReview(
                            reviewResultCode = ReviewResultCode.MEET_TARGET,
                            reviewContent = "this is a review note please remove later because this is dummy"
                        )
                    ),
                    CompletedMealPlanArgs(
                        EndReview(
                            reviewResultCode = ReviewResultCode.NOT_MEET_TARGET,
                            reviewContent = "this is a review note please remove later because this is dummy"
                        ),
                        planName = "this is plan name bad exercise plan",
                        mealPlanType = Product.Type.EXERCISE
                    ),
                    CompletedMealPlanArgs(
                        EndReview(
                            reviewResultCode = ReviewResultCode.MEET_TARGET,
                            reviewContent = "this is a review note please remove later because this is dummy"
                        )
                    )
                )
            )
        ).toBundle()
        navController.navigate(
            resId = R.id.healthExercisePlanCompletedFragment,
            args = param
        )
    }) {

    }

    // Opens the single-plan completed screen. HealthPlanCompletedFragmentArgs takes one
    // CompletedMealPlanArgs positionally instead of a list.
    Button(onClick = {
        val param = HealthPlanCompletedFragmentArgs(
            CompletedMealPlanArgs(
                EndReview(
                    reviewResultCode = ReviewResultCode.MEET_TARGET,
                    reviewContent = "this is a review note please remove later because this is dummy"
                )
            )
        ).toBundle()
        navController.navigate(
            resId = R.id.healthPlanCompletedFragment,
            args = param
        )
    }) {

    }

    // Opens the CDM landing destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.cdmLandingFragment)
    }) {

    }

    // Opens the health plan onboarding destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.healthPlanOnBoardingFragment)
    }) {

    }

    // Opens the full-page error destination with no arguments.
    Button(onClick = {
        navController.navigate(R.id.elvarixFullPageErrorFragment)
    }) {

    }
}

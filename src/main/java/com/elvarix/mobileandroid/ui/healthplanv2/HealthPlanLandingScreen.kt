/*
 * Decides what the health plan tab shows, based on the user's subscription, and sends back presses
 * to home. HealthPlanLandingScreen loads config and subscription data through its view models and
 * collects their state flows. It also wires pull-to-refresh and retry to the same loads.
 * ContentScreen then picks a screen from the landing state and the chosen subscription's status
 * and product type: catalog, assessment, meal plan or exercise plan. The picked subscription's ids
 * are copied into HealthPlanSharedViewModel, which is passed down to the child screens.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveParam
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveScreen
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanAssessmentScreen
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanCatalogScreen
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding.HealthPlanOnBoardingViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseActiveScreen
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.replaceIfNull

@Composable
fun HealthPlanLandingScreen(
    navController: NavController,
    snackbarMessage: String,
    healthPlanActiveParam: HealthPlanActiveParam,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    isNewPlanSubscribed: Boolean,
    dayNoExerciseLogFromNavigation: Int,
    healthPlanConfigViewModel: HealthPlanOnBoardingViewModel = viewModel<HealthPlanOnBoardingViewModel>(),
    sharedViewModel: HealthPlanSharedViewModel = viewModel<HealthPlanSharedViewModel>(),
    mainViewModel: MainViewModel,
    exerciseSharedViewModel: ExerciseSharedViewModel,
) {

    val healthPlanLandingViewModel = viewModel<HealthPlanLandingViewModel>()

    // Both flows are collected lifecycle-aware, and they are used separately: uiState picks the
    // branch, while dataHealthPlanSubscription is passed as the parent entity to the assessment
    // and completed-catalog screens.
    val uiState by healthPlanLandingViewModel.healthPlanLandingState.collectAsStateLifecycleAware()
    val dataHealthPlanSubscription by healthPlanLandingViewModel.dataHealthPlanSubscription.collectAsStateLifecycleAware()
    // This plain assignment runs on every recomposition, so the shared view model always holds the
    // latest parameter passed in by the caller.
    sharedViewModel.healthPlanActiveParam = healthPlanActiveParam

    // With the Unit key, this block runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        // Reload config and show onboarding on first visit unless data is already loaded and no new plan was bought
        if (!(uiState is HealthPlanLandingState.Success && !isNewPlanSubscribed)) {
            healthPlanConfigViewModel.getHealthPlanConfig()

            healthPlanLandingViewModel.run {
                // The set call comes before the get call, and navigation to onboarding happens
                // only when the get call returns true; this whole block is skipped when data is
                // already loaded and no new plan was bought.
                setFirstVisitHealthPlanUseCase()
                if (getFirstVisitHealthPlanUseCase()) {
                    navController.navigate(
                        HealthPlanLandingFragmentDirections.toHealthPlanOnboarding()
                    )
                }
            }

        }

        // The subscription load runs on every entry, whatever the condition above decided. The
        // login result from the callback is passed straight into the fetch, so a logged-out user
        // still triggers a request.
        healthPlanLandingViewModel.checkIsLoggedIn { isLoggedIn ->

            healthPlanLandingViewModel.getMySubscriptionHealthPlan(isLoggedIn)

        }
    }

    // A back press never pops this screen directly. It navigates to homeNavigation, and popping up
    // to that destination non-inclusively clears everything above home while keeping home itself.
    BackHandler {
        navController.navigate(R.id.homeNavigation, null,
            NavOptions.Builder()
                .setPopUpTo(R.id.homeNavigation, false).build()
        )
    }

    // A refresh repeats the loads from the first-entry effect, without the first-visit onboarding
    // check, and marks the shared view model as refreshing so the active plan screen can react.
    ElvarixSwipeRefresh(
        onRefresh = {
            healthPlanLandingViewModel.checkIsLoggedIn { isLoggedIn ->

                healthPlanLandingViewModel.getMySubscriptionHealthPlan(isLoggedIn)

            }
            healthPlanConfigViewModel.getHealthPlanConfig()
            sharedViewModel.isHealthPlanActiveRefreshing(true)
        }
    ) {
        ContentScreen(
            state = uiState,
            viewModel = sharedViewModel,
            navController = navController,
            healthPlanConfigViewModel = healthPlanConfigViewModel,
            snackbarMessage = snackbarMessage,
            dataSubscription = dataHealthPlanSubscription,
            selectedDayNoExerciseLog = dayNoExerciseLogFromNavigation,
            mainViewModel = mainViewModel,
            exerciseSharedViewModel = exerciseSharedViewModel,
            onShowCalendarEvent = onShowCalendarEvent,
            saveHealthPlanActiveParam = saveHealthPlanActiveParam,
            onClickTryAgain = {
                healthPlanLandingViewModel.checkIsLoggedIn { isLoggedIn ->
                    healthPlanLandingViewModel.getMySubscriptionHealthPlan(isLoggedIn)
                }
                healthPlanConfigViewModel.getHealthPlanConfig()

            }
        )
    }
}

/**
 * Dispatches on the landing state. Loading shows a full-size spinner, Error shows a retry view
 * wired to onClickTryAgain, a logged-out user gets the catalog with an empty orderId, and Init
 * renders nothing. Success is resolved further by subscription status and type.
 */
@Composable
fun ContentScreen(
    state: HealthPlanLandingState,
    viewModel: HealthPlanSharedViewModel,
    navController: NavController,
    healthPlanConfigViewModel: HealthPlanOnBoardingViewModel,
    snackbarMessage: String,
    dataSubscription: HealthPlanSubscriptionEntity = HealthPlanSubscriptionEntity(),
    selectedDayNoExerciseLog: Int,
    exerciseSharedViewModel: ExerciseSharedViewModel,
    mainViewModel: MainViewModel,
    onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    saveHealthPlanActiveParam: (HealthPlanActiveParam) -> Unit,
    onClickTryAgain: () -> Unit
) {

    when (state) {
        is HealthPlanLandingState.Loading -> LoadingIndicator(Modifier.fillMaxSize())

        is HealthPlanLandingState.Success -> {

            val subscriptionData = state.data.subscription
            // One entry is chosen from the list with getHealthPlanSubscriptionMinByOrNull; the
            // result is nullable, and every branch below works from that single entry.
            val subscription =  subscriptionData?.getHealthPlanSubscriptionMinByOrNull()

            // An empty list means no plan yet, so the catalog is shown and the early return skips
            // the status dispatch. A null list falls through instead: subscription is then null,
            // no status branch matches, and nothing is drawn.
            if(subscriptionData != null && subscriptionData.isEmpty()) {
                HealthPlanCatalogScreen(
                    navController = navController,
                    orderId = subscription?.orderId.replaceIfNull()
                )
                return
            }

            // Statuses are compared as strings against the enum constant names, so a status must
            // match a name exactly. Any other value, like a null subscription, renders nothing
            // here.
            when (subscription?.subscriptionStatus) {
                SubscriptionStatus.ACTIVE.name -> {

                    // These fields are written during composition, before the active screens are
                    // built, so child screens reading the shared view model see the current
                    // subscription. A missing coach becomes an empty HealthCoach().
                    viewModel.run {
                        subscriptionId = subscription.subscriptionId
                        healthPlanId = subscription.healthPlanId
                        healthCoach = subscription.healthCoach ?: HealthCoach()
                        planName = subscription.planName
                    }

                    // The raw type string is mapped to Product.Type, which chooses between the
                    // meal plan screen and the exercise screen.
                    when (Product.Type(subscription.type)) {
                        Product.Type.MEAL -> {
                            HealthPlanActiveScreen(
                                navController = navController,
                                viewModel = viewModel,
                                mainViewModel = mainViewModel,
                                entityHealthPlan = subscription,
                                onShowCalendarEvent = onShowCalendarEvent,
                                saveHealthPlanActiveParam = saveHealthPlanActiveParam
                            )

                        }

                        Product.Type.EXERCISE -> {

                            // The exercise screen may emit a null calendar event. The wrapper
                            // lambda passes on only non-null events, because the caller's callback
                            // takes a non-null model.
                            ExerciseActiveScreen(
                                navController = navController,
                                dataSubscription = subscription,
                                healthCoach = subscription.healthCoach ?: HealthCoach(),
                                dayNoFromNavigation = selectedDayNoExerciseLog,
                                exerciseSharedViewModel = exerciseSharedViewModel,
                                mainViewModel = mainViewModel,
                                onShowCalendarEvent = { it?.let(onShowCalendarEvent) },
                            )
                        }
                        Product.Type.UNKNOWN -> {
                            TODO("handle unknown subscription type")
                        }
                    }


                }

                // A new enrollment goes to the assessment. It is given the separately collected
                // parent subscription entity and the plan type, so the assessment matches the
                // product that was bought.
                SubscriptionStatus.NEW_ENROLLMENT.name -> {
                    HealthPlanAssessmentScreen(
                        navController = navController,
                        sharedViewModel = viewModel,
                        healthPlanOnBoardingViewModel = healthPlanConfigViewModel,
                        dataSubscriptionParent = dataSubscription,
                        preAssessmentPlanType = Product.Type(subscription.type),
                        snackbarMessage = snackbarMessage,
                        mainViewModel = mainViewModel,
                        onShowCalendarEvent = onShowCalendarEvent,
                        saveHealthPlanActiveParam = saveHealthPlanActiveParam
                    )
                }

                SubscriptionStatus.COMPLETED.name -> {
                    // The saved active parameter is reset to its default before the catalog
                    // appears. This call sits in composition, so it runs again on each
                    // recomposition of this branch.
                    saveHealthPlanActiveParam.invoke(HealthPlanActiveParam())
                    HealthPlanCatalogScreen(
                        navController = navController,
                        isForCompleted = true,
                        entity = dataSubscription,
                        orderId = subscription.orderId
                    )
                }

                SubscriptionStatus.PENDING.name -> {
                    // As with a completed plan, the saved active parameter is cleared, and the
                    // catalog is shown in its payment-waiting mode with the order id of the
                    // pending subscription.
                    saveHealthPlanActiveParam.invoke(HealthPlanActiveParam())
                    HealthPlanCatalogScreen(
                        navController = navController,
                        isPaymentStatusWaiting = subscription.subscriptionStatus == SubscriptionStatus.PENDING.name,
                        orderId = subscription.orderId
                    )
                }
            }
        }

        is HealthPlanLandingState.Error -> ErrorView(
            onClickAction = { onClickTryAgain() }
        )

        is HealthPlanLandingState.UserNotLoggedIn -> HealthPlanCatalogScreen(navController = navController, orderId = "")

        is HealthPlanLandingState.Init -> {}

    }
}

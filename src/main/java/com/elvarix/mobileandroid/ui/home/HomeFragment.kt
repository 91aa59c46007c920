/*
 * Builds the home screen: it renders the Compose HomeScreen with quick links and wellness cards
 * that navigate on click, and runs one-time startup work based on the fragment arguments. initView
 * asks the view model for home data in the current language. When that callback fires, it replays
 * any deferred deep link held in the companion. It then requests the health plan config, may offer
 * biometric setup and performs a pending HomeAction navigation. Each argument flag is removed once
 * read, so a later pass over the same arguments does not act on it again. onResume starts a
 * DurationTracker that onPause reports, and login-gated entries go through checkPreLogin.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome
import com.elvarix.mobileandroid.main.DeeplinkParam
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.ui.biometric.BiometricUtils
import com.elvarix.mobileandroid.ui.biometric.registration.SetupBiometricFragment
import com.elvarix.mobileandroid.ui.home.model.ExploreWellnessCard
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.UiImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_HomeFragment as a subclass of BaseFragment; extending it is what lets
 * engageHandler be field-injected before the fragment's lifecycle callbacks run.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    @Composable
    override fun ComposeContent() {
        MaterialTheme {
            // Both lists are rebuilt each time this composable recomposes, and their click lambdas
            // capture the navController current at that moment.
            HomeScreen(
                navController = navController,
                childFragmentManager = childFragmentManager,
                model = viewModel,
                quickLinksList = getQuickLinkList(navController),
                exploreWellnessCards = getExploreWellnessCards(navController)
            )
        }
    }

    @Inject
    lateinit var engageHandler: EngageEventHandler

    /**
     * Assigned only in onResume and read in onPause, so it relies on the lifecycle calling them in
     * that order.
     */
    private lateinit var durationTracker: DurationTracker
    /**
     * Scoped to this fragment by viewModels(), so the same instance is shared with HomeScreen and
     * checkPreLogin.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun initView() {
        // The deferred deep link is replayed only after the home data request calls back, not
        // right away in initView.
        viewModel.getInitDataForHome(LocaleHelper.getLanguage(requireContext())) {
            handleDeferDeepLink()
        }
        viewModel.getHealthPlanConfig()
        showBiometricRegistration()
        checkIfThereIsAction(navController)
    }

    /**
     * Back on the home screen finishes the hosting activity instead of popping a destination.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return false
    }

    private fun handleDeferDeepLink() {
        // When a URI is stored, it is passed as both of the first two DeeplinkParam values
        // together with three fixed flags.
        defferDeepLink?.let {
            MainActivity.startActivityDeepLink(
                activity = requireActivity(),
                deeplinkParam = DeeplinkParam(
                    it,
                    it,
                    false,
                    false,
                    true,
                )
            )
        }

        // Cleared unconditionally so a stored link is launched at most once, even if home data
        // loads again.
        defferDeepLink = null
    }

    private fun showBiometricRegistration() {
        // Comparing with true turns a missing arguments bundle into false instead of null.
        var isFromRegistration =
            arguments?.getBoolean(KEY_IS_FROM_REGISTRATION, false) == true
        // Removed right away so returning to this fragment with the same arguments does not offer
        // biometric setup a second time.
        arguments?.apply {
            remove(KEY_IS_FROM_REGISTRATION)
        }

        if (!isFromRegistration) return

        // Both the ready and the not-enrolled outcomes show the same setup popup, while an
        // unavailable sensor leaves the screen unchanged.
        BiometricUtils.checkAuthenticateStatus(
            context = requireContext(),
            onSuccess = { BiometricPrompt ->
                SetupBiometricFragment.showPopup(
                    childFragmentManager,
                    BiometricPrompt
                )
            },
            onNotEnrolled = { BiometricPrompt ->
                SetupBiometricFragment.showPopup(
                    childFragmentManager,
                    BiometricPrompt
                )
            },
            onUnavailable = {}
        )
    }

    private fun checkIfThereIsAction(navController: NavController) {
        // On API 33 and later the type-safe getParcelable overload is used, and older devices use
        // the deprecated one. A missing bundle or key falls back to HomeAction.NONE, which matches
        // no branch below.
        val homeAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(KEY_HOME_ACTION, HomeAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(KEY_HOME_ACTION)
        } ?: HomeAction.NONE

        when (homeAction) {
            HomeAction.GO_TO_HEALTH_SHOP -> {
                navController.navigate(R.id.healthShopFragment)
            }

            HomeAction.GO_TO_DIAGNOSTIC -> {
                navController.navigate(
                    R.id.diagnosticsNewFragment
                )
            }

            HomeAction.GO_TO_VACCINATION -> {
                navController.navigate(
                    R.id.vaccinationFragment
                )
            }

            HomeAction.GO_TO_CONSULTATION -> {
                navController.navigate(
                    R.id.doctorConsultationHomeFragment
                )
            }

            // getInt returns 0 when arguments exist but lack PILL_TYPE, so the fallback of 1
            // applies only when arguments itself is null. For example, a bundle without the key
            // sends PILL_TYPE 0.
            HomeAction.GO_TO_MY_ORDER -> {
                navController.navigate(
                    R.id.myOrdersFragment,
                    bundleOf(
                        "PILL_TYPE" to (arguments?.getInt("PILL_TYPE") ?: 1)
                    )
                )
            }

            HomeAction.GO_TO_HEALTH_PLAN -> {
                navController.navigate(
                    R.id.healthPlanLandingFragment
                )
            }

            else -> {}
        }

        // Dropped after handling so the same redirect does not fire again if initView runs on
        // these arguments later.
        arguments?.remove(KEY_HOME_ACTION)
    }

    override fun onResume() {
        super.onResume()
        Log.d(javaClass.simpleName, "HomeFragment -> onResume")

        // A fresh tracker on every resume means each UserTimeInHome event covers only the most
        // recent visible period.
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the UserInHome event from onResume, sending the tracker created at that
        // resume.
        engageHandler.emitEvent(
            UserTimeInHome(
                durationTracker = durationTracker
            )
        )
    }

    /**
     * Of the seven entries, free chat, consultation and lab test results are gated by
     * checkPreLogin. The other four navigate without a login check.
     */
    private fun getQuickLinkList(navController: NavController): List<IconScrollViewItem> =
        mutableListOf(
            IconScrollViewItem(
                UiImage.DrawableResource(R.drawable.ic_quick_link_chat),
                getString(R.string.survey_assessment_key_general),
                title = getString(R.string.home_page_quick_link_free_chat),
                onClick = {
                    checkPreLogin(childFragmentManager, viewModel) {
                        navController.navigate(
                            R.id.doctorListFragment
                        )
                    }
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_quick_link_lab_test),
                title = getString(R.string.home_page_quick_link_lab_test),
                onClick = {
                    navController.navigate(R.id.diagnosticsNewFragment)
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_quick_link_vaccination),
                title = getString(R.string.home_page_quick_link_vaccination),
                onClick = {
                    navController.navigate(R.id.vaccinationFragment)
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_quick_link_consultation),
                title = getString(R.string.home_page_quick_link_consultation),
                onClick = {
                    checkPreLogin(childFragmentManager, viewModel) {
                        navController.navigate(
                            R.id.doctorConsultationHomeFragment
                        )
                    }
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_quick_link_lab_test_result),
                title = getString(R.string.home_page_quick_link_view_lab_test_result),
                onClick = {
                    checkPreLogin(childFragmentManager, viewModel) {
                        navController.navigate(R.id.labTestReportsFragment)
                    }
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_quick_link_clinic_discovery),
                title = getString(R.string.home_page_quick_link_clinic_discovery),
                onClick = {
                    navController.navigate(R.id.discoverClinicsFragment)
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_quick_link_diabetes_management),
                title = getString(R.string.home_page_quick_link_diabetes_management),
                label = getString(R.string.book_consultation_type_new).uppercase(),
                onClick = {
                    navController.navigate(R.id.cdmLandingFragment)
                }
            )
        )

    /**
     * Two cards, each navigating straight to its destination with no login check.
     */
    private fun getExploreWellnessCards(navController: NavController): MutableList<ExploreWellnessCard> =
        mutableListOf(
            ExploreWellnessCard(
                bgImage = UiImage.DrawableResource(imageDrawable = R.drawable.bg_wellness_health_shop),
                description = getString(R.string.home_wellness_health_shop_card_description),
                buttonText = getString(R.string.home_wellness_health_shop_card_button),
                onClick = {
                    navController.navigate(R.id.healthShopFragment)
                }
            ),
            ExploreWellnessCard(
                bgImage = UiImage.DrawableResource(imageDrawable = R.drawable.bg_wellness_health_plan),
                description = getString(R.string.home_wellness_health_plan_card_description),
                buttonText = getString(R.string.home_wellness_health_plan_card_button),
                onClick = {
                    navController.navigate(R.id.healthPlanLandingFragment)
                },
            ),
        )

    companion object {
        const val KEY_HOME_ACTION = "home_action"
        const val KEY_IS_FROM_REGISTRATION = "is_from_registration"

        // Kept in the companion so it can be set before any HomeFragment exists. It is shared by
        // every instance in the process until handleDeferDeepLink consumes it.
        private var defferDeepLink: Uri? = null

        // A logged-out user gets a NonLoginDialog with an empty bundle and an empty tag, and
        // onSuccess is skipped. With the default onSuccess, a logged-in user sees nothing happen.
        fun checkPreLogin(
            childFragmentManager: FragmentManager,
            viewModel: HomeViewModel,
            onSuccess: () -> Unit = {},
        ) {
            if (!viewModel.verifyUserLoggedIn()) {
                NonLoginDialog.newInstance(NavigationOrigin.Home, Bundle())
                    .show(childFragmentManager, "")
                return
            }

            onSuccess()
        }

        // Only stores the link, which launches during the next handleDeferDeepLink call, once home
        // data has been loaded.
        fun updateDefferDeepLink(deeplink: Uri?) {
            defferDeepLink = deeplink
        }
    }
}

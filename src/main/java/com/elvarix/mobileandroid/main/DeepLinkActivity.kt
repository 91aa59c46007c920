/*
 * Receives an incoming deep link and decides where it should open before handing it to
 * MainActivity. onCreate goes to handleDeepLink, which sends a link with a path or a page
 * parameter to checkLogin. Logged-in users go through the survey check, and the remote survey
 * result picks either MainActivity or the survey dialog. Logged-out users get either the login
 * dialog or a forward to MainActivity flagged for guest login. Every outcome starts MainActivity,
 * or leaves it to a dialog callback to start it, and then finishes this activity.
 */
package com.elvarix.mobileandroid.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.CheckPersonalizationSurveyRemoteUseCase
import com.elvarix.mobileandroid.ui.home.HomeFragment
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginCallback
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.loginflow.register.view.LoadingDialog
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyFragment
import com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyCallback
import com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.getDeeplinkHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Bitmask test. It is true when the task was reopened from the recents screen, where intent.data
 * still holds the old link.
 */
fun Intent.isLaunchFromHistory(): Boolean {
    return flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
}

/**
 * These two paths are also written as literal strings in the lists below, so changing one means
 * changing every copy.
 */
const val DEEPLINK_PATH_HEALTH_PLAN_ACTIVE = "/app/patient/health-plan/active"
const val DEEPLINK_PATH_HEALTH_PLAN_LOG_EXERCISE = "/app/patient/health-plan/exercise/log"

@AndroidEntryPoint(AppCompatActivity::class)
class DeepLinkActivity : Hilt_DeepLinkActivity() {
    companion object {
        const val DEEPLINK_PATH_LOGIN = "/app/patient/login"
        const val DEEPLINK_PATH_SURVEY = "/app/patient/my/survey/personalisation"
        const val DEEPLINK_PATH_ORDER_LAB_TEST = "/app/patient/my/orders/labtest"
        const val DEEPLINK_PATH_CART_LAB_TEST = "/app/patient/my/cart/labtest"
        const val DEEPLINK_PATH_CART_HEALTH_SHOP = "/app/patient/my/cart/health-shop"
        const val DEEPLINK_PATH_HEALTH_PLAN = "/app/patient/my/program"
        const val DEEPLINK_PATH_HEALTH_SCORE = "/app/patient/my/health/score"
        const val DEEPLINK_PATH_HEALTH_ASSESSMENT = "/app/patient/my/health/assessment"
        const val DEEPLINK_PATH_ORDER_DETAIL_LAB_TEST = "/app/patient/lab-tests/order-detail"
        const val DEEPLINK_PATH_ORDER_DETAIL_VACCINATION = "/app/patient/vaccination/order-detail"
        const val DEEPLINK_PATH_ORDER_DETAIL_CONSULTATION = "/app/patient/consultation/order-detail"
        const val DEEPLINK_PATH_ORDER_DETAIL_HEALTH_SHOP = "/app/patient/health-shop/order-detail"

        const val DEEPLINK_PATH_CHAT_DOCTOR_LIST = "/app/patient/chat/doctor/list"
        const val DEEPLINK_PATH_CHAT_ROOM_ACTIVE = "/app/patient/chat/room/active"
        const val DEEPLINK_PATH_LAB_TEST_REPORTS = "/app/patient/lab-test-reports"
        const val DEEPLINK_PATH_HEALTH_PLAN_PRODUCT_LIST = "/app/patient/health-plan/list"
        const val DEEPLINK_PATH_HEALTH_PLAN_PRODUCT_DETAIL = "/app/patient/health-plan/detail"
        const val DEEPLINK_PATH_HEALTH_PLAN_LOG_MEAL = "/app/patient/health-plan/meal/log"
        const val DEEPLINK_PATH_HEALTH_PLAN_LIVE_CHAT = "/app/patient/health-plan/live-chat"

        const val DEEPLINK_PATH_PLAY_STORE = "/app/patient/app-link"

        const val IMPROVEMENT_PATH = "/app/patient/deeplink"

        const val KEY_SUBSCRIPTION_ID = "subscriptionId"
        const val KEY_CHAT_ROOM_ID = "chatRoomId"
        const val KEY_ID = "id"
        const val KEY_PAGE = "page"
        const val KEY_CODE = "code"
        const val PAGE_SPECIAL_OFFER = "promo-offer"
        const val PAGE_PROMO_BANNER = "promo-code"

        /**
         * Appends the path to the host from getDeeplinkHost. Example: DEEPLINK_PATH_LOGIN yields
         * that host followed by "/app/patient/login".
         */
        fun getFullDeeplinkUrl(deeplinkPath: String): String {
            return "${getDeeplinkHost()}$deeplinkPath"
        }

        /**
         * Returns null for an empty string or when parsing throws, so callers can pass the result
         * straight on as a nullable link.
         */
        fun toUriDeeplink(url: String): Uri? = try {
            if (url.isEmpty()) {
                null
            } else {
                Uri.parse(url)
            }
        } catch (e: Exception) {
            null
        }

        @Suppress("DuplicatedCode")
        fun isNeedLoginNotificationDeepLink(uri: Uri): Boolean {
            val item = listOf<String>(
                "/app/patient/health-plan/active",
                "/app/patient/health-plan/exercise/log"
            )

            return item.contains(uri.path)
        }
    }

    private fun showLoading(isCancelable: Boolean = true) {
        loadingDialog.setupCancelable(isCancelable)
        loadingDialog.show()
    }

    private fun hideLoading() {
        loadingDialog.hide()
    }

    /**
     * Paths that need a logged-in user. Matching uses substring containment, so
     * "/app/patient/my/program/42" also matches "/app/patient/my/program".
     */
    private val arrayDeepLinkPathLogin: Array<String> = arrayOf(
        DEEPLINK_PATH_SURVEY,
        DEEPLINK_PATH_ORDER_LAB_TEST,
        DEEPLINK_PATH_CART_LAB_TEST,
        DEEPLINK_PATH_CART_HEALTH_SHOP,
        DEEPLINK_PATH_HEALTH_PLAN,
        DEEPLINK_PATH_HEALTH_SCORE,
        DEEPLINK_PATH_HEALTH_ASSESSMENT,
        DEEPLINK_PATH_ORDER_DETAIL_LAB_TEST,
        DEEPLINK_PATH_ORDER_DETAIL_VACCINATION,
        DEEPLINK_PATH_ORDER_DETAIL_CONSULTATION,
        DEEPLINK_PATH_ORDER_DETAIL_HEALTH_SHOP,
        DEEPLINK_PATH_CHAT_DOCTOR_LIST,
        DEEPLINK_PATH_CHAT_ROOM_ACTIVE,
        DEEPLINK_PATH_LAB_TEST_REPORTS,
        DEEPLINK_PATH_HEALTH_PLAN_PRODUCT_LIST,
        DEEPLINK_PATH_HEALTH_PLAN_PRODUCT_DETAIL,
        DEEPLINK_PATH_HEALTH_PLAN_LOG_MEAL,
        "/app/patient/health-plan/exercise/log",
        DEEPLINK_PATH_HEALTH_PLAN_LIVE_CHAT,
        "/app/patient/health-plan/active",
    )

    /**
     * Deeplink yang tidak perlu login untuk menjalankan halamannya,
     * cukup fallback ke home.
     */
    private val arrayDeepLinkNotLoginFallbackToHome: Array<String> = arrayOf(
        DEEPLINK_PATH_CHAT_DOCTOR_LIST,
        DEEPLINK_PATH_CHAT_ROOM_ACTIVE,
        DEEPLINK_PATH_LAB_TEST_REPORTS,
        DEEPLINK_PATH_HEALTH_PLAN_LIVE_CHAT,
    )

    /**
     * Links that need the personalization survey done before they open, checked only for logged-in
     * users.
     */
    @Suppress("DuplicatedCode")
    private val arrayDeepLinkPersonalizationSurvey: Array<String> = arrayOf(
        DEEPLINK_PATH_HEALTH_SCORE,
        DEEPLINK_PATH_HEALTH_ASSESSMENT,
        "/app/patient/health-plan/active",
    )

    /**
     * Values of the page query parameter that guests may open without logging in.
     */
    private val arrayDeepLinkQueryNonLogin: Array<String> = arrayOf(
        PAGE_SPECIAL_OFFER,
        PAGE_PROMO_BANNER,
    )

    @Inject
    lateinit var checkUserLoggedInUseCase: CheckUserLoggedInUseCase

    @Inject
    lateinit var checkPersonalizationSurveyRemoteUseCase: CheckPersonalizationSurveyRemoteUseCase

    @Inject
    lateinit var registerGuestUseCase: RegisterGuestUseCase

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opening from recents replays the old intent, so the stale link is dropped and the app
        // starts normally.
        if (intent.isLaunchFromHistory()) {
            backToMainActivity()
        } else {
            handleDeepLink()
        }
    }

    /**
     * hardcodeUrl, when given, replaces intent.data as the link to route. onCreate calls this with
     * no argument, so the link comes from intent.data.
     */
    private fun handleDeepLink(hardcodeUrl: String? = null) {
        listenToDynamicLinks()

        val deepLink = hardcodeUrl?.let {
            Uri.parse(it) ?: intent.data
        } ?: intent.data
        val dlPath = deepLink?.path
        val page = deepLink?.getQueryParameter(KEY_PAGE)

        // Only a link with neither a path nor a page parameter skips routing. A link with an
        // unknown path still goes through the login checks.
        if (dlPath.isNullOrBlank() && page.isNullOrBlank()) {
            backToMainActivity()
        } else {
            checkLogin(deepLink)
        }
    }

    /**
     * The listeners are bound to this activity, so they are dropped when it stops. Routing reads
     * intent.data and does not wait for this result.
     */
    private fun listenToDynamicLinks() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { }
            .addOnFailureListener(this) { e ->
                e.printStackTrace()
            }
    }

    private fun checkLogin(deepLink: Uri?) {
        // Runs in lifecycleScope because the login check suspends, and the coroutine is cancelled
        // if the activity is destroyed.
        lifecycleScope.launch {
            if (isUserHasLoggedIn()) {
                checkDeepLinkNeedToCompleteSurvey(deepLink)
            } else {
                checkDeepLinkNeedToLogin(deepLink)
            }
        }
    }

    private suspend fun isUserHasLoggedIn(): Boolean {
        // When getData yields null, the user is treated as logged out.
        return checkUserLoggedInUseCase(Unit).getData() ?: false
    }

    private fun checkPersonalizationSurvey(deepLink: Uri?) {
        lifecycleScope.launch {
            // The loading dialog covers the remote call, and the default keeps it cancelable.
            showLoading()

            val useCaseResult = checkPersonalizationSurveyRemoteUseCase(Unit)

            hideLoading()

            // A failed call counts the same as an unfinished survey, so errors also show the
            // survey dialog.
            if (
                useCaseResult is UseCaseResult.Success &&
                useCaseResult.data
            ) { // User sudah complete survey
                navigateToAppWithDeepLink(
                    deepLink = deepLink,
                    isIntroductionWorksDone = false,
                )
            } else { // User belum complete survey
                showDialogSurvey(deepLink)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loading dialog in case the activity ends while the survey check is still
        // running.
        hideLoading()
    }

    private fun checkDeepLinkNeedToLogin(deeplink: Uri?) {
        // Only whether some entry matches matters here, not which one.
        val pathNeedToLogin: String? = arrayDeepLinkPathLogin.firstOrNull {
            deeplink?.path?.contains(it) == true
        }

        /* Untuk check apakah ada KEY_PAGE dan VALUES tertentu */
        val queryPageNonLogin = deeplink?.getQueryParameter(KEY_PAGE)
        val pageNeedToLogin: String? = queryPageNonLogin?.takeIf { page ->
            // A missing page parameter never needs login. A present page needs it unless it is one
            // of the pages open to guests.
            arrayDeepLinkQueryNonLogin.none { page.contains(it) }
        }

        // These paths are also in arrayDeepLinkPathLogin. This flag makes them skip the login
        // dialog and go to MainActivity instead. Example: "/app/patient/chat/doctor/list" matches
        // both lists, so it is forwarded with isMoveToHomeIfNotLoggedIn = true.
        // "/app/patient/my/orders/labtest" matches only the first list and shows the login dialog.
        val isMoveToHomeIfNotLoggedIn: Boolean = arrayDeepLinkNotLoginFallbackToHome.firstOrNull {
            deeplink?.path?.contains(it) == true
        } != null

        // A matching protected path without a home fallback, or a matching page query, shows the
        // login dialog. Other links go on without login.
        if ((pathNeedToLogin != null && !isMoveToHomeIfNotLoggedIn) || (pageNeedToLogin != null)) {
            /* Intro login dialog */
            showDialogLogin(deeplink)
        } else {
            registerWithGuest(
                deepLink = deeplink,
                isMoveToHomeIfNotLoggedIn = isMoveToHomeIfNotLoggedIn
            )
        }
    }

    private fun checkDeepLinkNeedToCompleteSurvey(deeplink: Uri?) {
        // Example: "/app/patient/my/health/score" triggers the remote survey check, while
        // "/app/patient/my/orders/labtest" goes straight to MainActivity.
        val pathNeedToCompleteSurvey: String? = arrayDeepLinkPersonalizationSurvey.firstOrNull {
            deeplink?.path?.contains(it) == true
        }

        if (pathNeedToCompleteSurvey != null) {
            checkPersonalizationSurvey(deepLink = deeplink)
        } else {
            navigateToAppWithDeepLink(
                deepLink = deeplink,
                isIntroductionWorksDone = false,
            )
        }
    }

    /**
     * isIntroductionWorksDone is passed on as needToLoginAsGuest. isStartedWhenAppKilled is always
     * true for links sent from here.
     */
    private fun navigateToAppWithDeepLink(
        deepLink: Uri?,
        deeplinkFromLogin: Uri? = null,
        isIntroductionWorksDone: Boolean,
        isMoveToHomeIfNotLoggedIn: Boolean = false
    ) {
        MainActivity.startActivityDeepLink(
            activity = this,
            deeplinkParam = DeeplinkParam(
                deepLink = deepLink,
                deepLinkFromLogin = deeplinkFromLogin,
                needToLoginAsGuest = isIntroductionWorksDone,
                isMoveToHomeIfNotLoggedIn = isMoveToHomeIfNotLoggedIn,
                isStartedWhenAppKilled = true
            )
        )

        /* Finish the DeepLinkActivity and prevent the user from manually going back */
        finish()
    }

    /**
     * No guest registration happens in this method. It only forwards the link with
     * needToLoginAsGuest = true.
     */
    private fun registerWithGuest(deepLink: Uri?, isMoveToHomeIfNotLoggedIn: Boolean) {
        lifecycleScope.launch {
            /* Move to main activity for fallback route */
            navigateToAppWithDeepLink(
                deepLink = deepLink,
                isIntroductionWorksDone = true,
                isMoveToHomeIfNotLoggedIn = isMoveToHomeIfNotLoggedIn,
            )
        }
    }

    /**
     * Dismissing the dialog opens the app without the link. Choosing login saves the original link
     * on HomeFragment and opens the login path, passing the original link as deeplinkFromLogin.
     */
    private fun showDialogLogin(deepLink: Uri?) {
        NonLoginDialog.Companion.newInstance(
            origin = NavigationOrigin.None,
            nonLoginCallback = object : NonLoginCallback {
                override fun onDismiss() {
                    backToMainActivity()
                }

                override fun onLoginClick() {
                    HomeFragment.Companion.updateDefferDeepLink(deepLink)
                    navigateToLogin(deepLink)
                }
            },
            defaultLoginNavigation = false
        ).show(supportFragmentManager, "")
    }

    /**
     * The original link is not passed to MainActivity here. It is kept only through
     * PersonalizationSurveyFragment.updateDefferDeepLink, and MainActivity receives the survey
     * path instead.
     */
    private fun showDialogSurvey(deepLink: Uri?) {
        NonSurveyDialog.Companion.newInstance(
            origin = NavigationOrigin.Home,
            payload = Bundle(),
            nonSurveyCallback = object : NonSurveyCallback {
                override fun onDismiss() {
                    backToMainActivity()
                }

                override fun onSurveyClick() {
                    PersonalizationSurveyFragment.Companion.updateDefferDeepLink(deepLink)
                    navigateToPersonalizationSurvey()
                }
            },
            defaultSurveyNavigation = false
        ).show(supportFragmentManager, "")
    }

    private fun navigateToLogin(deeplinkFromLogin: Uri?) {
        // If the built URL fails to parse, toUriDeeplink gives null and MainActivity receives no
        // link.
        val deeplinkLogin = DeepLinkActivity.getFullDeeplinkUrl(DEEPLINK_PATH_LOGIN)
        navigateToAppWithDeepLink(
            deepLink = toUriDeeplink(deeplinkLogin),
            deeplinkFromLogin = deeplinkFromLogin,
            isIntroductionWorksDone = false,
            isMoveToHomeIfNotLoggedIn = false,
        )
    }

    private fun navigateToPersonalizationSurvey() {
        val deeplinkPersonalizationSurvey = DeepLinkActivity.getFullDeeplinkUrl(DEEPLINK_PATH_SURVEY)
        navigateToAppWithDeepLink(
            deepLink = toUriDeeplink(deeplinkPersonalizationSurvey),
            isIntroductionWorksDone = false,
            isMoveToHomeIfNotLoggedIn = false,
        )
    }

    /**
     * Starts MainActivity without any deep link and removes this activity from the back stack.
     */
    private fun backToMainActivity() {
        MainActivity.startActivity(activity = this)
        finish()
    }

}

/*
 * Hosts the app's bottom-navigation shell and routes incoming deep links and notification taps to
 * navigation destinations. The companion's launch helpers put a DeeplinkParam into the intent.
 * initView and onNewIntent copy it into MainViewModel.deeplinkParam, and handleDeeplink reads it
 * inside a coroutine to decide on guest registration and deferred links before handing the URI to
 * performDeepLink and navigateToScreen. initView also starts a Firebase Remote Config fetch that
 * may show an update dialog, wires the bottom bar with its login gate and badge, and turns
 * view-model LiveData into a loading dialog and bottom sheets. onCreate listens to a shared
 * internal event stream and logs the user out when it emits LOG_OUT.
 */
package com.elvarix.mobileandroid.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elvarix.mobileandroid.BuildConfig
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.base.BaseActivity
import com.elvarix.mobileandroid.core.base.BaseViewModel
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.databinding.ActivityMainBinding
import com.elvarix.mobileandroid.domain.common.ElvarixInternalEventImpl
import com.elvarix.mobileandroid.engage.ChangeLanguage
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.EngageInAppHandler
import com.elvarix.mobileandroid.notification.homeservice.HomeServiceNotificationEventHandler
import com.elvarix.mobileandroid.ui.home.HomeFragment
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.loginflow.register.view.LoadingDialog
import com.elvarix.mobileandroid.ui.promobanner.detail.PromoBannerDetailFragmentArgs
import com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailsFragmentArgs
import com.elvarix.mobileandroid.utils.AppVersionUtils
import com.elvarix.mobileandroid.utils.lifeCycleAwareLaunch
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import com.elvarix.mobileandroid.utils.moveToOnBoardingScreen
import com.elvarix.mobileandroid.utils.navigateToPlayStore
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.goToOrderDetailLabTest
import com.elvarix.mobileandroid.utils.openWebBrowser
import com.elvarix.mobileandroid.utils.performDeepLink
import com.elvarix.mobileandroid.utils.replaceIfNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding, BaseViewModel>(R.layout.activity_main) {

    /**
     * Holds the intent extra key, the Remote Config key names and the static helpers other screens
     * use to open this activity.
     */
    companion object {
        private const val TAG = "MainActivity"
        /**
         * Extra key under which a DeeplinkParam parcelable travels in the intent; handleDeeplink
         * removes it again after use.
         */
        const val DEEPLINK_PARAM = "deeplink_param"

        /**
         * Evaluates to "PROD", so every key below is built from it; for example, the
         * minimum-version key becomes PATIENT_APP_ANDROID_PROD_VERSION_MIN.
         */
        private val FLAVOR = "prod".uppercase()

        private val FIREBASE_KEY_VERSION_MIN = "PATIENT_APP_ANDROID_${FLAVOR}_VERSION_MIN"
        private val FIREBASE_KEY_VERSION_LATEST = "PATIENT_APP_ANDROID_${FLAVOR}_VERSION_LATEST"
        private val FIREBASE_KEY_URL = "PATIENT_APP_ANDROID_${FLAVOR}_URL"
        /**
         * Its value is not used for the update check; fetchFirebaseConfig passes it straight to
         * the view model after each successful fetch.
         */
        private val FIREBASE_KEY_HOME_SERVICE_IDS_DISABLED = "PATIENT_APP_ANDROID_${FLAVOR}_HOMESERVICE_DISABLE"


        /**
         * Builds an explicit intent to this activity carrying deeplinkParam under DEEPLINK_PARAM,
         * without starting it, so callers can add flags or wrap it in a PendingIntent.
         */
        fun createDeeplinkIntent(context: Context, deeplinkParam: DeeplinkParam): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(DEEPLINK_PARAM, deeplinkParam)
            }
        }

        /**
         * PLEASE DON'T MODIFIED THIS FUNCTION.
         * USE `createDeeplinkIntent()` INSTEAD
         */
        fun startActivityDeepLink(activity: Activity, deeplinkParam: DeeplinkParam) {
            // Logs each flag of the param before delegating to createDeeplinkIntent, so the
            // started intent matches what that function builds.
            Log.d("Deeplink", "---- startActivityDeepLink ----")
            Log.d("Deeplink", "-- deeplink: ${deeplinkParam.deepLink}")
            Log.d("Deeplink", "-- needToLoginAsGuest: ${deeplinkParam.needToLoginAsGuest}")
            Log.d("Deeplink", "-- isStartedWhenAppKilled: ${deeplinkParam.isStartedWhenAppKilled}")
            Log.d(
                "Deeplink",
                "-- isMoveToHomeIfNotLoggedIn: ${deeplinkParam.isMoveToHomeIfNotLoggedIn}"
            )

            return activity.startActivity(
                createDeeplinkIntent(activity, deeplinkParam)
            )
        }

        /**
         * Plain launch without a deep link; when extras is null the intent carries no extras, and
         * otherwise all entries of the bundle are copied in.
         */
        fun startActivity(activity: Activity, extras: Bundle? = null) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                extras?.let { putExtras(it) }
            }
            activity.startActivity(intent)
        }

    }

    /**
     * Assigned only in getBinding; reading it, or bottomNavig, before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var engageHandler: EngageEventHandler

    @Inject
    lateinit var engageInAppHandler: EngageInAppHandler

    private lateinit var remoteConfig: FirebaseRemoteConfig
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Created on first use, so a screen that never shows loading never builds the dialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Called for every true value of loadingModalState; setupCancelable(true) lets the user
     * dismiss the dialog.
     */
    private fun showLoading() {
        loadingDialog.apply {
            setupCancelable(true)
            show()
        }
    }

    private fun hideLoading() {
        loadingDialog.hide()
    }

    override fun initView() {
        Log.d("Deeplink", "MainActivity initView")
        // From API 33 (TIRAMISU) on, the typed getParcelableExtra is used; older versions use the
        // deprecated untyped call with a safe cast, so a missing or foreign extra yields null in
        // both branches.
        val deeplink = intent?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(DEEPLINK_PARAM, DeeplinkParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra(DEEPLINK_PARAM) as? DeeplinkParam
            }

        }
        // Overwrites any previous param, including with null, so handleDeeplink always works on
        // the current intent's data.
        mainViewModel.deeplinkParam = deeplink

        // The lambda runs only when Remote Config reports a newer version; the URL comes from the
        // fetched config and is opened in a browser on Update.
        fetchFirebaseConfig { url, isMandatoryUpdate ->
            showUpdateDialog(this, isMandatoryUpdate,
                onUpdateClicked = {
                    openWebBrowser(url)
                },
                onDismiss = {
                    Log.d(TAG, "User decided to skip the update!")
                })
        }
        setupBottomNavigationBar()

        // Each true emission shows the loading dialog and each false one hides it, so the dialog
        // follows the view model's latest value.
        mainViewModel.loadingModalState.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Opens a new bottom sheet for every non-null product the view model emits; a null value
        // shows nothing.
        mainViewModel.addedProduct.observe(this) { addedProductModel ->
            addedProductModel?.let {
                val bottomSheetFragment = HealthShopAddedSheetFragment.newInstance(it)
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            }
        }

        // Observe the calendar event to open the bottom sheet
        mainViewModel._calendarEvent.observe(this) {
            // Resetting right after showing keeps the same event from reopening the sheet when
            // LiveData redelivers its last value to a new observer.
            it?.let { eventData ->
                val bottomSheetFragment = AssessmentContentBottomSheetFragment.newInstance(eventData)
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // Reset the event after it is handled
                mainViewModel.resetAssessmentContentBottomSheet()
            }
        }

        // Opens a sheet on every emission whose isBottomSheetVisible is true; false emissions do
        // nothing here.
        mainViewModel.assessmentGeneralBottomSheetModel.observe(this) {
            if (it.isBottomSheetVisible) {
                val bottomSheetFragment = AssessmentScheduleNotAvailBottomSheetFragment()
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
            }
        }

        // On a cold start from a deep link the link is handled here; when the activity already
        // exists, onNewIntent handles it instead.
        if(mainViewModel.deeplinkParam?.isStartedWhenAppKilled == true) {
            handleDeeplink(intent)
        }
        handleHomeServiceNotificationNavigation(intent)
    }

    /**
     * Inflates the layout and keeps the binding in the field that setupBottomNavigationBar and
     * bottomNavig read.
     */
    override fun getBinding(): ViewBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupBottomNavigationBar() {
        val bottomNavView = binding.bottomNavView

        // Links tab selection to the nav graph; the item listener set below then takes over
        // selection handling.
        bottomNavView.setupWithNavController(navController)
        // A null tint list leaves each menu icon in its own drawable colours instead of the bar's
        // tint.
        bottomNavView.itemIconTintList = null

        // Replaces the selection listener installed by setupWithNavController, so every tab must
        // navigate itself through NavigationUI.onNavDestinationSelected in the else branch.
        bottomNavView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.myOrdersFragment && !mainViewModel.verifyUserLoggedIn()) {
                // For a signed-out user, tapping My Orders opens the login prompt instead of
                // navigating, with Home as the origin and an empty argument bundle.
                NonLoginDialog.newInstance(NavigationOrigin.Home, Bundle())
                    .show(supportFragmentManager, "")
            } else {
                NavigationUI.onNavDestinationSelected(item, navController)
            }

            // Check if "Health Plan" was selected and trigger the event
            val isHealthPlanSelected = item.itemId == R.id.healthPlanLandingFragment
            // Tracks a health-plan event when that tab is chosen; any other tab clears the view
            // model's active health-plan flag.
            if (isHealthPlanSelected) {
                mainViewModel.trackMoEngageHealthPlan()
            } else {
                mainViewModel.resetHealthPlanActiveParam()
            }

            isHealthPlanSelected
        }

        addBadgeToBottomNavigationView(this, bottomNavView)
        // Runs on every destination change; the bar is visible only on the five top-level
        // destinations listed in menuList.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            lifecycleScope.launch {
                val isNeedToShowBottomNav = menuList.contains(destination.id)
                // The visibility switch waits 200 ms; two quick changes each apply their own
                // result after their own wait.
                delay(200L)
                when (isNeedToShowBottomNav) {
                    true -> bottomNavig.visibility = View.VISIBLE
                    false ->
                        bottomNavig.visibility = View.GONE
                }
            }

        }

    }

    /**
     * Destination ids on which the bottom bar stays visible; any other destination hides it.
     */
    private val menuList by lazy {
        listOf(
            R.id.homeFragment,
            R.id.healthPlanLandingFragment,
            R.id.diagnosticsNewFragment,
            R.id.healthShopFragment,
            R.id.myOrdersFragment
        )
    }

    /**
     * A getter, not a stored value, so it always reads the current binding.
     */
    private val bottomNavig
        get() = binding.bottomNavView

    private fun addBadgeToBottomNavigationView(
        context: Context,
        bottomNavigationView: BottomNavigationView
    ) {
        // Takes the bar's first child as the menu container and its second child as the tab to
        // decorate; if either cast fails, the badge is not added.
        val menuView = bottomNavigationView.getChildAt(0) as? ViewGroup
        val navigationBarItemView = menuView?.getChildAt(1) as? FrameLayout

        val badgeTextView = TextView(context).apply {
            gravity = Gravity.CENTER
            text = context.getString(R.string.home_bottom_navigation_menu_health_plan_badge)
            textSize = 10f
            typeface = android.graphics.Typeface.DEFAULT_BOLD
            setTextColor(ContextCompat.getColor(this@MainActivity, com.galralin.patient.R.color.primary_white))

            // Converts 24 dp into pixels for the current screen density.
            val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics
            )
            // Eight values give an x and y radius for each of the four corners; with the large
            // radius the label gets a pill shape.
            val shape = RoundRectShape(
                floatArrayOf(
                    radius, radius, radius, radius,
                    radius, radius, radius, radius
                ), null, null
            )

            val shapeDrawable = ShapeDrawable(shape).apply {
                paint.color =
                    ContextCompat.getColor(this@MainActivity, com.galralin.patient.R.color.accent_color) // Background color
                // The drawable's padding is in pixels and becomes the TextView's padding once it
                // is set as the background.
                setPadding(8, 1, 8, 1)  // Adjust padding as needed
            }

            background = shapeDrawable

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                // The margins are plain pixels, not dp, so the badge's offset on screen varies
                // with display density.
                marginStart = 36  // Adjust margin as needed
                topMargin = 12  // Adjust margin as needed
            }
            layoutParams = params
        }

        // Adds the label on top of the tab's own views; it has no click handling of its own.
        navigationBarItemView?.addView(badgeTextView)
    }


    /**
     * Applies the base class's language change, then emits the new language as a lowercase ISO
     * code; for example "EN" is sent as "en".
     */
    override fun updateLanguage(newLanguage: Language) {
        super.updateLanguage(newLanguage)
        engageHandler.emitEvent(ChangeLanguage(newLanguage.iso.lowercase()))
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the stored language to the application context on every start, before the
        // in-app message is shown.
        LocaleHelper.setLanguage(applicationContext, LocaleHelper.getLanguage(applicationContext))
        engageInAppHandler.showInAppMessage()
    }

    /**
     * Handles links that reach the already-running activity; unlike initView, the deep link is
     * handled here whatever isStartedWhenAppKilled says.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val deeplink = intent?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(DEEPLINK_PARAM, DeeplinkParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra(DEEPLINK_PARAM) as? DeeplinkParam
            }
        }
        // The new intent is passed on directly to the handlers below; getIntent() still returns
        // the launch intent because setIntent is not called here.
        mainViewModel.deeplinkParam = deeplink

        Log.d("Deeplink", "onNewIntent")
        handleDeeplink(intent)
        handleHomeServiceNotificationNavigation(intent)
    }

    private fun fetchFirebaseConfig(onSuccess: (String, Boolean) -> Unit) {
        // The settings below allow a new fetch from the server after 15 seconds, so reopening this
        // screen soon after can reuse cached values.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(15L) // Adjust the minimum fetch interval as needed
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Passing the activity scopes the listener to it, so the result is dropped once the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                try {
                    val versionMin = remoteConfig.getString(FIREBASE_KEY_VERSION_MIN)
                    val versionLatest = remoteConfig.getString(FIREBASE_KEY_VERSION_LATEST)
                    val updateUrl = remoteConfig.getString(FIREBASE_KEY_URL)
                    // Stored on every successful fetch, whether or not an update is available.
                    remoteConfig.getString(FIREBASE_KEY_HOME_SERVICE_IDS_DISABLED).also { mainViewModel.saveOverridingHomeServiceDisabledIds(it) }

                    // When no newer version is found, only a log line is written and no dialog
                    // appears.
                    if (AppVersionUtils.isUpdateAvailable(
                            currentVersion = BuildConfig.VERSION_NAME,
                            latestVersion = versionLatest
                        )
                    ) {
                        // The mandatory flag only changes the dialog's buttons; the URL is passed
                        // unchanged to the caller.
                        onSuccess(
                            updateUrl,
                            AppVersionUtils.isMandatoryUpdate(
                                minimumVersion = versionMin,
                                currentVersion = BuildConfig.VERSION_NAME
                            )
                        )
                    } else {
                        Log.d(
                            TAG,
                            "App update is not available, latest version is in use!"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while reading or comparing versions is logged and swallowed,
                    // so a bad config value never crashes startup.
                    Log.e(TAG, "App Version Check Failed!: ${e.message}")
                }
            } else {
                Log.d(
                    TAG,
                    "Firebase Update check is unsuccessful! \n${task.exception?.message}"
                )
            }

        }
    }


    private fun showUpdateDialog(
        context: Context,
        isMandatoryUpdate: Boolean,
        onUpdateClicked: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // setCancelable(false) stops the back key and outside taps from closing the dialog, so
        // only a button can close it.
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(context.resources.getString(R.string.app_update_title))
            .setMessage(context.resources.getString(R.string.app_update_subtitle))
            .setPositiveButton(
                context.resources.getString(R.string.app_update_button)
            ) { _, _ -> onUpdateClicked() }
            .setNegativeButton(
                context.resources.getString(R.string.app_update_button_not_now)
            ) { _, _ -> onDismiss() }
            .setCancelable(false)
            .show()

        // getButton returns the button only after show() has built the dialog, which is why this
        // runs after show().
        val cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // For a mandatory update the Not now button is hidden, leaving Update as the only choice.
        cancelButton.visibility = if (isMandatoryUpdate) View.GONE else View.VISIBLE
    }

    /**
     * The body runs in lifecycleScope, so the 200 ms wait for signed-in users and any guest
     * registration do not hold the calling thread, and navigation below runs after this
     * function returns.
     */
    private fun handleDeeplink(intent: Intent?) { lifecycleScope.launch {
        Log.d("Deeplink", "handleDeeplink")
        Log.d("Deeplink", "-- deeplink: ${mainViewModel.deeplinkParam?.deepLink}")
        Log.d("Deeplink", "-- needToLoginAsGuest: ${mainViewModel.deeplinkParam?.needToLoginAsGuest}")
        Log.d("Deeplink", "-- isStartedWhenAppKilled: ${mainViewModel.deeplinkParam?.isStartedWhenAppKilled}")
        Log.d("Deeplink", "-- isMoveToHomeIfNotLoggedIn: ${mainViewModel.deeplinkParam?.isMoveToHomeIfNotLoggedIn}")

        // Login state is read before the null check, so it is logged even when there is no link to
        // follow.
        val isAuthenticated = mainViewModel.checkUserHasLogin()
        // With no link in the param, the coroutine ends here and the extra stays on the intent.
        val data = mainViewModel.deeplinkParam?.deepLink ?: return@launch

        Log.d("Deeplink", "mainViewModel.checkUserHasLogin(): $isAuthenticated")
        // A signed-in user waits 200 ms before navigation; a signed-out user continues at once.
        delay(if (isAuthenticated) 200L else 0L) // adjustable

        val isLoggedInAsGuest = if (!isAuthenticated) {
            // When the param asks for a guest login, the result of registerGuestIfNotLoggedIn
            // decides whether the move-to-home step below runs.
            if (mainViewModel.deeplinkParam?.needToLoginAsGuest.replaceIfNull()) {
                mainViewModel.registerGuestIfNotLoggedIn()
            } else {
                // Without guest login, the link is left for HomeFragment to pick up later,
                // preferring deepLinkFromLogin and otherwise the plain deepLink.
                val deepLink = mainViewModel.deeplinkParam?.deepLinkFromLogin
                if (deepLink != null) {
                    HomeFragment.updateDefferDeepLink(deeplink = mainViewModel.deeplinkParam?.deepLinkFromLogin)
                } else {
                    HomeFragment.updateDefferDeepLink(deeplink = mainViewModel.deeplinkParam?.deepLink)
                }
                false
            }
        } else {
            false
        }

        // Only after a successful guest registration, and only if the param asks for it, the back
        // stack is first reset to home so the link opens on top of it.
        if (isLoggedInAsGuest && mainViewModel.deeplinkParam?.isMoveToHomeIfNotLoggedIn.replaceIfNull()) {
            // navigate to home
            navController.moveToHomeScreen()
        }

        // Runs in every case, including for signed-out users whose link was also stored as
        // deferred.
        performDeepLink(data)
        // Removing the extra keeps the same intent from being handled a second time.
        intent?.removeExtra(DEEPLINK_PARAM)
    }
    }

    /**
     * A non-blank page query parameter takes priority; for example, ...?page=promo-code&code=ABC
     * goes to navigateToScreen and the path is ignored.
     */
    private fun performDeepLink(uri: Uri) {
        Log.d("Deeplink", "performDeepLink: $uri")
        val page = uri.getQueryParameter("page")
        if (page.isNullOrBlank()) {
            Log.d("Deeplink", "mainViewModel.isMoveToHomeIfNotLoggedIn: ${mainViewModel.deeplinkParam?.isMoveToHomeIfNotLoggedIn}")
            when {
                // Checked in order: app-link URLs open the store listing, lab-test order URLs with
                // the expected prefix open the order detail, and everything else goes to the nav
                // controller's deep-link handling.
                uri.toString().contains("/app/patient/app-link") -> navigateToPlayStore()
                uri.toString().startsWith(DeepLinkActivity.getFullDeeplinkUrl("/app/patient/my/orders/labtest")) ->
                    navController.goToOrderDetailLabTest(uri)
                else ->
                    navController.performDeepLink(uri)
            }
        } else {
            navigateToScreen(uri, page)
        }
    }

    /**
     * Page values other than promo-offer and promo-code fall through the when and do nothing.
     */
    private fun navigateToScreen(deepLink: Uri, page: String?) {
        when (page) {
            "promo-offer" -> {
                // page=promo-offer without an id opens the offer list; with id=42 it opens the
                // detail screen with specialOfferId "42".
                val id = deepLink.getQueryParameter("id")
                if (id == null) {
                    navController.navigate(R.id.specialOfferListFragment)
                } else {
                    navController.navigate(
                        R.id.specialOfferDetailsFragment,
                        SpecialOfferDetailsFragmentArgs(specialOfferId = id).toBundle()
                    )
                }
            }

            "promo-code" -> {
                val promoCode = deepLink.getQueryParameter("code")
                // A missing or empty code leaves navigation unchanged.
                if (!promoCode.isNullOrEmpty()) {
                    navController.navigate(
                        R.id.promoBannerDetailFragment,
                        PromoBannerDetailFragmentArgs(promoCode).toBundle()
                    )
                }
            }
        }
    }

    private fun handleHomeServiceNotificationNavigation(intent: Intent) {
        // Both extras are required. They are cleared after use so the same intent does not
        // navigate twice. Read from initView and from onNewIntent (a tap while the app runs reaches
        // this singleTask activity there).
        val eventId = intent.getStringExtra("event_id") ?: return
        // If only one of the two extras is present, nothing happens and that extra stays on the
        // intent.
        val orderId = intent.getStringExtra("order_id") ?: return
        HomeServiceNotificationEventHandler.handleNavigation(navController, eventId, orderId)

        intent.removeExtra("event_id")
        intent.removeExtra("order_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // distinctUntilChanged makes two consecutive LOG_OUT values cause one logout; a different
        // value in between would let the next LOG_OUT through again.
        lifeCycleAwareLaunch {
            elvarixInternalEvent.flowEvent
                .distinctUntilChanged()
                .collect {
                    if (it == "LOG_OUT") {
                        logoutUser()
                    }
                }
        }
    }

    /**
     * Clears the session through the view model first, then moves navigation to onboarding.
     */
    private fun logoutUser() {
        mainViewModel.logoutPerform()
        navController.moveToOnBoardingScreen()
    }

    /**
     * Removes anything posted to the main-thread handler and hides the loading dialog before the
     * base class finishes destroying the activity.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        hideLoading()
        super.onDestroy()
    }

    /**
     * As a property initializer it is set when the activity is constructed, so it is already
     * available when onCreate runs even though it is declared later in the class.
     */
    private val elvarixInternalEvent = ElvarixInternalEventImpl.getInstance()
}

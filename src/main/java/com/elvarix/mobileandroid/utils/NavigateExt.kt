/*
 * Helpers that move the user around the navigation graph and hand work to other apps through
 * intents. NavController extensions push destinations by resource id, often with popUpTo options
 * that clear the back stack so that home, onboarding or the cart becomes the new root. Fragment
 * extensions only look up their NavController and delegate to it. The two origin-restoring
 * routines read a serialized NavigationOrigin from a bundle, push home, then push the screen the
 * user came from, so home must be navigated to before the follow-up destination. Context and
 * Activity helpers build view, dial, email, settings and store intents, and most of them swallow
 * launch errors.
 */
package com.elvarix.mobileandroid.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.onboarding.OnboardingPageFragmentArgs
import com.elvarix.mobileandroid.ui.orderdetail.OrderDetailFragmentArgs
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.personalization.survey.upload.PersonalizationSurveyUploadFragment
import com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailFragmentArgs
import com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailsExtra
import java.io.Serializable

fun Fragment.moveToHomeScreen(isFromRegistration: Boolean = false) {
    findNavController().moveToHomeScreen(isFromRegistration)
}

/**
 * Pops the stack up to and including the graph's start destination, so home ends up as the root;
 * the flag reaches home under the key is_from_registration.
 */
fun NavController.moveToHomeScreen(isFromRegistration: Boolean = false) {
    this.navigate(
        resId = R.id.homeNavigation,
        args = bundleOf("is_from_registration" to isFromRegistration),
        navOptions = NavOptions.Builder().setPopUpTo(graph.startDestinationId, true)
            .build()
    )
}

/**
 * Popping addToCartFragment inclusively and then pushing it again removes the cart entry and
 * everything above it, leaving one fresh cart screen.
 */
fun NavController.resetToCartScreenStack() {
    navigate(
        resId = R.id.addToCartFragment,
        args = null,
        navOptions = NavOptions.Builder()
            .setPopUpTo(
                destinationId = R.id.addToCartFragment,
                inclusive = true
            ).build()
    )
}

fun Fragment.moveToOriginFromLogin(bundle: Bundle?) {
    findNavController().navigateToOriginFromLogin(bundle)
}

fun NavController.navigateToOriginFromLogin(bundle: Bundle?) {
    // A null bundle or a missing key gives a null origin, which falls to the empty else branch and
    // leaves the user on home.
    val origin: NavigationOrigin? = bundle?.serializable("non_login_origin")
    navigate(
        R.id.homeNavigation,
        null,
        navOptions {
            // Clearing main_nav inclusively makes home the only entry, so the screen pushed below
            // sits directly on top of home and Back returns there.
            popUpTo(R.id.main_nav) {
                inclusive = true
            }
        }
    )
    when (origin) {
        NavigationOrigin.AddLabTestFromDiagnosticDetails -> {
            // A missing id becomes an empty string and is still passed on to the details screen.
            val id = bundle?.getString("LAB_TEST_ID").orEmpty()
            navigate(
                resId = R.id.diagnosticNavigation,
                args = DiagnosticDetailsFragment.getBundle(id)
            )
        }

        NavigationOrigin.HealthShop -> navigate(R.id.healthShopFragment)

        NavigationOrigin.HealthShopCart -> navigate(R.id.healthShopCartFragment)

        NavigationOrigin.MyPlan -> navigate(R.id.healthPlanLandingFragment)

        NavigationOrigin.Diagnostic -> navigate(R.id.diagnosticsNewFragment)

        NavigationOrigin.ChatList -> navigate(R.id.doctorListFragment)

        // SetReferralCode opens the same diagnostics screen as Diagnostic.
        NavigationOrigin.SetReferralCode -> navigate(R.id.diagnosticsNewFragment)

        NavigationOrigin.LabTestCart -> navigate(R.id.addToCartFragment)

        NavigationOrigin.OrderDetails -> {
            bundle?.putString("ORDER_ID", bundle.getString("ORDER_ID"))
            navigate(R.id.orderDetailsFragment, bundle)
        }

        // The vaccination detail screen must be current before navToEligibilitySurvey runs,
        // because an action id is resolved from the current destination; the survey then sits
        // above the detail screen.
        NavigationOrigin.VaccineDetailToSurvey -> {
            bundle?.putString("VACCINE_ID", bundle.getString("VACCINE_ID"))
            navigate(R.id.vaccinationDetailFragment, bundle)
            navigate(R.id.navToEligibilitySurvey)
        }

        NavigationOrigin.SpecialOfferList -> navigate(R.id.specialOfferListFragment)

        NavigationOrigin.SpecialOfferDetail -> {
            val specialOfferId = bundle?.getString("specialOfferId").orEmpty()
            navigate(
                resId = R.id.specialOfferDetailsFragment,
                args = SpecialOfferDetailsFragmentArgs(specialOfferId).toBundle()
            )
        }

        NavigationOrigin.SpecialOfferPackage -> {
            // If the parcel is absent, nothing is pushed and the user stays on home.
            val extra = bundle?.parcelable<SpecialOfferPackageDetailsExtra>("extra")
            extra?.let {
                navigate(
                    R.id.specialOfferPackageDetailFragment,
                    SpecialOfferPackageDetailFragmentArgs(it).toBundle()
                )
            }
        }

        else -> {

        }
    }
}

/**
 * Uses the key non_survey_origin and sets no popUpTo, so each home navigation here is pushed onto
 * the existing stack rather than replacing it.
 */
fun PersonalizationSurveyUploadFragment.moveToOriginFromSurvey(bundle: Bundle) {
    val origin: NavigationOrigin? = bundle.serializable("non_survey_origin")

    with(findNavController()) {
        when (origin) {
            // No origin, an explicit None or Home, or a missing key all lead to home alone.
            NavigationOrigin.None,
            NavigationOrigin.Home,
            null -> {
                navigate(R.id.homeNavigation)
            }

            NavigationOrigin.AddLabTestFromDiagnosticDetails -> {
                navigate(R.id.homeNavigation)
                // Unlike the login path, this pushes the diagnostic detail screen with no
                // arguments.
                navigate(R.id.diagnosticDetailFragment)
            }

            NavigationOrigin.HealthShop -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.healthShopFragment)
            }

            NavigationOrigin.HealthShopCart -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.healthShopCartFragment)
            }

            NavigationOrigin.MyPlan -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.healthPlanLandingFragment)
            }

            NavigationOrigin.Diagnostic -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.diagnosticsNewFragment)
            }

            NavigationOrigin.ChatList -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.doctorListFragment)
            }

            NavigationOrigin.SetReferralCode -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.diagnosticsNewFragment)
            }

            NavigationOrigin.LabTestCart -> {
                navigate(R.id.homeNavigation)
                navigate(R.id.addToCartFragment)
            }

            NavigationOrigin.OrderDetails -> {
                bundle.putString("ORDER_ID", bundle.getString("ORDER_ID"))
                navigate(R.id.homeNavigation)
                navigate(R.id.orderDetailsFragment, bundle)
            }

            // This branch and the special-offer branches below push their screen directly, without
            // going to home first.
            NavigationOrigin.VaccineDetailToSurvey -> {
                bundle.putString("VACCINE_ID", bundle.getString("VACCINE_ID"))
                navigate(R.id.vaccinationDetailFragment, bundle)
                navigate(R.id.navToEligibilitySurvey)
            }

            NavigationOrigin.SpecialOfferList -> navigate(R.id.specialOfferListFragment)

            NavigationOrigin.SpecialOfferDetail -> {
                val specialOfferId = bundle.getString("specialOfferId").orEmpty()
                navigate(
                    R.id.specialOfferDetailsFragment,
                    SpecialOfferDetailsFragmentArgs(specialOfferId).toBundle()
                )
            }

            NavigationOrigin.SpecialOfferPackage -> {
                val extra = bundle.parcelable<SpecialOfferPackageDetailsExtra>("extra")
                if (extra != null) {
                    navigate(
                        R.id.specialOfferPackageDetailFragment,
                        SpecialOfferPackageDetailFragmentArgs(extra).toBundle()
                    )
                }
            }

            else -> {

            }
        }
    }
}

/**
 * Opens the system details page for this app, identified by a package URI built from its own
 * package name; there is no try here, so a launch failure reaches the caller.
 */
fun Context.navigateToDeviceSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        val uri = Uri.fromParts("package", packageName, null)
        data = uri
        startActivity(this)
    }
}

/**
 * Any launch error, such as no app able to view the URL, is ignored, so the call fails silently.
 */
fun Context.openWebBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (_: Exception) {
    }
}

fun Context.openLocationOnMap(latitude: Double, longitude: Double) {
    try {
        // For 12.5 and 99.1 this builds geo:12.5,99.1?q=12.5,99.1(label), which centres the map on
        // that point and drops a pin captioned label.
        val uri = "geo:$latitude,$longitude" + "?q=$latitude,$longitude(" + "label" + ")"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } catch (_: Exception) {
    }
}

fun Context.dialPhoneNumber(phoneNumber: String) {
    try {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    } catch (_: Exception) {
    }
}

fun Context.composeEmail(email: String) {
    try {
        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    } catch (_: Exception) {
    }
}

/**
 * Clears the whole main_nav stack so onboarding becomes the root; the flag travels through the
 * generated args bundle.
 */
fun NavController.moveToOnBoardingScreen(isFromAccountDeletion: Boolean = false) {
    this.navigate(
        resId = R.id.onboardingPageFragment,
        args = OnboardingPageFragmentArgs(isFromAccountDeletion).toBundle(),
        navOptions = NavOptions.Builder().setPopUpTo(R.id.main_nav, true)
            .build()
    )
}

fun NavController.performDeepLink(deepLink: Uri) {
    try {
        Log.d("Deeplink", "NavController.performDeepLink, uri: $deepLink")
        // The request is matched against deep links declared in the graph; a URI with no match
        // throws, and here it is only logged.
        this.navigate(NavDeepLinkRequest.Builder.fromUri(deepLink).build())
    } catch (e: Exception) {
        Log.e("Deeplink", "NavController.performDeepLink -> error: ${e.message}")
    }

}

fun NavController.goToOrderDetailLabTest(uri: Uri) {
    // Only the first labtest segment counts: for /orders/labtest/123 the segments are orders,
    // labtest, 123, so the index is 1 and the id is 123. A URI without a segment after labtest
    // does nothing.
    val pathSegments = uri.pathSegments
    val uriTypeAsLabTest = pathSegments.contains("labtest")
    if (uriTypeAsLabTest) {
        val index = pathSegments.indexOf("labtest")
        // the lab test id is the segment right after "labtest"
        if (index + 1 < pathSegments.size) {
            val id = pathSegments[index + 1]
            goToOrderDetail(orderId = id, ordersCategory = OrdersCategory.LAB_TEST)
        }
    }
}

fun Activity.navigateToPlayStore(forcePlayStore: Boolean = true) {
    // The flags open the store as its own document task, separate from this app, and keep it out
    // of the history once the user leaves it.
    val intent = Intent(
        Intent.ACTION_VIEW,
        "market://details?id=$packageName".toUri()
    )
        .addFlags(
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
    try {
        if (forcePlayStore) {
            // The first attempt is pinned to the Play Store app. If it fails, the call repeats
            // once unpinned so any market handler can answer. If that also fails, the web URL is
            // opened, and that last launch is not caught.
            intent.setPackage("com.android.vending")
        }
        startActivity(intent)
    } catch (throwable: Exception) {
        if (forcePlayStore) {
            navigateToPlayStore(false)
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "http://play.google.com/store/apps/details?id=$packageName"
                        .toUri()
                )
            )
        }
    }
}

/**
 * Hands the URI to DeepLinkActivity in a new task, so routing happens there instead of in the
 * current graph; launch errors are ignored.
 */
fun Activity.callDeepLink(deepLink: Uri) {
    try {
        val deeplinkIntent =
            Intent(this, DeepLinkActivity::class.java).also {
                it.data = deepLink
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        startActivity(deeplinkIntent)
    } catch (e: Exception) {
    }
}

fun NavController.goToHomeScreenWithAction(action: HomeAction, bundle: Bundle = Bundle()) {
    // Writes into the bundle it is given, so a caller's own bundle gains the home_action entry;
    // the default is a fresh bundle each call.
    bundle.apply {
        putParcelable("home_action", action)
    }

    goToHomeScreenWithBundle(bundle)
}

/**
 * Popping homeNavigation inclusively replaces any existing home entry instead of stacking a second
 * one.
 */
fun NavController.goToHomeScreenWithBundle(bundle: Bundle) {
    this.navigate(
        resId = R.id.homeNavigation,
        args = bundle,
        navOptions = NavOptions.Builder().setPopUpTo(R.id.homeNavigation, true)
            .build()
    )
}

fun NavController.goToOrderDetail(
    orderId: String,
    ordersCategory: OrdersCategory,
    isFromPaymentDetails: Boolean = false,
    isFromPaymentOption: Boolean = false
) {
    // The category travels as its path string, not as the enum itself.
    navigate(
        R.id.orderDetailFragment,
        OrderDetailFragmentArgs(
            orderId = orderId,
            orderCategory = ordersCategory.path,
            isFromPaymentDetails = isFromPaymentDetails,
            isFromPaymentOption = isFromPaymentOption,

            ).toBundle()
    )
}

/**
 * Same as goToOrderDetail, except that isFromSuccessPayment is always set to true.
 */
fun NavController.goToOrderDetailFromPayment(
    orderId: String,
    ordersCategory: OrdersCategory,
    isFromPaymentDetails: Boolean = false,
    isFromPaymentOption: Boolean = false
) {
    navigate(
        R.id.orderDetailFragment,
        OrderDetailFragmentArgs(
            orderId = orderId,
            orderCategory = ordersCategory.path,
            isFromPaymentDetails = isFromPaymentDetails,
            isFromPaymentOption = isFromPaymentOption,
            isFromSuccessPayment = true
        ).toBundle()
    )
}

fun NavController.goToChatAgoraHealthPlan(param: Param) {
    // A live chat opens only when its chat group id is non-empty; a non-live param always opens
    // the screen. Either way, the param goes in the bundle under param.
    if (param.isLiveChat) {
        if (!param.chatGroup?.chatGroupId.isNullOrEmpty()) {
            this.navigate(
                R.id.HealthPlanConsultationChatFragment,
                bundleOf("param" to param)
            )
        }
    } else {
        this.navigate(
            R.id.HealthPlanConsultationChatFragment,
            bundleOf("param" to param)
        )
    }
}

fun getDeeplinkHost(): String {
    return if ("prodId".contains("prod")) {
        "https://healthapp.example"
    } else {
        "https://staging.healthapp.example"
    }
}

/**
 * From API 33 the typed getter is used. Older releases use the deprecated untyped getter with a
 * safe cast, so a value of the wrong type yields null instead of throwing.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

/**
 * The origin routines above use this to read the NavigationOrigin, so a missing key or a wrong
 * type both come back as null.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}


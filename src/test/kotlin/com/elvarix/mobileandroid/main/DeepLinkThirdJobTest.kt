package com.elvarix.mobileandroid.main

import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.mainNavController
import com.elvarix.mobileandroid.start.signIn
import com.galralin.patient.R as PatientR
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in user opens, one after another, every link path the app's code names; each
 * reaches the screen the code sends it to. A class of its own, as each start needs a JVM of its own
 * (DeepLinkJobTest: the guest's login gate; DeepLinkSecondJobTest: one signed-in link).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkThirdJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * Every link path the app's code names (DeepLinkActivity's paths, MainActivity's page links,
     * main_nav.xml's deep links), opened one after another by a signed-in user, reaches the screen
     * the code sends it to. The stand-in (backend/DeepLinkThirdJobTest) has the user's
     * personalisation survey, so the survey gate lets its links through, an exercise plan, whose
     * landing acts on the live-chat and exercise-log links, and a meal plan SUB-1 for the meal log.
     */
    @Test
    fun everyLinkTheAppNamesOpensItsScreen() {
        val links = listOf(
            "/app/patient/login" to PatientR.id.loginNewFragment,
            // the survey is on file: its screen hands over to its completed page
            "/app/patient/my/survey/personalisation" to PatientR.id.personalizationUploadFragment,
            "/app/patient/my/orders/labtest/LT-2001" to PatientR.id.orderDetailFragment,
            "/app/patient/my/cart/labtest" to PatientR.id.addToCartFragment,
            "/app/patient/my/cart/health-shop" to PatientR.id.healthShopCartFragment,
            // the user's first visit shows the plans' onboarding story, which leaves for the landing by itself
            "/app/patient/my/program" to PatientR.id.healthPlanLandingFragment,
            "/app/patient/health-plan/list" to PatientR.id.healthPlanLandingFragment,
            "/app/patient/health-plan/active" to PatientR.id.healthPlanLandingFragment,
            "/app/patient/my/health/score" to PatientR.id.healthAssessmentLandingPageFragment,
            "/app/patient/my/health/assessment" to PatientR.id.healthAssessmentFragment,
            "/app/patient/lab-tests/order-detail" to PatientR.id.orderDetailsFragment,
            "/app/patient/vaccination/order-detail" to PatientR.id.vaccinationOrderDetailFragment,
            "/app/patient/consultation/order-detail" to PatientR.id.consultationDetailFragment,
            "/app/patient/health-shop/order-detail" to PatientR.id.healthShopOrderDetailFragment,
            "/app/patient/chat/doctor/list" to PatientR.id.doctorListFragment,
            "/app/patient/chat/room/active" to PatientR.id.chatListFragment,
            "/app/patient/lab-test-reports" to PatientR.id.labTestReportsFragment,
            "/app/patient/health-plan/detail?id=HP-MEAL-12" to PatientR.id.healthPlanV2DetailFragment,
            "/app/patient/health-plan/meal/log?subscriptionId=SUB-1&typeCode=BREAKFAST" to PatientR.id.logMealFragment,
            // the landing goes on to the summary of the day's workout (HandleExerciseLoaded)
            "/app/patient/health-plan/exercise/log?subscriptionId=SUB-EX-1" to PatientR.id.exerciseSummaryFragment,
            // the landing goes on to the coach's chat
            "/app/patient/health-plan/live-chat?subscriptionId=SUB-EX-1&chatRoomId=ROOM-8" to PatientR.id.HealthPlanConsultationChatFragment,
            "/app/patient/deeplink?page=promo-offer" to PatientR.id.specialOfferListFragment,
            "/app/patient/deeplink?page=promo-offer&id=offer-1" to PatientR.id.specialOfferDetailsFragment,
            "/app/patient/deeplink?page=promo-code&code=SEHAT25" to PatientR.id.promoBannerDetailFragment,
        )
        val context = RuntimeEnvironment.getApplication()
        fun name(id: Int?) = id?.let { runCatching { context.resources.getResourceEntryName(it) }.getOrNull() } ?: "$id"
        fun destination() = (host.topActivity as? MainActivity)?.let { host.mainNavController().currentDestination?.id }
        host.launch()
        host.signIn()

        val misses = mutableListOf<String>()
        for ((path, expected) in links) {
            host.open("https://healthapp.example$path")
            // reached: some screens go on by themselves (e.g. the exercise landing to its summary)
            host.settleUntil(maxMillis = 30_000) { destination() == expected }
            val reached = destination()
            if (reached != expected) {
                misses += "$path: ${host.topActivity?.javaClass?.simpleName} on ${name(reached)}, not ${name(expected)}: " +
                    host.screenTexts().take(8)
            }
            // back to where the link was opened
            host.topActivity?.finish()
            host.settle(500)
        }
        // the store link leaves the app: MainActivity asks the system for the store app's page
        host.open("https://healthapp.example/app/patient/app-link")
        val store = shadowOf(context).peekNextStartedActivityForResult()?.intent
        if (store?.dataString != "market://details?id=${context.packageName}" || store?.`package` != "com.android.vending") {
            misses += "/app/patient/app-link: the app asked the system for $store"
        }
        assertTrue("links that missed their screen:\n" + misses.joinToString("\n"), misses.isEmpty())
    }
}

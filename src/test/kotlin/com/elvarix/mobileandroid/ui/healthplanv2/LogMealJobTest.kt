package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.openPlanLanding
import com.elvarix.mobileandroid.ui.shows
import com.elvarix.mobileandroid.ui.text
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the active plan's journal a signed-in user adds food to a meal: searches the food
 * database by a keyword, picks a food, saves it, and the journal shows it in the meal. A search
 * whose first page holds only a food the meal already has goes on to the later pages
 * (backend/LogMealJobTest: "oat" finds the oatmeal logged at breakfast, then another food).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogMealJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun userAddsFoodToAMeal() {
        host.launch()
        host.signIn()
        host.openPlanLanding()
        assertTrue("the journal lists lunch: ${host.screenTexts()}", host.shows("Lunch"))

        assertTrue(host.tap(text(R.string.health_plan_food_log_add_food_button_text)))
        assertTrue("the food search opens: ${host.screenTexts()}", host.shows(text(R.string.search_food_hint)))
        host.tap(text(R.string.search_food_hint))
        assertTrue("the search field takes text", host.type("rice"))

        assertTrue("the search finds the food: ${host.screenTexts()}", host.shows("Steamed brown rice"))
        assertTrue(
            "the keyword reached the server: ${standInRequests()}",
            standInRequests().any { it.path.endsWith("/v1/foods/search") && it.query.orEmpty().contains("search_keyword=rice") }
        )

        assertTrue(host.tap("Steamed brown rice"))
        assertTrue("the food is picked: ${host.screenTexts()}", host.tap(text(R.string.search_food_add_food_button, 1)))
        assertTrue("the serving screen saves: ${host.screenTexts()}", host.tap(text(R.string.save_food_save_button)))

        assertTrue("back on the journal: ${host.screenTexts()}", host.shows(text(R.string.health_plan_food_log_add_food_button_text)))
        assertTrue("the journal shows the saved food: ${host.screenTexts()}", "Steamed brown rice" in host.screenTexts())
        assertTrue(
            "the meal with the food reached the server: ${standInRequests()}",
            standInRequests().any { it.method == "PUT" && it.path.contains("/v1/logged-meals/") && it.body.contains("\"reference_id\":\"FS-501\"") }
        )

        assertTrue(host.tap(text(R.string.health_plan_food_log_add_food_button_text)))
        host.tap(text(R.string.search_food_hint))
        assertTrue("the search field takes text", host.type("oat"))
        assertTrue("the next page's food: ${host.screenTexts()}", host.shows("Oat bran porridge"))
    }
}

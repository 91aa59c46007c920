package com.elvarix.mobileandroid.ui.articles

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.ui.home.appString
import com.elvarix.mobileandroid.ui.home.exploreAsGuest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home shows the latest articles; "view all" opens the article list with the server's articles, and its filter
 * lists every page of the server's tags once (backend/ArticlesJobTest: two pages of tags).
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticlesJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun homeArticlesLeadToTheArticleList() {
        host.exploreAsGuest()

        assertTrue("home lists the first article: ${host.screenTexts()}", host.scrollTo("Five habits for a healthy heart"))
        assertTrue(host.tap(appString(R.string.view_all)))

        val list = host.screenTexts()
        assertTrue("the list screen opened: $list", appString(R.string.article_title_list) in list)
        assertTrue("the list shows the articles: $list", "Sleep better in one week" in list)

        assertTrue("the filter chip: $list", host.tap(appString(R.string.article_filter)))
        // The sheet opens through the app's own work, so its texts are read only after settle has
        // let that work run.
        host.settle()
        val sheet = host.screenTexts()
        assertTrue("the second page's tag: $sheet", "Nutrition" in sheet)
        // Fitness comes from the first page of tags. A count of exactly 1 shows that loading the
        // second page neither dropped it nor listed it again.
        assertEquals("the first page's tag once: $sheet", 1, sheet.count { it == "Fitness" })
    }
}

/*
 * Builds the shared header pieces for the plan screens: a title bar with one action icon, and a
 * tab row that is linked to a horizontal pager. TopBar picks either the plain or the badged icon
 * button from its isShowBadge flag. TabsContent takes a PagerState from its caller. The tab row
 * reads that state to mark the selected tab, tab clicks scroll the pager to that page, and the
 * pager shows each tab's screen.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.myplan.model.MyPlanScreenTabItem
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.galralin.patient.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Icon-only action button; the default onClickIcon does nothing, and the default Color.Unspecified
 * tint leaves the drawable in its own colours.
 */
@Composable
fun TopBarIconButton (
    @DrawableRes icon : Int,
    tintColor:Color = Color.Unspecified,
    onClickIcon: () -> Unit = {}
){
    IconButton(
        onClick = {
            onClickIcon()
        }
    ) {
        // The empty contentDescription gives screen readers no label for this button.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            tint = tintColor
        )
    }
}

@Composable
fun TopBarIconButtonWithBadge (
    @DrawableRes icon : Int,
    badgeCount:Int,
    tintColor:Color = Color.Unspecified,
    onClickIcon: () -> Unit = {}
){
    // Shift the badge further left as the count gets more digits
    val offset = when {
        // Example: a count of 150 gives -12 dp, which fits the widest label, "99+".
        badgeCount > 99 -> -12
        // Example: a count of 42 (two digits) gives -8 dp.
        badgeCount > 9 -> -8
        // Example: a count of 5 gives -4 dp; zero and negative counts fall through to 0.
        badgeCount > 0 -> -4
        else -> 0
    }
    IconButton(
        onClick = {
            onClickIcon()
        }
    ) {
        // The 16 dp horizontal padding sits on the BadgedBox inside the IconButton, so it widens
        // the space around the icon and its badge.
        BadgedBox(
            badge = {
                Badge(
                    modifier = Modifier.offset(x = offset.dp),
                    backgroundColor = colorResource(id =R.color.accent_color) ,
                ) {
                    // For a count of zero or less the Badge is still drawn, just with no text in
                    // it.
                    if(badgeCount > 0){
                        // Any count from 100 up shows the fixed label "99+", so the label never
                        // has more than three characters.
                        Text(
                            text = if(badgeCount < 100) badgeCount.toString() else "99+",
                            color = Color.White
                        )
                    }

                }
            },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                tint = tintColor
            )
        }

    }
}

/**
 * The screen's title bar: the title on [backgroundColor] and one icon button on the right, tinted
 * [iconTintColor], with a badge when [isShowBadge].
 */
@Composable
fun TopBar(
    @StringRes title: Int,
    @ColorRes backgroundColor: Int,
    @ColorRes iconTintColor: Int,
    @DrawableRes icon: Int,
    isShowBadge: Boolean,
    onClickIcon: () -> Unit = {}
) {
    // Zero elevation draws the bar without a shadow.
    TopAppBar(
        title = { ElvarixMediumText(text = stringResource(id = title), fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold) },
        backgroundColor = colorResource(id = backgroundColor),
        elevation = 0.dp,
        actions = {
            if (isShowBadge) {
                // This always passes a count of 0, so the badge has offset 0 and no number.
                TopBarIconButtonWithBadge(icon, 0, colorResource(id = iconTintColor), onClickIcon)
            } else {
                TopBarIconButton(icon, colorResource(id = iconTintColor), onClickIcon)
            }
        }
    )
}

/**
 * One tab a page: the tab row over a pager that shows each tab's screen.
 */
@ExperimentalPagerApi
@Composable
fun TabsContent(tabs: List<MyPlanScreenTabItem>, pagerState: PagerState) {
    // The scope is tied to this composition; tab clicks use it to run the suspending
    // animateScrollToPage.
    val coroutineScope = rememberCoroutineScope()
    // Clamping keeps the selected index within 0..lastIndex even if the pager's current page is
    // outside the list.
    TabRow(
        selectedTabIndex = pagerState.currentPage.coerceIn(0, tabs.lastIndex),
        backgroundColor = colorResource(id = R.color.primary_yellow)
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                icon = { Icon(painter = painterResource(id = tab.icon), contentDescription = null) },
                text = { Text(text = stringResource(id = tab.title)) }
            )
        }
    }
    // The pager's count equals tabs.size, so page is always a valid index into tabs.
    HorizontalPager(count = tabs.size, state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        tabs[page].screen()
    }
}

/*
 * Renders the my-plan screen as a scaffold with a top bar and a pager of tabs below it. The tab
 * list and pager state are built here and passed together to TabsContent. Navigation and the login
 * prompt are left to the caller through navController and onPopUpLoginDialog.
 */
package com.elvarix.mobileandroid.ui.myplan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.myplan.model.MyPlanScreenTabItem
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TabsContent
import com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBar

@ExperimentalPagerApi
@Composable
fun MyPlanScreen(
    navController: NavController,
    viewModel: MyPlanFragmentViewModel,
    onPopUpLoginDialog: () -> Unit
) {
    val tabs = listOf(MyPlanScreenTabItem.HealthPlan(navController))

    val state = rememberPagerState(initialPage = 1)

    Scaffold(
        topBar = {
            TopBar(
                R.string.my_plan_title,
                com.galralin.patient.R.color.primary_yellow,
                R.color.color_indicator_active,
                R.drawable.ic_chat_button,
                false
            ) {
                // Logged-out users get the login dialog instead of navigation, so the chat bot
                // opens only after verifyUserLoggedIn returns true.
                if (!viewModel.verifyUserLoggedIn()) {
                    onPopUpLoginDialog()
                } else {
                    navController.navigate(R.id.chatBotFragment)
                }
            }
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The scaffold padding is applied to this column so the tabs start below the top bar
            // rather than under it.
            TabsContent(
                tabs, state
            )
        }
    }
}

@ExperimentalPagerApi
@Preview(showBackground = true)
@Composable
fun MyPlanScreenPreview(
    controller: NavController = rememberNavController()
) {
    // The preview uses a fresh NavController and an empty login callback, so tapping chat while
    // logged out shows nothing.
    val viewModel: MyPlanFragmentViewModel = viewModel()
    MyPlanScreen(controller, viewModel) {}
}

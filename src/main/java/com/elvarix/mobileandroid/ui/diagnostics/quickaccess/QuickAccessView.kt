/*
 * Draws a padded row of four quick-access shortcuts inside a Material theme, using the horizontal
 * icon scroller. Each shortcut pairs a drawable and a string resource with a click action. The
 * scroller reports the tapped position, and that position is looked up in the same list to run the
 * matching action. The consultation shortcut passes its navigation as a callback to
 * DiagnosticsFragment.checkPreLogin, along with the child fragment manager and view model. The
 * vaccination shortcut navigates directly.
 */
package com.elvarix.mobileandroid.ui.diagnostics.quickaccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsFragment
import com.elvarix.mobileandroid.ui.diagnostics.DiagnosticsViewModel
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.ui.myplan.sharedviews.IconHorizontalScrollView
import com.elvarix.mobileandroid.utils.UiImage

@Composable
fun QuickAccessView(controller: NavController?,
                    viewModel: DiagnosticsViewModel,
                    childFragmentManager: FragmentManager){

    MaterialTheme() {

        // The list is built again on every recomposition, and the titles resolve through the
        // composable stringResource call. Its order fixes the index each entry has in the
        // scroller.
        val quickLinksList: List<IconScrollViewItem> = mutableListOf(
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_consultation),
                title = stringResource(R.string.quick_access_book_consultation),
                onClick = {
                    DiagnosticsFragment.checkPreLogin(childFragmentManager,viewModel) {
                        // Navigation happens only inside the callback given to checkPreLogin, and
                        // the safe call makes it do nothing when the controller is null.
                        controller?.navigate(R.id.doctorConsultationHomeFragment)
                    }
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_take_vaccination),
                title = stringResource(R.string.quick_access_book_vaccination),
                onClick = {
                    controller?.navigate(R.id.vaccinationFragment)
                }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_search_lab_location_darkcolor),
                title = stringResource(R.string.quick_access_find_lab),
                onClick = { }
            ),
            IconScrollViewItem(
                uiImage = UiImage.DrawableResource(R.drawable.ic_upload_prescription_darkcolor),
                title = stringResource(R.string.quick_access_upload_prescription),
                onClick = {  }
            ),
        )

        Column(modifier = Modifier.padding(horizontal = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The click index maps straight onto quickLinksList; for example, tapping the second
            // icon gives index 1 and runs the navigation to vaccinationFragment.
            IconHorizontalScrollView(itemsList = quickLinksList,
                showIconSelector = false,
                onClick = { index -> quickLinksList[index].onClick() },
                backgroundColor = R.color.my_plan_scroller_background
            )
        }

    }

}

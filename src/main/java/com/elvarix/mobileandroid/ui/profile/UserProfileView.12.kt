package com.elvarix.mobileandroid.ui.profile

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.profile.model.UserProfileListItem
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLogoutUiState
import com.elvarix.mobileandroid.utils.AppVersionUtils
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R as PatientR

/**
 * Shows the profile menu items stacked in one rounded card.
 */
@Composable
fun MainMenuSectionList(itemList: List<UserProfileListItem>) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp)
    ) {
        Column {
            // Every item must carry a non-null icon; a null icon throws a NullPointerException
            // when this list composes.
            itemList.forEachIndexed { index, item ->
                UserProfileListItem(
                    icon = item.icon!!,
                    item = item
                )
                // Dividers go only between rows, so n items get n - 1 dividers. For example, 3
                // items get 2 dividers, and a single item gets none.
                if (index != itemList.lastIndex) {
                    TabRowDefaults.Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(id = PatientR.color.sys_grey_2)
                    )
                }
            }
        }
    }
}

/**
 * Bottom of the profile screen: a logout action, then the app name and version.
 */
@Composable
fun LogoutMenuSection(
    viewModel: UserProfileViewModel,
    alertDialogBundle: Bundle,
    context: Context,
    childFragmentManager: FragmentManager,
    navController: NavController
) {
    // Resolved here because stringResource works only during composition, not inside the click
    // callback where the toast is shown.
    val logoutErrorText = stringResource(id = R.string.profile_logout_failed)
    val logoutState by viewModel.logoutState.collectAsStateLifecycleAware()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clickable {
                    // Tapping only opens the confirmation dialog; logout starts from its primary
                    // button. The dialog is shown with an empty tag.
                    ElvarixErrorDialog
                        .newInstance(
                            bundle = alertDialogBundle,
                            onPrimaryClick = {
                                viewModel.logout()
                                when (logoutState) {
                                    is UserProfileLogoutUiState.Success -> navController.popBackStack()
                                    is UserProfileLogoutUiState.Error ->
                                        Toast.makeText(context, logoutErrorText, Toast.LENGTH_SHORT).show()
                                    else -> Unit
                                }
                            }
                        )
                        .show(childFragmentManager, "")
                },
            text = stringResource(id = R.string.profile_logout),
            color = PatientR.color.status_red,
            textSize = getTextSp(dimensionResource(id = PatientR.dimen.text_small)),
            fontWeight = FontWeight.SemiBold
        )
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(id = R.string.app_name),
            color = PatientR.color.sys_grey_4,
            textSize = getTextSp(dimensionResource(id = PatientR.dimen.text_small)),
            fontWeight = FontWeight.Normal
        )
        // The installed version name is formatted into the profile_version string.
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(id = R.string.profile_version, AppVersionUtils.getVersionName()),
            color = PatientR.color.sys_grey_4,
            textSize = getTextSp(dimensionResource(id = PatientR.dimen.text_small)),
            fontWeight = FontWeight.Normal
        )
    }
}

package com.elvarix.mobileandroid.ui.profile

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileListItem
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R

/**
 * When no view model is passed, viewModel() returns the instance scoped to the nearest
 * ViewModelStoreOwner, so the header and footer both work on that same object.
 */
@Composable
fun MainMenuSectionScroll(
    itemList: List<UserProfileListItem>,
    viewModel: UserProfileViewModel = viewModel(),
    navController: NavController,
    userDataState: UserProfileDataUiState,
    alertDialogBundle: Bundle, context: Context,
    childFragmentManager: FragmentManager,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    onClickShowQrCode: () -> Unit
) {
    // The header, menu rows and footer share one lazy list so they scroll together; the header
    // always comes first and the footer always last.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        item {
            mainMenuSectionHeader(
                userDataState = userDataState,
                model = viewModel,
                navController = navController,
                onClickHistoryPoint = onClickHistoryPoint,
                onClickRedeemPoint = onClickRedeemPoint,
                onClickShowQrCode = onClickShowQrCode,
            )
        }
        // Rows carry no explicit key, so they are tracked by position; an empty itemList leaves
        // only the header and footer.
        items(itemList) { item ->
            mainMenuSectionItem(
                item
            )
        }
        item {
            mainMenuSectionFooter(
                model = viewModel,
                alertDialogBundle = alertDialogBundle,
                context = context,
                childFragmentManager = childFragmentManager,
                navController = navController
            )
        }

    }
}

@Composable
fun MainMenuSectionTitle(
    item: UserProfileListItem,
) {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        verticalAlignment = Alignment.Top) {
        // The font size is read from a dimension resource through getTextSp rather than being
        // fixed in code.
        ElvarixBodyTitleTextWithColorAndFont(
            label = item.label,
            color = R.color.primary_black,
            fontSize = getTextSp(dimensionResource(id = R.dimen.text_size_16sp)),
            fontWeight = FontWeight.SemiBold
        )
    }
}

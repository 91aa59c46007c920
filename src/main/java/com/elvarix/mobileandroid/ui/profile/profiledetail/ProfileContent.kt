/*
 * Renders the body of a loaded profile as a vertically scrolling column: the user information
 * section, then the further information section, both built from the same patient profile data.
 * Tapping the picture resets the picture modal state and then opens the shared bottom sheet. The
 * content the sheet shows therefore depends on the state set just before it opens.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.ui.profile.model.ModalPatientPictureState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileContent(
    private val userData: UserProfileDataUiState.Success,
    private val viewModel: UserProfileDetailViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke() {
        // rememberScrollState keeps the scroll position across recompositions, so refreshed data
        // does not jump the list back to the top.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InformationUserSection(
                data = userData.patientProfileData,
                viewModel = viewModel,
                onClickPicture = {
                    coroutineScope.launch {
                        // The state is reset to INITIALS before show runs in the same coroutine,
                        // so the sheet never opens in whatever mode it was last left in.
                        viewModel.setModalPatientPictureState(ModalPatientPictureState.INITIALS)
                        sheetState.show()
                    }
                }
            )

            MoreInformationUserSection(userData.patientProfileData)
        }
    }
}

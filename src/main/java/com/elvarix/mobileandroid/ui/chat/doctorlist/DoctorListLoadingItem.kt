/*
 * Composable footer for the doctor list that asks the view model for more doctors whenever it is
 * composed and shows a centred spinner. Its vertical padding depends on whether any doctors are
 * loaded yet.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity

// Trailing list item: requests the next page of doctors and shows a progress indicator.
@Composable
internal fun DoctorListLoadingItem(
    viewModel: DoctorListViewModel,
    loadedDoctorList: State<List<DoctorEntity>>,
) {
    // This call sits directly in the composable body rather than in an effect, so it repeats on
    // every recomposition of this item.
    viewModel.getDoctorList()
    // With an empty list the spinner gets 64dp above and below to act as a full placeholder;
    // otherwise 4dp keeps it compact under the loaded rows.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = if (loadedDoctorList.value.isEmpty()) 64.dp else 4.dp,
                ),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/*
 * Renders one doctor-list row as a lazy-list item and wires two actions: view details navigates
 * straight to the expert profile, while chat now first shows an error dialog whose button leads to
 * the chat room. The constructor holds everything both actions need.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity

class DoctorListItemContent(private val loadedDoctorList: State<List<DoctorEntity>>, private val viewModel: DoctorListViewModel, private val navController: NavController, private val alertDialogBundle: Bundle, private val childFragmentManager: FragmentManager) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Reading State.value here makes the row recompose when the list changes; index must be
        // below the list size or this lookup throws.
        val doctorEntity = loadedDoctorList.value[index]
        DoctorListItem(
            name = doctorEntity.name,
            title = doctorEntity.specialization,
            isOnline = doctorEntity.isOnline,
            imageUrl = doctorEntity.imageUrl,
            onClickViewDetails = DoctorItemNavigate(viewModel, doctorEntity, navController),
            onClickChatNow = ErrorDialogAction(alertDialogBundle, childFragmentManager, navController, viewModel, doctorEntity)
        )
    }
}

/*
 * Each invocation builds a new error dialog from alertDialogBundle and shows it in the child
 * fragment manager with an empty tag, handing it ChatRoomNavigate as the button action instead of
 * navigating directly.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog

class ErrorDialogAction(private val alertDialogBundle: Bundle, private val childFragmentManager: FragmentManager, private val navController: NavController, private val viewModel: DoctorListViewModel, private val doctoreEntity: DoctorEntity): () -> Unit {
    override fun invoke() {
        ElvarixErrorDialog.newInstance(
            bundle = alertDialogBundle,
            onClickButton = ChatRoomNavigate(navController, viewModel, doctoreEntity)
        ).show(childFragmentManager, "")
    }
}

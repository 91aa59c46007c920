/*
 * Opens the medical expert profile for one doctor when invoked.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileFragment

class DoctorItemNavigate(private val viewModel: DoctorListViewModel, private val doctoreEntity: DoctorEntity, private val navController: NavController): () -> Unit {
    override fun invoke() {
        // Set before navigating because DoctorListScreenDispose checks this flag and skips
        // restoring the default status bar color while it is true.
        viewModel.keepStatusBar = true
        val bundle = MedicalExpertProfileFragment.getBundle(0, doctoreEntity.doctorId)
        navController.navigate(R.id.medicalExpertNavigation, bundle)
    }
}

/*
 * Function object that calls retryGetDoctorList on the stored view model.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

class RetryDoctorList(private val viewModel: DoctorListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.retryGetDoctorList()
    }
}

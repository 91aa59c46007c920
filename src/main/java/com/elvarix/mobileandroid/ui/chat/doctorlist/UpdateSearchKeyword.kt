/*
 * Function object that passes each received value unchanged to updateSearchKeyword.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

class UpdateSearchKeyword(private val viewModel: DoctorListViewModel): (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateSearchKeyword(value)
    }
}

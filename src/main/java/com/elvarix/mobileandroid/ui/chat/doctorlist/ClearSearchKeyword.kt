/*
 * Function object that resets the view model's search keyword to an empty string.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

class ClearSearchKeyword(private val viewModel: DoctorListViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.updateSearchKeyword(value = "")
    }
}

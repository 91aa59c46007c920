/*
 * Action that asks the view model to fetch the profile data again, for any slot that expects a
 * refresh callback.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

internal class RefreshProfileAction(
    private val viewModel: UserProfileDetailViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.getProfileData()
    }
}

/*
 * CreateProfileColumnContent passes this as Content's onEvent, so every form event reaches the
 * view model unchanged.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

// Bound reference to CreateProfileViewModel.onEvent
internal class OnEventRef4(private val viewModel: CreateProfileViewModel) :
    Function1<CreateProfileEvent, Unit> {
    override fun invoke(event: CreateProfileEvent) {
        viewModel.onEvent(event)
    }
}

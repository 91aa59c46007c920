package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CreateProfileViewModel.onEvent
internal class OnEventRef2(viewModel: CreateProfileViewModel) :
    FunctionReferenceImpl(1, viewModel, CreateProfileViewModel::class.java, "onEvent", "onEvent(Lcom/elvarix/mobileandroid/ui/loginflownew/createprofile/CreateProfileEvent;)V", 0),
    Function1<CreateProfileEvent, Unit> {
    /**
     * The receiver is always the CreateProfileViewModel given to the constructor, so each event
     * goes straight to its onEvent.
     */
    override fun invoke(p0: CreateProfileEvent) {
        (this.receiver as CreateProfileViewModel).onEvent(p0)
    }
}

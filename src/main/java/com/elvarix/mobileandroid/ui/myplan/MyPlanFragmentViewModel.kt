/*
 * Gives the my-plan screen login checks by handing the injected UserCheckHelper to
 * UserCheckViewModel, adding no members of its own.
 */
package com.elvarix.mobileandroid.ui.myplan

import dagger.hilt.android.lifecycle.HiltViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import javax.inject.Inject

@HiltViewModel
class MyPlanFragmentViewModel @Inject constructor(userCheckHelper: UserCheckHelper) :
    UserCheckViewModel(userCheckHelper)

/*
 * Adds no members; Hilt injects UserCheckHelper and passes it straight to UserCheckViewModel, so
 * all behaviour comes from that base class.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest

import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LabTestCdmViewModel @Inject constructor(
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper)

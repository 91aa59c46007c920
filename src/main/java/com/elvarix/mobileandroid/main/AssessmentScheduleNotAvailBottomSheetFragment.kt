/*
 * Shows a general assessment notice in a bottom sheet drawn with Compose. Its content comes from
 * the activity-scoped MainViewModel, so the activity must set assessmentGeneralBottomSheetModel
 * before it shows this fragment. The close action dismisses the sheet.
 */
package com.elvarix.mobileandroid.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentGeneralBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AssessmentScheduleNotAvailBottomSheetFragment :
    Hilt_AssessmentScheduleNotAvailBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainViewModel: MainViewModel by activityViewModels()
        // The value is read once, when the view is created. A later change to the model does not
        // update the sheet, and a null value leaves the sheet empty.
        val data = mainViewModel.assessmentGeneralBottomSheetModel.value

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                data?.run {
                    AssessmentGeneralBottomSheet(
                        assessmentGeneralBottomSheetModel = this,
                        closeBottomSheet = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }
}

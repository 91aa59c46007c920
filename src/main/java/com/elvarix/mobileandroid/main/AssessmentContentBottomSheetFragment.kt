/*
 * Shows an assessment's details in a bottom sheet drawn with Compose. The caller passes an
 * AssessmentContentBottomSheetModel through newInstance, which stores it in the arguments under
 * EVENT_EXTRA. onCreateView reads it back and hands its fields and callbacks to
 * AssessmentContentBottomSheet. The chat and calendar actions close the sheet before running the
 * model's callback.
 */
package com.elvarix.mobileandroid.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheet
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AssessmentContentBottomSheetFragment : Hilt_AssessmentContentBottomSheetFragment() {

    /**
     * Closes the sheet whenever the fragment pauses, so it never stays open after the app goes to
     * the background. The state-loss variant lets the dismissal go through even if the fragment
     * state has already been saved.
     */
    override fun onPause() {
        dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The model is null when the fragment was built without newInstance, and then setContent
        // draws nothing.
        val contentEvent = arguments?.getParcelable<AssessmentContentBottomSheetModel>(EVENT_EXTRA)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                contentEvent?.run {
                    // The same model can fill either layout. Example: subtitle "Cardiology" with a
                    // null location is shown as a consultation. Any location shows the lab test
                    // layout. title and schedule feed both layouts.
                    AssessmentContentBottomSheet(
                        orderId = orderId,
                        bookingId = bookingId,
                        image = image,
                        labTestName = title,
                        labTestSchedule = schedule,
                        labPlace = location,
                        isConsultationContent = subtitle != null && location == null,
                        doctorName = title,
                        doctorSpecialty = subtitle,
                        consultationSchedule = schedule,
                        enableChat = enableChat,
                        onChatClick = {
                            dismiss()
                            onChatClick()
                        },
                        addToCalendarCallBack = {
                            dismiss()
                            onAddToCalendar()
                        },
                        onCopiedClick = {
                            onCopyClick(it)
                        },
                        isShowChatBtn = isShowChatBtn
                    )
                }
            }
        }
    }

    companion object {
        val EVENT_EXTRA = "EVENT"

        /**
         * The only place that sets the EVENT_EXTRA argument read in onCreateView.
         */
        fun newInstance(event: AssessmentContentBottomSheetModel): AssessmentContentBottomSheetFragment {
            return AssessmentContentBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EVENT_EXTRA, event)
                }
            }
        }
    }
}

/*
 * Builds a bottom-sheet model for a booked consultation service and hands it to
 * onShowCalendarEvent when invoked. The four callbacks given to getModel are small action objects
 * from this package. Copy goes to AssessmentCopyAction. A failed calendar add launches the
 * calendar permission request with multiplePermissionString. The chat button forwards itemService
 * to joinChatConsultation. A successful add shows a snackbar through AssessmentChatSnackbarAction.
 * The copy and snackbar actions share one coroutineScope, snackbarState and snackbarSuccess, so
 * either path writes the same success flag.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.getModel
import kotlinx.coroutines.CoroutineScope

class AssessmentContentSheetAction(
    private val onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    private val context: Context,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val isGrantedCalendar: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val copiedText: String,
    private val snackbarSuccess: MutableState<Boolean>,
    private val launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val multiplePermissionString: Array<String>,
    private val joinChatConsultation: (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit,
) : Function0<Unit> {
    /**
     * isGrantedCalendar.value is read at each call, not at construction, so a permission granted
     * after this object was built is seen the next time it runs.
     */
    override fun invoke() {
        // A new model and new action objects are created on every call, and isBookConsultation is
        // always passed as true from this class.
        onShowCalendarEvent(
            getModel(
                context = context,
                item = itemService,
                isBookConsultation = true,
                isPermissionGranted = isGrantedCalendar.value,
                onCopyClick = AssessmentCopyAction(
                    clipboardManager,
                    coroutineScope,
                    snackbarState,
                    copiedText,
                    snackbarSuccess
                ),
                onFailedAddToCalendar = AssessmentPermissionRequest(
                    launcherCalendarPermission,
                    multiplePermissionString
                ),
                onChatClick = AssessmentJoinChatAction(
                    joinChatConsultation,
                    itemService
                ),
                onSuccessAddToCalendar = AssessmentChatSnackbarAction(
                    coroutineScope,
                    snackbarState,
                    snackbarSuccess
                )
            )
        )
    }
}

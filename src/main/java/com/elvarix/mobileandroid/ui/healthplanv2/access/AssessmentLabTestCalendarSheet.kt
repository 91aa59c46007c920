/*
 * Builds the lab-test booking sheet on demand. Invoking an instance asks getModel for an
 * AssessmentContentBottomSheetModel of the service and hands it to onShowCalendarEvent. The
 * sheet's actions reach back into the caller's state: copying writes to the clipboard and shows a
 * snackbar, a failed calendar insert starts the permission request, a successful one shows its
 * message, and chat forwards the service to joinChatConsultation.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentContentBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.getModel
import kotlinx.coroutines.CoroutineScope

/**
 * Function object used as a click handler. It holds no state of its own, only references to the
 * caller's MutableState holders, launcher and snackbar host, so each invocation acts on the
 * caller's current UI state.
 */
internal class AssessmentLabTestCalendarSheet(
    private val onShowCalendarEvent: (AssessmentContentBottomSheetModel) -> Unit,
    private val context: Context,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val isGrantedCalendar: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val coroutineScope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val copiedText: String,
    private val snackbarSuccess: MutableState<Boolean>,
    private val launcherCalendarPermission: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val multiplePermissionString: Array<String>,
    private val joinChatConsultation: (HealthPlanSubscriptionEntity.Subscription.Services) -> Unit
) : () -> Unit {

    /**
     * A new model is built on every call. getModel receives the Boolean read from
     * isGrantedCalendar at that moment, not the state holder, so the permission flag reflects the
     * state when the sheet opens.
     */
    override fun invoke() {
        // isBookConsultation is fixed to false here. Both snackbar paths set snackbarSuccess to
        // true through the update callback. The copy path always shows copiedText, while the
        // success path shows the text that getModel passes back.
        onShowCalendarEvent(
            getModel(
                context = context,
                item = itemService,
                isBookConsultation = false,
                isPermissionGranted = isGrantedCalendar.value,
                onCopyClick = {
                    clipboardManager.setText(AnnotatedString(it))
                    showSnackbar(
                        coroutineScope = coroutineScope,
                        snackbarState = snackbarState,
                        text = copiedText,
                        updateSnackbarSuccessState = {
                            snackbarSuccess.value = true
                        }
                    )
                },
                onFailedAddToCalendar = {
                    launcherCalendarPermission.launch(multiplePermissionString)
                },
                onChatClick = {
                    joinChatConsultation(itemService)
                },
                onSuccessAddToCalendar = {
                    showSnackbar(
                        coroutineScope = coroutineScope,
                        snackbarState = snackbarState,
                        text = it,
                        updateSnackbarSuccessState = {
                            snackbarSuccess.value = true
                        }
                    )
                }
            )
        )
    }
}

/*
 * A dialog fragment that shows CompleteProfileSheetContent inside a ComposeView on a bottom-sheet
 * background. The origin and a payload bundle travel in the fragment arguments. Tapping the
 * complete-profile action dismisses the sheet and then either navigates to the survey graph with
 * that payload or, when the DEFAULT_SURVEY_NAVIGATION flag is false, calls
 * NonSurveyCallback.onSurveyClick. isOpenSurvey records that tap, so onDismiss calls
 * NonSurveyCallback.onDismiss only when the sheet closes without a survey choice.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.CompleteProfileSheetContent
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.serializable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class NonSurveyDialog() : Hilt_NonSurveyDialog() {

  /**
   * The origin and bundle go into the arguments, so a dialog the system recreates still has them.
   */
  constructor(origin: NavigationOrigin, bundle: Bundle) : this() {
    arguments = bundleOf(ORIGIN to origin, BUNDLE to bundle)
  }

  /**
   * This is read from the arguments on each access. requireArguments() throws if the dialog has no
   * arguments, and the !! throws if the origin key is absent.
   */
  private val origin: NavigationOrigin get() = requireArguments().serializable<NavigationOrigin>(ORIGIN)!!

  /**
   * As with origin, a dialog built without this key throws here on first use.
   */
  private val bundle: Bundle get() = requireArguments().getBundle(BUNDLE)!!

  companion object {
    private const val DEFAULT_SURVEY_NAVIGATION = "default_survey_navigation"
    private const val ORIGIN = "origin"
    private const val BUNDLE = "bundle"

    fun newInstance(
      origin: NavigationOrigin,
      bundle: Bundle = Bundle(),
    ): NonSurveyDialog {
      return NonSurveyDialog(origin, bundle)
    }

    /**
     * Only this overload sets the flag. After the first overload it is missing from the arguments,
     * and the `true` default keeps the built-in navigation on.
     */
    fun newInstance(
      origin: NavigationOrigin,
      payload: Bundle = Bundle(),
      nonSurveyCallback: NonSurveyCallback? = null,
      defaultSurveyNavigation: Boolean = true
    ): NonSurveyDialog {
      // The constructor has already filled the arguments, so the requireArguments() call below
      // does not throw.
      val dialog = NonSurveyDialog(origin, payload)

      dialog.nonSurveyCallback = nonSurveyCallback

      dialog.requireArguments().putBoolean(DEFAULT_SURVEY_NAVIGATION, defaultSurveyNavigation)

      return dialog
    }
  }

  /**
   * Kept only in this field, not in the arguments, so a dialog the system recreates has none.
   */
  var nonSurveyCallback: NonSurveyCallback? = null

  /**
   * This is set before dismiss() in the complete-profile handler. By the time onDismiss runs, it
   * separates a survey choice from a plain close.
   */
  private var isOpenSurvey = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = ComposeView(requireContext())

    view.setBackgroundResource(R.drawable.bg_bottom_dialog_sheet)
    view.setContent {
        CompleteProfileSheetContent(
          onClickCompleteProfile = {
            isOpenSurvey = true

            dismiss()
            if (arguments?.getBoolean(DEFAULT_SURVEY_NAVIGATION, true) ?: true) {
              // This runs after dismiss(). It adds the origin to the payload under
              // "non_survey_origin", so the survey destination gets it together with the caller's
              // keys. When the flag is absent, as with the first newInstance overload, or the
              // arguments are null, the true defaults send control here.
              bundle.putSerializable("non_survey_origin", origin)
              findNavController().navigate(R.id.personalizationSurveyNavigation, bundle)
            } else {
              // With defaultSurveyNavigation set to false, the host chooses what to open. If no
              // callback was set, the tap only dismisses the sheet.
              nonSurveyCallback?.onSurveyClick()
            }
          },
          onClose = {
            dismiss()
          }
        )
    }

    return view
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // This must run before super.onCreateDialog, which builds the Dialog using the frameless style
    // and the transparent bottom-sheet theme set here.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)

    return super.onCreateDialog(savedInstanceState)
  }

  override fun onDismiss(dialog: DialogInterface) {
    // This is skipped after a survey tap, so the host gets onDismiss only for a close or another
    // dismissal, never in addition to onSurveyClick or survey navigation.
    if (!isOpenSurvey) {
      nonSurveyCallback?.onDismiss()
    }
    super.onDismiss(dialog)
  }
}

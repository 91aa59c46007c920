/*
 * Shows a frameless, transparent bottom sheet whose Compose content offers sign-in or dismissal.
 * Origin, payload and the navigation flag live in the fragment arguments, while the callback is
 * only a field. A sign-in tap sets isOpenLogin before dismissing. It then either navigates into
 * the login graph or calls onLoginClick.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.serializable

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
public class NonLoginDialog() : Hilt_NonLoginDialog() {
  /**
   * The origin and payload go into the arguments, so a dialog the system recreates still has them.
   */
  public constructor(origin: NavigationOrigin, payload: Bundle) : this() {
    arguments = bundleOf(ORIGIN to origin, PAYLOAD to payload)
  }

  /**
   * Read from the arguments on every access. The non-null assertion throws if the arguments or
   * origin are absent, so this only works on an instance built with the origin and payload
   * constructor.
   */
  private val origin: NavigationOrigin get() = requireArguments().serializable<NavigationOrigin>(ORIGIN)!!

  private val payload: Bundle get() = requireArguments().getBundle(PAYLOAD)!!

  /**
   * Lets onDismiss tell a sign-in exit apart from a plain close.
   */
  private var isOpenLogin: Boolean = false

  /**
   * Kept only in this field, not in the arguments, so a dialog the system recreates has none.
   */
  private var nonLoginCallback: NonLoginCallback? = null

  public fun setNonLoginCallback(nonLoginCallback: NonLoginCallback?) {
    this.nonLoginCallback = nonLoginCallback
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = ComposeView(requireContext())
    view.setBackgroundResource(R.drawable.bg_bottom_dialog_sheet)
    view.setContent {
      NonLoginView(onDismiss = {
        this.dismiss()
      }, onLoginClicked = {
        isOpenLogin = true
        this.dismiss()
        // Navigate to the login flow unless the caller asked to handle the login click itself.
        val enableDefaultLogin: Boolean = arguments?.getBoolean(DEFAULT_LOGIN_NAVIGATION,
            true) ?: true
        if (enableDefaultLogin == true) {
          // This changes the Bundle held in the arguments, so the login graph gets the caller's
          // payload plus the origin under this key.
          payload.putSerializable("non_login_origin", origin)
          // Pops back to the onboarding page but keeps it, so pressing back from login returns
          // there.
          findNavController().navigate(R.id.loginFlowNavigation, payload,
              NavOptions.Builder().setPopUpTo(R.id.onboardingPageFragment, false).build())
        } else {
          nonLoginCallback?.onLoginClick()
        }
      })
    }
    return view
  }

  public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style is set before super builds the dialog, because the theme is read when the dialog
    // is created.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Skipped after a sign-in tap, so callers get onDismiss only for a plain close.
    if (!isOpenLogin) {
      nonLoginCallback?.onDismiss()
    }
    super.onDismiss(dialog)
  }

  public companion object {
    private const val DEFAULT_LOGIN_NAVIGATION: String = "default_login_navigation"
    private const val ORIGIN: String = "origin"
    private const val PAYLOAD: String = "payload"

    public fun newInstance(
      origin: NavigationOrigin,
      payload: Bundle = Bundle(),
      nonLoginCallback: NonLoginCallback? = null,
    ): NonLoginDialog {
      val dialog = NonLoginDialog(origin, payload)
      dialog.setNonLoginCallback(nonLoginCallback)
      return dialog
    }

    public fun newInstance(
      origin: NavigationOrigin,
      payload: Bundle = Bundle(),
      nonLoginCallback: NonLoginCallback? = null,
      defaultLoginNavigation: Boolean = true,
    ): NonLoginDialog {
      val dialog = NonLoginDialog(origin, payload)
      dialog.setNonLoginCallback(nonLoginCallback)
      // When this key is absent, the login click treats navigation as enabled, so the first
      // overload acts like passing true. With false, a sign-in tap only dismisses and calls
      // onLoginClick.
      dialog.requireArguments().putBoolean(DEFAULT_LOGIN_NAVIGATION, defaultLoginNavigation)
      return dialog
    }
  }
}

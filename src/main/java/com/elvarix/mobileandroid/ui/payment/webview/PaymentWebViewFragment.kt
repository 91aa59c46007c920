/*
 * Hosts a payment page in a WebView it creates itself, loads the URL from the navigation
 * arguments, and reports the outcome to an earlier screen. CustomWebViewClient signals the success
 * cases, and a back press asks the user to confirm leaving, which counts as a failure. Each
 * outcome is posted as a fragment result under a fixed key, and then the back stack is popped to
 * paymentOptionsFragment, so that screen should listen for that key.
 */
package com.elvarix.mobileandroid.ui.payment.webview

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.R
import kotlinx.parcelize.Parcelize

class PaymentWebViewFragment : Fragment() {
	private var webView: WebView? = null

	private val args: PaymentWebViewFragmentArgs by navArgs()
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The WebView is the whole view, with no layout inflated.
		webView = WebView(requireContext())
		return webView!!
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Registered with viewLifecycleOwner, so the callback goes away with the view; while it is
		// enabled, back never leaves directly and always shows the confirm dialog.
		val callback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			onBackPressed()
		}
		callback.isEnabled = true
		setupWebView()
	}

	private fun setupWebView() {
		webView?.apply {
			this.settings.apply {
				// JavaScript must be on, because the client reads the page body with
				// evaluateJavascript.
				javaScriptEnabled = true
				domStorageEnabled = true
			}
			this.webViewClient = CustomWebViewClient(
				lifecycleScope,
				onPaymentSuccess = { onPaymentSuccess() },
				onBookingSuccess = { onBookingSuccess() },
			)
			loadUrl(args.webUrl)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		webView?.destroy()
	}

	private fun onPaymentSuccess() {
		webView?.let {
			// Navigation waits until the fragment is resumed, so a success reported while it is
			// paused only navigates after it resumes; nothing happens if the WebView is null.
			lifecycleScope.launchWhenResumed {
				navigateBack(findNavController(), PaymentState.Success)
			}
		}
	}

	private fun onBookingSuccess() {
		webView?.let {
			lifecycleScope.launchWhenResumed {
				navigateBack(findNavController(), PaymentState.BookingSuccess)
			}
		}
	}

	private fun onBackPressed() {
		AlertDialog.Builder(requireContext()).run {
			setTitle(getString(R.string.payment_failed_confirm))
			setMessage(getString(R.string.payment_failed_message))
			setCancelable(true)
			setPositiveButton(getString(R.string.payment_failed_leave)) { dialog, _ ->
				dialog.cancel()
				navigateBack(findNavController(), PaymentState.Failure)
			}
			setNegativeButton(getString(R.string.payment_failed_cancel)) { dialog, _ ->
				dialog.cancel()
			}
			create()
		}.show()
	}

	/**
	 * The result is set before popping so the screen that is kept receives it; inclusive false
	 * keeps paymentOptionsFragment itself on the stack.
	 */
	private fun navigateBack(navController: NavController?, state: PaymentState) {
		setFragmentResult(
			"WEBVIEW_PAYMENT_REQUEST_KEY",
			bundleOf("WEBVIEW_PAYMENT_STATUS" to state),
		)

		navController?.popBackStack(R.id.paymentOptionsFragment, false)
	}

	/**
	 * Parcelable so a state can be put into the result Bundle under "WEBVIEW_PAYMENT_STATUS".
	 */
	sealed interface PaymentState : Parcelable {
		@Parcelize
		object Success : PaymentState

		@Parcelize
		object Failure : PaymentState

		@Parcelize
		object BookingSuccess : PaymentState
	}

	companion object {
		/**
		 * Compared with the URL path alone in shouldOverrideUrlLoading, so query strings do not
		 * affect the match.
		 */
		const val CHECKOUT_SUCCESS = "/checkout/link/success/page"
		const val PAYMENT_CALLBACK = "/callback"
		const val PAYMENT_SUCCESS = "/wt-frontend-transaction/payment-result"
	}
}

/*
 * Hosts a JavaScript-enabled WebView that loads the webUrl navigation argument and turns the
 * outcome into a PaymentState fragment result. The WebView client receives onPaymentSuccess and
 * onBookingSuccess as callbacks, and the back button opens a confirm dialog whose leave button
 * reports Failure. Every outcome goes through navigateBack, which publishes the result and then
 * pops back to the payment options destination.
 */
package com.elvarix.mobileandroid.ui.payment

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
import com.elvarix.mobileandroid.databinding.FragmentWebviewBinding
import com.elvarix.mobileandroid.ui.payment.webview.CustomWebViewClient
import kotlinx.parcelize.Parcelize

/**
 * A [Fragment] to show webview payment. The custom web view client of the webview reports
 * payment and booking success back to this fragment.
 * @see [CustomWebViewClient]
 */
class PaymentWebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebviewBinding
    private val args: PaymentWebViewFragmentArgs by navArgs()

    /**
     * Nullable so the success callbacks do nothing before setupWebView runs or after onDestroy
     * clears it.
     */
    private var webView: WebView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so the callback is removed with the view, and while
        // the view exists a back press opens the leave dialog instead of navigating.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }.isEnabled = true

        setupWebView()
    }

    private fun setupWebView() {
        webView = binding.webview
        webView?.let { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // The client gets the fragment's lifecycleScope and both success handlers as function
            // references.
            webView.webViewClient = CustomWebViewClient(
                lifecycleScope = lifecycleScope,
                ::onPaymentSuccess,
                ::onBookingSuccess
            )
            webView.loadUrl(args.webUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destroys the WebView when the fragment itself is destroyed, not when its view is torn
        // down, releasing the WebView's native resources.
        webView?.destroy()
        webView = null
    }

    /**
     * When the payment completes, handle the navigation
     */
    internal fun onPaymentSuccess() {
        // apply only serves as a null guard here; inside it, findNavController still resolves to
        // the fragment's NavController.
        webView?.apply {
            navigateBack(findNavController(), PaymentState.Success)
        }
    }

    internal fun onBookingSuccess() {
        webView?.apply {
            navigateBack(findNavController(), PaymentState.BookingSuccess)
        }
    }

    /**
     * Show the alert dialog component to confirm leaving the payment page
     */
    private fun onBackPressed() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.payment_failed_confirm))
        builder.setMessage(getString(R.string.payment_failed_message))
        // Cancelable, so tapping outside or pressing back closes the dialog without navigating;
        // only the leave button reports Failure.
        builder.setCancelable(true)
        builder.setPositiveButton(getString(R.string.payment_failed_leave)) { dialog, _ ->
            dialog.cancel()
            navigateBack(findNavController(), PaymentState.Failure)
        }
        builder.setNegativeButton(getString(R.string.payment_failed_cancel)) { dialog, _ ->
            dialog.cancel()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Publish the payment state as a fragment result, then pop the nav stack
     * back to the payment options screen.
     */
    private fun navigateBack(navController: NavController?, paymentState: PaymentState) {
        // The result is set before popping, so a listener registered with this request key
        // receives it once the payment options screen is started again; the listener must read the
        // same status key.
        setFragmentResult(
            "WEBVIEW_PAYMENT_REQUEST_KEY",
            bundleOf("WEBVIEW_PAYMENT_STATUS" to paymentState)
        )
        // inclusive=false keeps paymentOptionsFragment on the stack and removes every destination
        // above it, including this one.
        navController?.popBackStack(R.id.paymentOptionsFragment, false)
    }

    /**
     * Parcelable so a state can be stored in the result Bundle; each of the three cases is a
     * singleton object.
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
        const val CHECKOUT_SUCCESS = "/checkout/link/success/page"
        const val PAYMENT_CALLBACK = "/callback"
        const val PAYMENT_SUCCESS = "/wt-frontend-transaction/payment-result"
    }
}

/*
 * Turns pages loaded in a payment WebView into success callbacks. When the payment-result page
 * finishes loading with a pa_res query value other than the text "null", a coroutine in the given
 * scope reads the page HTML about once a second until it finds a success phrase, then calls
 * onPaymentSuccess once. Link loads whose path matches the fragment's callback or checkout-success
 * constants are reported and not loaded.
 */
package com.elvarix.mobileandroid.ui.payment.webview

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomWebViewClient(
	private val lifecycleScope: LifecycleCoroutineScope,
	private val onPaymentSuccess: () -> Unit,
	private val onBookingSuccess: () -> Unit,
) : WebViewClient() {
	/**
	 * Holds the current polling loop, which is cancelled when another matching page finishes, so
	 * only one loop runs at a time.
	 */
	private var pollingJob: Job? = null

	override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
		return super.shouldInterceptRequest(view, request)
	}

	override fun onPageFinished(view: WebView?, url: String?) {
		if (url.isNullOrBlank()) return
		val parsedUrl = Uri.parse(url)
		if (parsedUrl.path != "/wt-frontend-transaction/payment-result") return
		if (!parsedUrl.queryParameterNames.contains("pa_res")) return
		val paRes = parsedUrl.getQueryParameter("pa_res")
		// A URL such as ?pa_res=null has the parameter but stops here without polling.
		if (paRes == "null") return

		// For this page, we just need to poll if it is success page
		pollingJob?.cancel()
		pollingJob = lifecycleScope.launch {
			// Wait for 1 second
			delay(1000)
			// Read the page body and look for a success message
			var succeeded = false
			// The flag is set inside the JavaScript callback, which runs later on the main thread,
			// so the loop keeps asking each second until a reply matches; the flag also stops a
			// second onPaymentSuccess call.
			while (!succeeded) {
				withContext(Dispatchers.Main) {
					view?.evaluateJavascript("(function() { return document.body.innerHTML; })();") { html ->
						if (!succeeded && (html.contains("Payment Success", ignoreCase = true) ||
							html.contains("Pembayaran Berhasil", ignoreCase = true))
						) {
							succeeded = true
							onPaymentSuccess()
						}
					}
				}
				delay(1000)
			}
		}
	}

	/**
	 * Returning true keeps the WebView from loading the URL.
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
		when (request.url.path) {
			PaymentWebViewFragment.PAYMENT_CALLBACK -> {
				onBookingSuccess()
				return true
			}

			PaymentWebViewFragment.CHECKOUT_SUCCESS -> {
				onPaymentSuccess()
				return true
			}

			else -> return false
		}
	}
}

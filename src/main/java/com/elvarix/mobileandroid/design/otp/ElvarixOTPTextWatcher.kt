package com.elvarix.mobileandroid.design.otp

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that does nothing; each OTP box overrides only afterTextChanged. */
open class ElvarixOTPTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Drives a six-box one-time-code entry inside a ConstraintLayout. Each box has a text watcher that
 * moves focus to the next box once the box holds text, and then pushes the joined code to the
 * registered ElvarixOTPCallback. A key listener on boxes two to six sends focus back one box when
 * delete is pressed in an empty box. Title and resend texts come from XML attributes at
 * construction or from the public properties, and each write goes straight to its bound TextView.
 * Callers register the callbacks after construction and call onDestroy to detach the watchers.
 */
package com.elvarix.mobileandroid.design.otp

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.databinding.ElvarixOtpViewBinding

class ElvarixOTPView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleRes) {

    private var _title: String? = null
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    private var _descriptionResend: String? = null
        set(value) {
            field = value
            binding.tvDidNotReceive.text = value
        }

    private var _titleResend: String? = null
        set(value) {
            field = value
            binding.tvResend.text = value
        }

    private var _elvarixOTPCallback: ElvarixOTPCallback? = null

    /**
     * It is lateinit and assigned first in init. The private text setters write into it, so
     * assigning them before inflation would throw.
     */
    private lateinit var binding: ElvarixOtpViewBinding

    //Function pindah text ke box stlh
    private val exTextWatcher1 = object : ElvarixOTPTextWatcher() {
        // Runs on every edit, deletions included, so the callback also receives partial codes. For
        // example, if only box one holds 4 and it is then cleared, the callback gets an empty
        // string.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (!s.isNullOrEmpty()) {
                binding.etNumber2.requestFocus()
            }
            handleOTPInput()
        }
    }
    private val exTextWatcher2 = object : ElvarixOTPTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (!s.isNullOrEmpty()) {
                binding.etNumber3.requestFocus()
            }
            handleOTPInput()
        }
    }
    private val exTextWatcher3 = object : ElvarixOTPTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (!s.isNullOrEmpty()) {
                binding.etNumber4.requestFocus()
            }
            handleOTPInput()
        }
    }
    private val exTextWatcher4 = object : ElvarixOTPTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (!s.isNullOrEmpty()) {
                binding.etNumber5.requestFocus()
            }
            handleOTPInput()
        }
    }
    private val exTextWatcher5 = object : ElvarixOTPTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (!s.isNullOrEmpty()) {
                binding.etNumber6.requestFocus()
            }
            handleOTPInput()
        }
    }
    /**
     * The last box has no next box, so its watcher only reports the code.
     */
    private val exTextWatcher6 = object : ElvarixOTPTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            handleOTPInput()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the six watchers
     * above already exist when initDefault attaches them. The binding is inflated before the
     * attributes are read, because the text setters touch it.
     */
    init {
        binding = ElvarixOtpViewBinding.inflate(LayoutInflater.from(context), this)
        val tArr =
            context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.ElvarixOTPView,
                0,
                defStyleRes
            )
        try {
            _title = tArr.getString(R.styleable.ElvarixOTPView_elvarix_otp_title)
            _descriptionResend =
                tArr.getString(R.styleable.ElvarixOTPView_elvarix_otp_description_resend)
            _titleResend = tArr.getString(R.styleable.ElvarixOTPView_elvarix_otp_title_resend_btn)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws. An
            // attribute that is not set yields null, which clears the label.
            tArr.recycle()
        }
        initDefault()
    }

    var title: String?
        get() = _title
        set(value) {
            _title = value
        }

    var descriptionResend: String?
        get() = _descriptionResend
        set(value) {
            _descriptionResend = value
        }

    var titleResend: String?
        get() = _titleResend
        set(value) {
            _titleResend = value
        }

    /**
     * Keeps a single listener, and passing null stops reports. Registering does not report the
     * current code; only later edits reach it.
     */
    fun setElvarixOTPCallback(elvarixOTPCallback: ElvarixOTPCallback?) {
        _elvarixOTPCallback = elvarixOTPCallback
    }

    /**
     * Only shows and fills tvError. The contents and focus of the boxes are left as they are, and
     * setNormalState hides the text again and clears it.
     */
    fun setErrorState(error: String) {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = error
    }

    fun setNormalState() {
        binding.tvError.visibility = View.GONE
        binding.tvError.text = ""
    }

    /**
     * The tvResend click lambda reads this at click time, so it can be set or replaced any time
     * after construction. While it is null, a click does nothing.
     */
    private var _onResendButtonClick: ProdiOTPResendCallback? = null
    var onResendButtonClick: ProdiOTPResendCallback?
        get() = _onResendButtonClick
        set(value) {
            _onResendButtonClick = value
        }


    private fun initDefault() {

        binding.etNumber1.addTextChangedListener(exTextWatcher1)
        binding.etNumber2.addTextChangedListener(exTextWatcher2)
        binding.etNumber3.addTextChangedListener(exTextWatcher3)
        binding.etNumber4.addTextChangedListener(exTextWatcher4)
        binding.etNumber5.addTextChangedListener(exTextWatcher5)
        binding.etNumber6.addTextChangedListener(exTextWatcher6)

        binding.tvResend.setOnClickListener {
            _onResendButtonClick?.onClick()
        }

        // Box one has no previous box, so it gets no back listener.
        handleBackPress(binding.etNumber2) {
            binding.etNumber1.requestFocus()
        }

        handleBackPress(binding.etNumber3) {
            binding.etNumber2.requestFocus()
        }

        handleBackPress(binding.etNumber4) {
            binding.etNumber3.requestFocus()
        }

        handleBackPress(binding.etNumber5) {
            binding.etNumber4.requestFocus()
        }

        handleBackPress(binding.etNumber6) {
            binding.etNumber5.requestFocus()
        }

        handleOTPInput()
    }

    /**
     * Fires only on the key-down of delete while the box is blank, so a box holding a digit
     * deletes it normally first. Returning false leaves the key event to the EditText. Example:
     * with box 4 empty, delete moves focus to box 3 without clearing it, and a second delete
     * removes box 3's digit.
     */
    private fun handleBackPress(editText: EditText, callback: () -> Unit) {
        editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && editText.text.isNullOrBlank()) {
                callback()
            }
            false
        }
    }

    private fun handleOTPInput() {
        _elvarixOTPCallback?.onOTPInput(getOTP())
    }

    /**
     * Focus alone may not raise the keyboard, so the input method is asked to show it. The
     * nullable cast skips that step when the service is unavailable.
     */
    fun requestOTPFocus() {
        binding.etNumber1.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(binding.etNumber1, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Joins the six boxes in order with no separators, so empty boxes simply vanish. Digits 4 and
     * 7 in boxes one and two give "47", the same result as 4 and 7 in boxes three and five, so
     * callers should check the length before treating the code as complete.
     */
    fun getOTP(): String {
        return "${binding.etNumber1.text}${binding.etNumber2.text}${binding.etNumber3.text}${binding.etNumber4.text}${binding.etNumber5.text}${binding.etNumber6.text}"
    }

    /**
     * Detaches the six watchers, so later text changes no longer move focus or report codes.
     */
    fun onDestroy() {
        binding.etNumber1.removeTextChangedListener(exTextWatcher1)
        binding.etNumber2.removeTextChangedListener(exTextWatcher2)
        binding.etNumber3.removeTextChangedListener(exTextWatcher3)
        binding.etNumber4.removeTextChangedListener(exTextWatcher4)
        binding.etNumber5.removeTextChangedListener(exTextWatcher5)
        binding.etNumber6.removeTextChangedListener(exTextWatcher6)
    }


}

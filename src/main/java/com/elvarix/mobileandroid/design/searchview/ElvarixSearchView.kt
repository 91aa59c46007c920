/*
 * Wraps a search text field, a search icon and a clear button in a ConstraintLayout and passes
 * each text change to a caller-supplied callback. A single internal TextWatcher drives the
 * updates. It hands the new text to the callback, then re-tints the search icon and shows or hides
 * the clear button. The watcher is added only by setOnTextChangeListener or on attach, and is
 * removed on detach.
 */
package com.elvarix.mobileandroid.design.searchview

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.databinding.ElvarixSearchViewBinding

class ElvarixSearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * textual order, and init reaches binding through the hint setter.
     */
    val binding = ElvarixSearchViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to a no-op, so text changes made before setOnTextChangeListener is called reach no
     * caller.
     */
    var callback: (text: String) -> Unit = {

    }

    private val interTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            callback(s.toString())
        }

        // Runs once the text has changed. When enabled, non-empty text tints the icon sys_grey_5
        // and empty text tints it sys_grey_3. The clear button shows only for non-empty text.
        override fun afterTextChanged(s: Editable?) {
            bindUIIconSearch(isEnable = isEnabled)
            bindUIIconClearInputText(value = s.toString())
        }
    }

    private var _hint: CharSequence? = null
    var hint: CharSequence?
        get() = _hint
        set(value) {
            _hint = value
            binding.etSearch.hint = _hint
        }

    init {
        val typedArr = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ElvarixSearchView, defStyleAttr, defStyleRes
        )


        background = ContextCompat.getDrawable(context, R.drawable.bg_elvarix_search)

        try {
            hint = typedArr.getString(R.styleable.ElvarixSearchView_elvarix_search_hint)
        } finally {
            typedArr.recycle()
        }

        // Sets the clear button's starting visibility, because the watcher is not yet registered
        // and does not fire for the initial text.
        bindUIIconClearInputText(value = binding.etSearch.text.toString())

        binding.apply {
            ivClearInput.setOnClickListener {
                clearInput()
            }
        }
    }


    /**
     * When the watcher is registered, setting empty text makes the callback receive an empty
     * string and hides the clear button.
     */
    private fun clearInput() {
        binding.etSearch.setText("")
    }

    fun setOnTextChangeListener(callback: (text: String) -> Unit) {
        this.callback = callback
        // Removing first keeps the watcher from being added twice when this runs after attach or
        // is called more than once.
        binding.etSearch.removeTextChangedListener(interTextWatcher)
        binding.etSearch.addTextChangedListener(interTextWatcher)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.run {
            etSearch.isEnabled = enabled
            ivClearInput.isEnabled = enabled
            // Reads the edit text's own enabled state. When disabled, the icon is sys_grey_3
            // whatever the text.
            bindUIIconSearch(isEnable = etSearch.isEnabled)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.etSearch.removeTextChangedListener(interTextWatcher)
        binding.etSearch.addTextChangedListener(interTextWatcher)
    }

    override fun onDetachedFromWindow() {
        binding.etSearch.removeTextChangedListener(interTextWatcher)
        super.onDetachedFromWindow()
    }

    private fun bindUIIconSearch(isEnable: Boolean) {
        if (isEnable) {
            bindIconSearchColorByText(value = binding.etSearch.text.toString())

        } else {
            setIconColorFocused(R.color.sys_grey_3)
        }
    }

    private fun bindUIIconClearInputText(value: String) {
        if (value.isNotEmpty()) {
            binding.ivClearInput.visibility = View.VISIBLE
        } else {
            binding.ivClearInput.visibility = View.GONE
        }
    }

    private fun bindIconSearchColorByText(value: String) {
        if (value.isNotEmpty()) {
            setIconColorFocused(R.color.sys_grey_5)
        } else {
            setIconColorFocused(R.color.sys_grey_3)
        }
    }

    private fun setIconColorFocused(resId: Int) {
        binding.ivSearchIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                resId
            ), PorterDuff.Mode.SRC_IN
        )
    }
}

/*
 * Provides a ConstraintLayout that inflates an error layout with a title, a description and a
 * retry button, and fills them from XML attributes at construction. Each text property stores its
 * value and pushes it straight into the matching bound view, so reading it returns the last value
 * set, not what the view may since show. The button forwards clicks to onButtonClickListener,
 * which is read at click time, so the listener can be set or replaced after construction.
 */
package com.elvarix.mobileandroid.design.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.databinding.ElvarixErrorViewBinding

class ElvarixErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The layout is inflated with this view as its parent, and because this initializer runs
     * before init, the property setters there can already use binding.
     */
    val binding: ElvarixErrorViewBinding =
        ElvarixErrorViewBinding.inflate(LayoutInflater.from(context), this)

    private var _title: String? = null
    var title: String?
        get() = _title
        set(value) {
            _title = value
            binding.tvTitleError.text = _title
        }

    private var _description: String? = null
    var description: String?
        get() = _description
        set(value) {
            _description = value
            binding.tvDescriptionError.text = _description
        }

    private var _textButton: String? = null

    var textButton: String?
        get() = _textButton
        set(value) {
            _textButton = value
            binding.btnTryAgain.text = _textButton
        }

    private var _onButtonClickListener: OnClickListener? = null

    var onButtonClickListener: OnClickListener?
        get() = _onButtonClickListener
        set(value) {
            _onButtonClickListener = value
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ElvarixErrorView,
            defStyleAttr,
            defStyleRes
        )
        // A missing attribute gives null, which clears that view's text. The recycle call in
        // finally releases the TypedArray even if reading fails.
        try {
            title = typedArray.getString(R.styleable.ElvarixErrorView_elvarix_error_title)
            description = typedArray.getString(R.styleable.ElvarixErrorView_elvarix_error_description)
            textButton = typedArray.getString(R.styleable.ElvarixErrorView_elvarix_btn_text)
        } finally {
            typedArray.recycle()
        }

        binding.btnTryAgain.setOnClickListener {
            onButtonClickListener?.onClick(it)
        }
    }
}

/*
 * Maps star ratings 1 to 5 to a label string resource and a reason prompt resource, where ratings
 * 1 to 3 share the bad-reason prompt and 4 and 5 share the good one.
 */
package com.elvarix.mobileandroid.ui.orderdetail

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class RatingValue(val numericValue: Int, @StringRes val ratingTextRes: Int, @StringRes val ratingReasonRes: Int) {
    ONE(1, R.string.rating_value_disappointing, R.string.rating_bad_reason),
    TWO(2, R.string.rating_value_poor, R.string.rating_bad_reason),
    THREE(3, R.string.rating_value_neutral, R.string.rating_bad_reason),
    FOUR(4, R.string.rating_value_good, R.string.rating_good_reason),
    FIVE(5, R.string.rating_value_excellent, R.string.rating_good_reason);

    companion object {
        fun fromNumericValue(value: Int): RatingValue {
            // Any number outside 1 to 5, such as 0 or 7, finds no match and falls back to FIVE.
            return values().find { it.numericValue == value } ?: FIVE
        }
    }
}

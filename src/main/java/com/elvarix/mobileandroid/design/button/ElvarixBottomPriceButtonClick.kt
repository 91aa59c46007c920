package com.elvarix.mobileandroid.design.button

/**
 * A class that wraps a lambda function for handling button click events.
 *
 * @property onClick The lambda function to be invoked when the button is clicked.
 */
private class ElvarixBottomPriceButtonClick(private val onClick: () -> Unit) : () -> Unit {

    /**
     * Each invoke calls the wrapped onClick once.
     */
    override fun invoke() {
        onClick()
    }
}

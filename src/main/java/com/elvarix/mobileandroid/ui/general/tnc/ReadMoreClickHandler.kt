package com.elvarix.mobileandroid.ui.general.tnc

// kotlin.Int -> kotlin.Unit
private class ReadMoreClickHandler(
    private val onClickReadMore: () -> Unit
) : (Int) -> Unit {
    /**
     * The Int argument is ignored; every call runs onClickReadMore.
     */
    override fun invoke(p1: Int) = onClickReadMore.invoke()
}

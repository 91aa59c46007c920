package com.elvarix.mobileandroid.ui.general.tnc

// kotlin.Int -> kotlin.Unit
private class ReadMoreClickHandler(
    private val onClickReadMore: () -> Unit
) : (Int) -> Unit {
    /**
     * The offset is ignored; every call runs onClickReadMore.
     */
    override fun invoke(offset: Int) = onClickReadMore.invoke()
}

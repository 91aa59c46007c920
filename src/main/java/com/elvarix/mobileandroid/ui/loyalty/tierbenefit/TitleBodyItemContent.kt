/*
 * Renders one lazy item from the title and body that share its index in two parallel arrays.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TitleBodyItemContent(
    private val titles: Array<String>,
    private val bodies: Array<String>,
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index beyond either array throws ArrayIndexOutOfBoundsException.
        TitleBodyComponent(
            title = titles[index],
            body = bodies[index],
        )
    }
}

/*
 * Bundles a card's image, texts and click handler; clicks do nothing by default.
 */
package com.elvarix.mobileandroid.ui.home.model

import com.elvarix.mobileandroid.utils.UiImage

data class ExploreWellnessCard(
    var bgImage: UiImage,
    var description: String,
    var buttonText: String,
    var onClick: () -> Unit = {}
)

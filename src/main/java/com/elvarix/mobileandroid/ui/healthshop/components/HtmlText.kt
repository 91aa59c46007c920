package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Text whose content is HTML markup (string resources with tags), rendered as styled text.
 */
@Composable
fun HtmlText(text: String, modifier: Modifier = Modifier) {
    Text(text = AnnotatedString.fromHtml(text), modifier = modifier)
}

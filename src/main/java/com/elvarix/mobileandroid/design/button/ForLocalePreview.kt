package com.elvarix.mobileandroid.design.button

import androidx.compose.ui.tooling.preview.Preview

/** Previews the annotated composable once per app language (English and Indonesian). */
@Preview(name = "English", locale = "en", showBackground = true)
@Preview(name = "Indonesian", locale = "in", showBackground = true)
annotation class ForLocalePreview

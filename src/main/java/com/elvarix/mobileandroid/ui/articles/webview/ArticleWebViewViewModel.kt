/*
 * Exposes the article url from the screen's saved navigation arguments.
 */
package com.elvarix.mobileandroid.ui.articles.webview

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class ArticleWebViewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing url argument becomes an empty string, never null.
     */
    val url = savedStateHandle.get<String>("url").orEmpty()

}

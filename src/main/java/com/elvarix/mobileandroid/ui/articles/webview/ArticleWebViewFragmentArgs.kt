/*
 * Converts the one required argument in both directions. toBundle and toSavedStateHandle store
 * articleUrl under "url", and fromBundle and fromSavedStateHandle read it back. Both readers throw
 * IllegalArgumentException when the key is missing or holds null; neither returns a default.
 */
package com.elvarix.mobileandroid.ui.articles.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The article address travels under the key "url", which ArticleWebViewViewModel reads from its
 * SavedStateHandle.
 */
data class ArticleWebViewFragmentArgs(
  val articleUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.articleUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.articleUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleWebViewFragmentArgs {
      // The class loader is set before reading, so unparcelling uses this app's classes.
      bundle.classLoader = ArticleWebViewFragmentArgs::class.java.classLoader
      val __articleUrl : String?
      if (bundle.containsKey("url")) {
        __articleUrl = bundle.getString("url")
        // A key that is present but holds null, as after putString("url", null), still fails,
        // because articleUrl is non-null.
        if (__articleUrl == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return ArticleWebViewFragmentArgs(__articleUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleWebViewFragmentArgs {
      val __articleUrl : String?
      if (savedStateHandle.contains("url")) {
        __articleUrl = savedStateHandle["url"]
        if (__articleUrl == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return ArticleWebViewFragmentArgs(__articleUrl)
    }
  }
}

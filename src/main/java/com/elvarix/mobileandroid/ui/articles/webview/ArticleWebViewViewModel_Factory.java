/*
 * Builds ArticleWebViewViewModel instances for Dagger. Each get() call pulls a SavedStateHandle
 * from the stored provider and passes it to the constructor through newInstance. Nothing is
 * cached, so every call yields a new ViewModel.
 */
package com.elvarix.mobileandroid.ui.articles.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleWebViewViewModel_Factory implements Factory<ArticleWebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ArticleWebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ArticleWebViewViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ArticleWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ArticleWebViewViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a SavedStateHandle.
   */
  public static ArticleWebViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ArticleWebViewViewModel(savedStateHandle);
  }
}

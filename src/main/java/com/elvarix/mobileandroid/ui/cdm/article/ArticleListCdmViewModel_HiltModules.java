/*
 * Registers ArticleListCdmViewModel with Hilt through two modules that must agree: BindsModule
 * maps the ViewModel under a string key, and KeyModule contributes the same string to a set.
 */
package com.elvarix.mobileandroid.ui.cdm.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArticleListCdmViewModel_HiltModules {
  private ArticleListCdmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay equal to KeyModule's returned string; both are the ViewModel's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.article.ArticleListCdmViewModel")
    public abstract ViewModel binds(ArticleListCdmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.article.ArticleListCdmViewModel";
    }
  }
}

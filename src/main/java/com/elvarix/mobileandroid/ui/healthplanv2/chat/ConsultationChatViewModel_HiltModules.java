/*
 * Registers ConsultationChatViewModel through Dagger multibindings. BindsModule adds the instance
 * to a String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class
 * name to a set of strings. Both classes have private constructors so they are never instantiated.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationChatViewModel_HiltModules {
  private ConsultationChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.chat.ConsultationChatViewModel")
    public abstract ViewModel binds(ConsultationChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.chat.ConsultationChatViewModel";
    }
  }
}

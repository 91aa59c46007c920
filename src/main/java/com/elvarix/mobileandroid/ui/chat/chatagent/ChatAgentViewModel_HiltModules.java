/*
 * Registers ChatAgentViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds the same name to a
 * string set. The two literals must match, so moving or renaming the class requires changing both.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatAgentViewModel_HiltModules {
  private ChatAgentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.chat.chatagent.ChatAgentViewModel")
    public abstract ViewModel binds(ChatAgentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.chat.chatagent.ChatAgentViewModel";
    }
  }
}

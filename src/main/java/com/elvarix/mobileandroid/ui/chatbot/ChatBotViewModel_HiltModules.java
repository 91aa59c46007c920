package com.elvarix.mobileandroid.ui.chatbot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the two modules that register ChatBotViewModel. This class is never instantiated.
 */
public final class ChatBotViewModel_HiltModules {
  private ChatBotViewModel_HiltModules() {
  }

  // Binds the ViewModel into the map keyed by its class name.
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string exactly and remain the class's fully qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.chatbot.ChatBotViewModel")
    public abstract ViewModel binds(ChatBotViewModel vm);
  }

  // Adds the ViewModel's class name to the set of keys.
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.chatbot.ChatBotViewModel";
    }
  }
}

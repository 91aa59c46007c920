/*
 * Registers ChatRoomContentViewModel through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. If one of the two literals changes without the other, the map key
 * and the set entry no longer agree.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatRoomContentViewModel_HiltModules {
  private ChatRoomContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentViewModel")
    public abstract ViewModel binds(ChatRoomContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentViewModel";
    }
  }
}

/*
 * Registers ChatListViewModel: BindsModule binds it into the ViewModel map under its fully
 * qualified class name, and KeyModule adds the same name to a string set. Both literals must stay
 * equal so that the set entry and the map key match.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatListViewModel_HiltModules {
  private ChatListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.chat.chatlist.ChatListViewModel")
    public abstract ViewModel binds(ChatListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.chat.chatlist.ChatListViewModel";
    }
  }
}

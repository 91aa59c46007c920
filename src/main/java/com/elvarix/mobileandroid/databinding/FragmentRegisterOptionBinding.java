/*
 * Binds the register option layout, which has a continue button, two LinearLayout cards and two
 * AppCompatImageView icons under a ConstraintLayout root. Callers either inflate the layout or
 * pass an existing view, and bind looks up the five views in a fixed order. It fails on the first
 * view that is absent. Fields are set once in the private constructor, which only bind calls, so
 * every field of a returned binding is non-null.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_register_option.
 */
public final class FragmentRegisterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout cardExistingUser;

  @NonNull
  public final LinearLayout cardNewUser;

  @NonNull
  public final AppCompatImageView iconCheckExistingUser;

  @NonNull
  public final AppCompatImageView iconCheckNewUser;

  private FragmentRegisterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull LinearLayout cardExistingUser,
      @NonNull LinearLayout cardNewUser, @NonNull AppCompatImageView iconCheckExistingUser,
      @NonNull AppCompatImageView iconCheckNewUser) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cardExistingUser = cardExistingUser;
    this.cardNewUser = cardNewUser;
    this.iconCheckExistingUser = iconCheckExistingUser;
    this.iconCheckNewUser = iconCheckNewUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, while a non-null parent still shapes the
    // root's layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Example:
    // if buttonContinue and cardExistingUser are found but cardNewUser is not, id is
    // R.id.cardNewUser and the message names that resource. The two icons are then never searched.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardExistingUser;
      LinearLayout cardExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (cardExistingUser == null) {
        break missingId;
      }

      id = R.id.cardNewUser;
      LinearLayout cardNewUser = ViewBindings.findChildViewById(rootView, id);
      if (cardNewUser == null) {
        break missingId;
      }

      id = R.id.iconCheckExistingUser;
      AppCompatImageView iconCheckExistingUser = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckExistingUser == null) {
        break missingId;
      }

      id = R.id.iconCheckNewUser;
      AppCompatImageView iconCheckNewUser = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckNewUser == null) {
        break missingId;
      }

      return new FragmentRegisterOptionBinding((ConstraintLayout) rootView, buttonContinue,
          cardExistingUser, cardNewUser, iconCheckExistingUser, iconCheckNewUser);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

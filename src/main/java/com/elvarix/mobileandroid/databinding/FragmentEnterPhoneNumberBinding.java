/*
 * Binds the fragment_enter_phone_number layout to a ConstraintLayout root plus a button, an edit
 * text and a text view held as public fields. bind looks the three up in turn, and a binding
 * exists only when all three are found and the root casts to ConstraintLayout; otherwise bind
 * throws.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_enter_phone_number.
 */
public final class FragmentEnterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatEditText numberEditText;

  @NonNull
  public final AppCompatTextView tncTextView;

  private FragmentEnterPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatEditText numberEditText,
      @NonNull AppCompatTextView tncTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.numberEditText = numberEditText;
    this.tncTextView = tncTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout_ attributes from XML
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from parent while inflate
    // still returns the root itself, not parent.
    View root = inflater.inflate(R.layout.fragment_enter_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      // Lookups run continueButton, numberEditText, tncTextView; with both of the last two absent,
      // the message names numberEditText.
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      AppCompatEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      AppCompatTextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new FragmentEnterPhoneNumberBinding((ConstraintLayout) rootView, continueButton,
          numberEditText, tncTextView);
    }
    // The thrown NullPointerException carries the full resource name, such as one ending in
    // :id/tncTextView, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the biometric login fragment layout, under a ConstraintLayout root, to typed fields for
 * three buttons, two ConstraintLayout sections, three image views and three text views. Both
 * inflate overloads end in bind, which looks up all eleven children by id in declaration order. It
 * stops at the first one absent and throws a NullPointerException that names it. When every lookup
 * succeeds, the binding holds all eleven views, and callers reach them through the public fields.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class FragmentLoginBiometricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUseBiometric;

  @NonNull
  public final AppCompatButton btnUseEmail;

  @NonNull
  public final AppCompatButton btnUseEmail2;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clIdle;

  @NonNull
  public final AppCompatImageView ivBiometric;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView tvDescriptionError;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvTitleError;

  /**
   * Private, so instances come only from bind, which passes only views it found in the tree and
   * checked as non-null.
   */
  private FragmentLoginBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUseBiometric, @NonNull AppCompatButton btnUseEmail,
      @NonNull AppCompatButton btnUseEmail2, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clIdle, @NonNull AppCompatImageView ivBiometric,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatTextView tvDescriptionError, @NonNull AppCompatTextView tvHeader,
      @NonNull AppCompatTextView tvTitleError) {
    this.rootView = rootView;
    this.btnUseBiometric = btnUseBiometric;
    this.btnUseEmail = btnUseEmail;
    this.btnUseEmail2 = btnUseEmail2;
    this.clError = clError;
    this.clIdle = clIdle;
    this.ivBiometric = ivBiometric;
    this.ivCancel = ivCancel;
    this.ivError = ivError;
    this.tvDescriptionError = tvDescriptionError;
    this.tvHeader = tvHeader;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but defers attaching, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBiometricBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // Order matters only for the error: the first missing id in the sequence below is the one
    // reported. If btnUseEmail and tvHeader were both missing, the block would exit at the
    // btnUseEmail check and the message would name btnUseEmail, never reaching tvHeader.
    missingId: {
      id = R.id.btnUseBiometric;
      AppCompatButton btnUseBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnUseBiometric == null) {
        break missingId;
      }

      id = R.id.btnUseEmail;
      AppCompatButton btnUseEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUseEmail == null) {
        break missingId;
      }

      // btnUseEmail2 is a separate required view with its own id; a layout that has btnUseEmail
      // but lacks btnUseEmail2 still fails here.
      id = R.id.btnUseEmail2;
      AppCompatButton btnUseEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (btnUseEmail2 == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clIdle;
      ConstraintLayout clIdle = ViewBindings.findChildViewById(rootView, id);
      if (clIdle == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      AppCompatImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvDescriptionError;
      AppCompatTextView tvDescriptionError = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionError == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      AppCompatTextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException after all lookups pass.
      return new FragmentLoginBiometricBinding((ConstraintLayout) rootView, btnUseBiometric,
          btnUseEmail, btnUseEmail2, clError, clIdle, ivBiometric, ivCancel, ivError,
          tvDescriptionError, tvHeader, tvTitleError);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message,
    // for example ending in id/ivCancel when that image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

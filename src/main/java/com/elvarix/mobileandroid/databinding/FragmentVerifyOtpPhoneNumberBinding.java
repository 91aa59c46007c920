/*
 * Binds the phone number OTP verification layout, which uses the same three view ids as the email
 * OTP binding: buttonVerify, elvarixOTPView and tncTextView, under a ConstraintLayout root.
 * inflate inflates fragment_verify_otp_phone_number and passes the tree to bind. bind finds the
 * views in that order and throws a NullPointerException naming the first missing one. Otherwise it
 * returns a binding whose fields never change.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.design.otp.ElvarixOTPView;
import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_verify_otp_phone_number.
 */
public final class FragmentVerifyOtpPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonVerify;

  @NonNull
  public final ElvarixOTPView elvarixOTPView;

  @NonNull
  public final AppCompatTextView tncTextView;

  private FragmentVerifyOtpPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonVerify, @NonNull ElvarixOTPView elvarixOTPView,
      @NonNull AppCompatTextView tncTextView) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.elvarixOTPView = elvarixOTPView;
    this.tncTextView = tncTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout params. attachToParent true
    // then calls addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_otp_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyOtpPhoneNumberBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // The order is buttonVerify, elvarixOTPView, tncTextView. A tree with only buttonVerify
    // present breaks at the second step with id set to R.id.elvarixOTPView, and tncTextView is
    // never checked.
    missingId: {
      id = R.id.buttonVerify;
      AppCompatButton buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.elvarixOTPView;
      ElvarixOTPView elvarixOTPView = ViewBindings.findChildViewById(rootView, id);
      if (elvarixOTPView == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      AppCompatTextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout, even
      // after all three lookups succeed.
      return new FragmentVerifyOtpPhoneNumberBinding((ConstraintLayout) rootView, buttonVerify,
          elvarixOTPView, tncTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the merged OTP layout: a title, the clOTPInput container with six edit fields etNumber1 to
 * etNumber6, an error line, and the did-not-receive and resend texts. inflate adds these views to
 * the caller's parent and binds against it, so getRoot is that parent. bind resolves all eleven
 * views in declaration order and fails on the first missing id. Once construction succeeds every
 * field is final and non-null, so callers can reach any box without checks.
 */
package com.elvarix.mobileandroid.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.design.R;

/**
 * Binding for elvarix_otp_view, a <merge> layout whose views are added to the parent.
 */
public final class ElvarixOtpViewBinding implements ViewBinding {
  /**
   * For this merged layout the root is the parent passed to inflate or the view passed to bind,
   * not a view inflated from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clOTPInput;

  /**
   * The six fields are separate members, not an array, so code that walks the boxes in order has
   * to list etNumber1 to etNumber6 itself.
   */
  @NonNull
  public final AppCompatEditText etNumber1;

  @NonNull
  public final AppCompatEditText etNumber2;

  @NonNull
  public final AppCompatEditText etNumber3;

  @NonNull
  public final AppCompatEditText etNumber4;

  @NonNull
  public final AppCompatEditText etNumber5;

  @NonNull
  public final AppCompatEditText etNumber6;

  @NonNull
  public final AppCompatTextView tvDidNotReceive;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ElvarixOtpViewBinding(@NonNull View rootView, @NonNull LinearLayout clOTPInput,
      @NonNull AppCompatEditText etNumber1, @NonNull AppCompatEditText etNumber2,
      @NonNull AppCompatEditText etNumber3, @NonNull AppCompatEditText etNumber4,
      @NonNull AppCompatEditText etNumber5, @NonNull AppCompatEditText etNumber6,
      @NonNull AppCompatTextView tvDidNotReceive, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clOTPInput = clOTPInput;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.etNumber5 = etNumber5;
    this.etNumber6 = etNumber6;
    this.tvDidNotReceive = tvDidNotReceive;
    this.tvError = tvError;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A <merge> layout cannot be inflated without a parent to attach to, so this check fails with
    // the message "parent" before LayoutInflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.elvarix_otp_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ElvarixOtpViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // Lookups run in declaration order. With etNumber3 and tvError both missing, id is left at
    // etNumber3, because the first failure breaks out before tvError is tried.
    missingId: {
      id = R.id.clOTPInput;
      LinearLayout clOTPInput = ViewBindings.findChildViewById(rootView, id);
      if (clOTPInput == null) {
        break missingId;
      }

      id = R.id.etNumber1;
      AppCompatEditText etNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.etNumber2;
      AppCompatEditText etNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.etNumber3;
      AppCompatEditText etNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber3 == null) {
        break missingId;
      }

      id = R.id.etNumber4;
      AppCompatEditText etNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber4 == null) {
        break missingId;
      }

      id = R.id.etNumber5;
      AppCompatEditText etNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber5 == null) {
        break missingId;
      }

      id = R.id.etNumber6;
      AppCompatEditText etNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber6 == null) {
        break missingId;
      }

      id = R.id.tvDidNotReceive;
      AppCompatTextView tvDidNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceive == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvResend;
      AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null.
      return new ElvarixOtpViewBinding(rootView, clOTPInput, etNumber1, etNumber2, etNumber3,
          etNumber4, etNumber5, etNumber6, tvDidNotReceive, tvError, tvResend, tvTitle);
    }
    // getResourceName gives the id in its full package:type/name form, so the message identifies
    // exactly which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

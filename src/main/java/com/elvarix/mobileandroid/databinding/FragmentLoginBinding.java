/*
 * Binds the fragment_login layout: a ConstraintLayout root, exposed both through getRoot and as
 * the container field, with two buttons, a checkbox, an error text, two TextInputLayouts, two
 * TextInputEditTexts and a LinearLayout below it. bind first casts the root, then looks up nine
 * children in alphabetical order and stops at the first absent one. Every field on a returned
 * binding refers to a view of the live tree; the binding copies no text or state from them.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_login.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForgotPassword;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatCheckBox cbKeepLogin;

  /**
   * Same object as rootView: container is the layout root itself, not a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final LinearLayout lnlLoginBiometric;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText username;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForgotPassword, @NonNull AppCompatButton buttonLogin,
      @NonNull AppCompatCheckBox cbKeepLogin, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView errorView, @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputLayout layoutUsername, @NonNull LinearLayout lnlLoginBiometric,
      @NonNull TextInputEditText password, @NonNull TextInputEditText username) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.buttonLogin = buttonLogin;
    this.cbKeepLogin = cbKeepLogin;
    this.container = container;
    this.errorView = errorView;
    this.layoutPassword = layoutPassword;
    this.layoutUsername = layoutUsername;
    this.lnlLoginBiometric = lnlLoginBiometric;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root, which bind casts; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The root is taken by cast rather than looked up, because findChildViewById searches only
    // below rootView. The cast runs before any lookup, so a root that is not a ConstraintLayout
    // throws ClassCastException at once.
    ConstraintLayout container = (ConstraintLayout) rootView;
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.btnForgotPassword;
      AppCompatButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.cbKeepLogin;
      AppCompatCheckBox cbKeepLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbKeepLogin == null) {
        break missingId;
      }

      id = R.id.errorView;
      AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      // Each id is searched from the root on its own, so whether an edit text sits inside its
      // TextInputLayout does not affect these lookups.
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutUsername;
      TextInputLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.lnlLoginBiometric;
      LinearLayout lnlLoginBiometric = ViewBindings.findChildViewById(rootView, id);
      if (lnlLoginBiometric == null) {
        break missingId;
      }

      // Example: with password and username both absent, id stops at password and username is
      // never searched.
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as container, so both arguments are one
      // view.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnForgotPassword, buttonLogin,
          cbKeepLogin, container, errorView, layoutPassword, layoutUsername, lnlLoginBiometric,
          password, username);
    }
    // The error names the first absent view by its full resource name, for example one ending in
    // :id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

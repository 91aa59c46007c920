/*
 * Holds the five child views of R.layout.fragment_setup_biometric plus its ConstraintLayout root.
 * bind fills them by id lookup in order and throws for the first id not found. inflate is a thin
 * wrapper that inflates the layout and calls bind, and since the constructor is private, instances
 * cannot be built any other way.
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

public final class FragmentSetupBiometricBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNothanks;

  @NonNull
  public final AppCompatButton btnUseBiometric;

  @NonNull
  public final AppCompatImageView ivBiometric;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Receives views bind has already checked, so no field here can be null.
   */
  private FragmentSetupBiometricBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNothanks, @NonNull AppCompatButton btnUseBiometric,
      @NonNull AppCompatImageView ivBiometric, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.btnNothanks = btnNothanks;
    this.btnUseBiometric = btnUseBiometric;
    this.ivBiometric = ivBiometric;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached for the
   * caller to place.
   */
  @NonNull
  public static FragmentSetupBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so inflate returns its root rather than parent. Attaching
   * then happens through addView, which requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentSetupBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For instance, if btnNothanks resolves but btnUseBiometric does not, id ends as
   * R.id.btnUseBiometric, and ivBiometric, tvDescription and tvHeader are never looked up.
   */
  @NonNull
  public static FragmentSetupBiometricBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNothanks;
      AppCompatButton btnNothanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNothanks == null) {
        break missingId;
      }

      id = R.id.btnUseBiometric;
      AppCompatButton btnUseBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnUseBiometric == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      AppCompatImageView ivBiometric = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new FragmentSetupBiometricBinding((ConstraintLayout) rootView, btnNothanks,
          btnUseBiometric, ivBiometric, tvDescription, tvHeader);
    }
    // Converts the id of the first missing view into its resource name and throws a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

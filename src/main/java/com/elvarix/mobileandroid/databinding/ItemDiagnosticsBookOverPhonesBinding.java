/*
 * Wraps one inflated item_diagnostics_book_over_phones layout and exposes its two images, two
 * texts and separator as typed fields. Both inflate methods end in bind. bind resolves every child
 * by id and throws if any is absent. The private constructor then only stores the references, so a
 * binding holds exactly the views found at bind time and does no further work.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemDiagnosticsBookOverPhonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child, so a change made through either field affects the other.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvDescriptionBookOverPhone;

  @NonNull
  public final AppCompatTextView tvTitleBookOverPhone;

  @NonNull
  public final View viewSeparatorBookOverPhones;

  private ItemDiagnosticsBookOverPhonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivPhone, @NonNull AppCompatTextView tvDescriptionBookOverPhone,
      @NonNull AppCompatTextView tvTitleBookOverPhone,
      @NonNull View viewSeparatorBookOverPhones) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivArrow = ivArrow;
    this.ivPhone = ivPhone;
    this.tvDescriptionBookOverPhone = tvDescriptionBookOverPhone;
    this.tvTitleBookOverPhone = tvTitleBookOverPhone;
    this.viewSeparatorBookOverPhones = viewSeparatorBookOverPhones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemDiagnosticsBookOverPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsBookOverPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it. Attaching is
    // left false here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnostics_book_over_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsBookOverPhonesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Holds the id of the last lookup tried, so after a break it names the first absent child. For
    // example, with ivArrow present and ivPhone absent, id is R.id.ivPhone when control leaves the
    // block.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvDescriptionBookOverPhone;
      AppCompatTextView tvDescriptionBookOverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBookOverPhone == null) {
        break missingId;
      }

      id = R.id.tvTitleBookOverPhone;
      AppCompatTextView tvTitleBookOverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookOverPhone == null) {
        break missingId;
      }

      id = R.id.viewSeparatorBookOverPhones;
      View viewSeparatorBookOverPhones = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBookOverPhones == null) {
        break missingId;
      }

      return new ItemDiagnosticsBookOverPhonesBinding((ConstraintLayout) rootView, constraintLayout,
          ivArrow, ivPhone, tvDescriptionBookOverPhone, tvTitleBookOverPhone,
          viewSeparatorBookOverPhones);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This local may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

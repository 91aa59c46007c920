/*
 * Binds the merged error view (a title, a description and a try-again button) into the parent
 * passed to inflate, which also becomes getRoot. bind resolves the three ids in a fixed order
 * (btnTryAgain, tvDescriptionError, tvTitleError) and throws on the first one that is missing. A
 * layout that lacks several of them therefore reports only the earliest in that order.
 */
package com.elvarix.mobileandroid.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.design.R;

/**
 * Binding for elvarix_error_view, a <merge> layout whose views are added to the parent.
 */
public final class ElvarixErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final AppCompatTextView tvDescriptionError;

  @NonNull
  public final AppCompatTextView tvTitleError;

  private ElvarixErrorViewBinding(@NonNull View rootView, @NonNull AppCompatButton btnTryAgain,
      @NonNull AppCompatTextView tvDescriptionError, @NonNull AppCompatTextView tvTitleError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.tvDescriptionError = tvDescriptionError;
    this.tvTitleError = tvTitleError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent, so parent, not any new
    // view, is what bind searches.
    inflater.inflate(R.layout.elvarix_error_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ElvarixErrorViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // Each missing lookup breaks out of this labelled block, and the return inside is the only way
    // past it on success, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnTryAgain;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not with the missing-view message below.
      AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tvDescriptionError;
      AppCompatTextView tvDescriptionError = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionError == null) {
        break missingId;
      }

      id = R.id.tvTitleError;
      AppCompatTextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      return new ElvarixErrorViewBinding(rootView, btnTryAgain, tvDescriptionError, tvTitleError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

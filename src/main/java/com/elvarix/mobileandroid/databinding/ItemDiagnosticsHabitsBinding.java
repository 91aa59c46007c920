/*
 * Gives typed access to the card view and the title text of an item_diagnostics_habits layout. The
 * inflate methods build the layout and pass its root to bind, which can also be called directly on
 * a root inflated elsewhere. bind resolves both children by id and throws if either cannot be
 * found.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.browsetestcard.ElvarixBrowseTestCardView;

public final class ItemDiagnosticsHabitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElvarixBrowseTestCardView habitCards;

  @NonNull
  public final AppCompatTextView habitsTitle;

  private ItemDiagnosticsHabitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElvarixBrowseTestCardView habitCards, @NonNull AppCompatTextView habitsTitle) {
    this.rootView = rootView;
    this.habitCards = habitCards;
    this.habitsTitle = habitsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsHabitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false and done manually so the layout params still come from parent.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnostics_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsHabitsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // habitCards is checked first, so if both children are absent the exception names
      // habitCards.
      id = R.id.habitCards;
      ElvarixBrowseTestCardView habitCards = ViewBindings.findChildViewById(rootView, id);
      if (habitCards == null) {
        break missingId;
      }

      id = R.id.habitsTitle;
      AppCompatTextView habitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (habitsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ItemDiagnosticsHabitsBinding((ConstraintLayout) rootView, habitCards, habitsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

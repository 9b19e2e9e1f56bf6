/*
 * Ties the activity_financiar_menu layout to typed references for its two buttons, its total label
 * and its toolbar. Callers get an instance through inflate, which builds the view tree and then
 * hands its root to bind, or through bind directly for a tree that already exists. bind resolves
 * every child by id and only then runs the private constructor, so each public field on a returned
 * object points at a live view.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityFinanciarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRegistru;

  @NonNull
  public final MaterialButton btnReprintare;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only place instances come from, and it calls this only after each
   * view has been found.
   */
  private ActivityFinanciarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRegistru, @NonNull MaterialButton btnReprintare,
      @NonNull TextView lblTotal, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnRegistru = btnRegistru;
    this.btnReprintare = btnReprintare;
    this.lblTotal = lblTotal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanciarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanciarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root as the layout's own top view; with
    // true the inflater would return the parent instead. The parent still supplies the layout
    // parameters. An attachToParent of true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_financiar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanciarMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRegistru;
      MaterialButton btnRegistru = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistru == null) {
        break missingId;
      }

      id = R.id.btnReprintare;
      MaterialButton btnReprintare = ViewBindings.findChildViewById(rootView, id);
      if (btnReprintare == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFinanciarMenuBinding((LinearLayout) rootView, btnRegistru, btnReprintare,
          lblTotal, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

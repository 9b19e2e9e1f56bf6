/*
 * Ties the activity_main_menu layout to typed references for three MaterialButtons, a plain Button
 * and two text views. Objects come only from bind, either directly or through inflate, which
 * builds the tree from the layout first. bind checks the six ids one after another and leaves the
 * labelled block at the first one not found. The constructor therefore runs only with every view
 * present, and each public field is non-null for the object's life.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnRapoarte;

  /**
   * Declared as a plain Button, unlike the MaterialButton fields, so only Button methods are
   * reachable through it without a cast.
   */
  @NonNull
  public final Button dataStart;

  @NonNull
  public final TextView lblUserCurent;

  @NonNull
  public final TextView lblvers;

  @NonNull
  public final MaterialButton ticketNou;

  private ActivityMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull MaterialButton btnRapoarte,
      @NonNull Button dataStart, @NonNull TextView lblUserCurent, @NonNull TextView lblvers,
      @NonNull MaterialButton ticketNou) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRapoarte = btnRapoarte;
    this.dataStart = dataStart;
    this.lblUserCurent = lblUserCurent;
    this.lblvers = lblvers;
    this.ticketNou = ticketNou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, so the caller must place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRapoarte;
      MaterialButton btnRapoarte = ViewBindings.findChildViewById(rootView, id);
      if (btnRapoarte == null) {
        break missingId;
      }

      id = R.id.dataStart;
      Button dataStart = ViewBindings.findChildViewById(rootView, id);
      if (dataStart == null) {
        break missingId;
      }

      id = R.id.lblUserCurent;
      TextView lblUserCurent = ViewBindings.findChildViewById(rootView, id);
      if (lblUserCurent == null) {
        break missingId;
      }

      id = R.id.lblvers;
      TextView lblvers = ViewBindings.findChildViewById(rootView, id);
      if (lblvers == null) {
        break missingId;
      }

      id = R.id.ticketNou;
      MaterialButton ticketNou = ViewBindings.findChildViewById(rootView, id);
      if (ticketNou == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout.
      return new ActivityMainMenuBinding((LinearLayout) rootView, btnLogout, btnRapoarte, dataStart,
          lblUserCurent, lblvers, ticketNou);
    }
    // Example: if btnLogout, btnRapoarte and dataStart are found but lblUserCurent is absent, id
    // holds R.id.lblUserCurent here. The later lblvers and ticketNou checks never run, so the
    // message names only lblUserCurent even if those views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

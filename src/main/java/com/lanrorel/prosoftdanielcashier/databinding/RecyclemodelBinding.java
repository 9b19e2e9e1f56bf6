/*
 * Binds a row layout whose root LinearLayout holds two buttons and four text views, and exposes
 * each one as a public final field. The inflate overloads inflate the row without attaching it,
 * optionally add the root to the parent, and pass it to bind. bind looks up each child by id and
 * fails fast if any one is missing.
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

import com.lanrorel.prosoftdanielcashier.R;

public final class RecyclemodelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnSel;

  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientNume;

  @NonNull
  public final TextView clientTel;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView titlu;

  private RecyclemodelBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnSel, @NonNull TextView clientEmail, @NonNull TextView clientNume,
      @NonNull TextView clientTel, @NonNull LinearLayout llMain, @NonNull TextView titlu) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnSel = btnSel;
    this.clientEmail = clientEmail;
    this.clientNume = clientNume;
    this.clientTel = clientTel;
    this.llMain = llMain;
    this.titlu = titlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclemodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclemodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclemodel, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root as the row itself, not the parent; if
      // attachToParent is true and parent is null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclemodelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for failures: a failed lookup breaks out while id
    // still holds the id of the missing view, so the constructor is skipped.
    missingId: {
      id = R.id.btnDel;
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnSel;
      Button btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.client_email;
      TextView clientEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.client_nume;
      TextView clientNume = ViewBindings.findChildViewById(rootView, id);
      if (clientNume == null) {
        break missingId;
      }

      id = R.id.client_tel;
      TextView clientTel = ViewBindings.findChildViewById(rootView, id);
      if (clientTel == null) {
        break missingId;
      }

      // llMain is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; it is the same object as rootView.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.titlu;
      TextView titlu = ViewBindings.findChildViewById(rootView, id);
      if (titlu == null) {
        break missingId;
      }

      return new RecyclemodelBinding((LinearLayout) rootView, btnDel, btnSel, clientEmail,
          clientNume, clientTel, llMain, titlu);
    }
    // This line is reached only through a break. getResourceName turns the recorded id into its
    // resource name, so the message names R.id.titlu, for example, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

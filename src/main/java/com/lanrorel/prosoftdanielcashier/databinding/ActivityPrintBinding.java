/*
 * Ties the activity_print layout to typed references for two buttons, three text views and a
 * toolbar. inflate builds the tree and passes its root to bind. bind resolves the six ids in
 * declaration order and calls the private constructor only once all are found; otherwise it throws
 * a NullPointerException that names the first missing id. Every field is final and set once, so
 * the object keeps pointing at the same views however the tree changes later.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConectare;

  @NonNull
  public final Button btnPrint;

  /**
   * Typed as TextView, so the view with this id may be any TextView, a Button included, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView btnSocketStatus;

  @NonNull
  public final TextView currentPrinterTXT;

  @NonNull
  public final TextView mesajPrint;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view with id toolbar
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull Button btnConectare,
      @NonNull Button btnPrint, @NonNull TextView btnSocketStatus,
      @NonNull TextView currentPrinterTXT, @NonNull TextView mesajPrint,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConectare = btnConectare;
    this.btnPrint = btnPrint;
    this.btnSocketStatus = btnSocketStatus;
    this.currentPrinterTXT = currentPrinterTXT;
    this.mesajPrint = mesajPrint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view instead of
    // parent. A parent, when given, still shapes the root's layout parameters, and the later
    // addView needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConectare;
      Button btnConectare = ViewBindings.findChildViewById(rootView, id);
      if (btnConectare == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSocketStatus;
      TextView btnSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSocketStatus == null) {
        break missingId;
      }

      id = R.id.currentPrinterTXT;
      TextView currentPrinterTXT = ViewBindings.findChildViewById(rootView, id);
      if (currentPrinterTXT == null) {
        break missingId;
      }

      id = R.id.mesajPrint;
      TextView mesajPrint = ViewBindings.findChildViewById(rootView, id);
      if (mesajPrint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new ActivityPrintBinding((LinearLayout) rootView, btnConectare, btnPrint,
          btnSocketStatus, currentPrinterTXT, mesajPrint, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

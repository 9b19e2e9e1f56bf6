/*
 * Ties the activity_print_chitanta layout to typed references for a button, a RecyclerView, a
 * toolbar and an editable search field. inflate builds the tree from the layout and passes its
 * root to bind, which finds the four children by id, in field order, before calling the private
 * constructor. The RecyclerView is only referenced here; nothing in this class sets its adapter or
 * layout manager.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityPrintChitantaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button onlineSearch;

  /**
   * Bound as the androidx RecyclerView, so the view with id tabela must be that class for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView tabela;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtSearch;

  private ActivityPrintChitantaBinding(@NonNull LinearLayout rootView, @NonNull Button onlineSearch,
      @NonNull RecyclerView tabela, @NonNull Toolbar toolbar, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.onlineSearch = onlineSearch;
    this.tabela = tabela;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintChitantaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters of the layout's root are not applied against a
    // container, and the view stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintChitantaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_chitanta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintChitantaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.onlineSearch;
      Button onlineSearch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSearch == null) {
        break missingId;
      }

      id = R.id.tabela;
      RecyclerView tabela = ViewBindings.findChildViewById(rootView, id);
      if (tabela == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ActivityPrintChitantaBinding((LinearLayout) rootView, onlineSearch, tabela,
          toolbar, txtSearch);
    }
    // If every view is present but txtSearch, id was last set to R.id.txtSearch, so the thrown
    // message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

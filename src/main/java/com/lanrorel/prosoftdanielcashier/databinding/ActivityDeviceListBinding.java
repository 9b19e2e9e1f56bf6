/*
 * Maps the activity_device_list layout (three buttons, a text view, a RecyclerView and a toolbar
 * under a LinearLayout root) onto final typed fields. Callers obtain it through inflate, which
 * creates the tree and calls bind, or through bind on a tree they already have. bind confirms that
 * all six views exist and then passes them to the private constructor, so a returned binding never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityDeviceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAlege;

    @NonNull
    public final Button btnIncarca;

    @NonNull
    public final Button btnTest;

    @NonNull
    public final TextView currentPrinterTXT;

    @NonNull
    public final RecyclerView tabela;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, with bind as the only caller; bind passes the views in this same order, three
     * Buttons first, so reordering the parameters requires reordering that call too.
     */
    private ActivityDeviceListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlege,
            @NonNull Button btnIncarca, @NonNull Button btnTest,
            @NonNull TextView currentPrinterTXT, @NonNull RecyclerView tabela,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnAlege = btnAlege;
        this.btnIncarca = btnIncarca;
        this.btnTest = btnTest;
        this.currentPrinterTXT = currentPrinterTXT;
        this.tabela = tabela;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayout root given to bind, which holds every field's view among its
     * descendants.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the root for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false regardless, and parent, if any, only sizes the root. addView
        // runs only when attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnAlege;
            Button btnAlege = ViewBindings.findChildViewById(rootView, id);
            if (btnAlege == null) {
                break missingId;
            }

            id = R.id.btnIncarca;
            Button btnIncarca = ViewBindings.findChildViewById(rootView, id);
            if (btnIncarca == null) {
                break missingId;
            }

            // Worked case: with btnAlege and btnIncarca present but no btnTest, id stops at
            // R.id.btnTest. currentPrinterTXT, tabela and toolbar go unchecked, and the message
            // names btnTest.
            id = R.id.btnTest;
            Button btnTest = ViewBindings.findChildViewById(rootView, id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.currentPrinterTXT;
            TextView currentPrinterTXT = ViewBindings.findChildViewById(rootView, id);
            if (currentPrinterTXT == null) {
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

            // The root cast assumes a LinearLayout; another root type throws ClassCastException
            // even though every view was found.
            return new ActivityDeviceListBinding((LinearLayout) rootView, btnAlege, btnIncarca,
                    btnTest, currentPrinterTXT, tabela, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Exposes the six views of the activity_clienti layout (two buttons, a check box, a RecyclerView,
 * a toolbar and a search field) as final fields beside the LinearLayout root. Instances come from
 * inflate, which inflates and then calls bind, or from bind on an existing tree. bind verifies
 * that each view exists before building the object, so callers need no null checks on the fields.
 */
package com.lanrorel.prosoftdanielcashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorel.prosoftdanielcashier.R;

public final class ActivityClientiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnActualizare;

    @NonNull
    public final Button onlineSearch;

    /**
     * Held as a CheckBox because bind casts the found view to this type, so the layout element
     * with this id must be a CheckBox or a subclass of it.
     */
    @NonNull
    public final CheckBox radioButton2;

    @NonNull
    public final RecyclerView tabela;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText txtSearch;

    private ActivityClientiBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnActualizare, @NonNull Button onlineSearch,
            @NonNull CheckBox radioButton2, @NonNull RecyclerView tabela, @NonNull Toolbar toolbar,
            @NonNull EditText txtSearch) {
        this.rootView = rootView;
        this.btnActualizare = btnActualizare;
        this.onlineSearch = onlineSearch;
        this.radioButton2 = radioButton2;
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
    public static ActivityClientiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClientiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only contributes layout params. The addView
        // below runs only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_clienti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClientiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnActualizare;
            Button btnActualizare = ViewBindings.findChildViewById(rootView, id);
            if (btnActualizare == null) {
                break missingId;
            }

            id = R.id.onlineSearch;
            Button onlineSearch = ViewBindings.findChildViewById(rootView, id);
            if (onlineSearch == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            CheckBox radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            // Worked case: if this lookup returns null, id is left at R.id.tabela and control
            // jumps past the return, so toolbar and txtSearch are never searched for.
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

            // All six lookups succeeded; the root is cast to LinearLayout, which throws
            // ClassCastException if the layout's root is another type.
            return new ActivityClientiBinding((LinearLayout) rootView, btnActualizare, onlineSearch,
                    radioButton2, tabela, toolbar, txtSearch);
        }
        // getResourceName converts the stored id to its full resource name for the message; the
        // exception thrown is a NullPointerException, not a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

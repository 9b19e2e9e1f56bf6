/*
 * Binds the activity_caut layout, whose LinearLayout root holds a search button, a RecyclerView, a
 * toolbar and a text field, to typed final fields. inflate produces the view tree and delegates to
 * bind. bind resolves the four views in declaration order and hands them to the private
 * constructor, so every field of a returned instance is set and non-null.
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

public final class ActivityCautBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button executeSearch;

    @NonNull
    public final RecyclerView tabela;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText txtClient;

    private ActivityCautBinding(@NonNull LinearLayout rootView, @NonNull Button executeSearch,
            @NonNull RecyclerView tabela, @NonNull Toolbar toolbar, @NonNull EditText txtClient) {
        this.rootView = rootView;
        this.executeSearch = executeSearch;
        this.tabela = tabela;
        this.toolbar = toolbar;
        this.txtClient = txtClient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCautBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached: null parent and no attach, which leaves placement of
        // getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCautBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_caut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCautBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.executeSearch;
            // findChildViewById searches inside rootView and takes its type from the variable, so
            // an id bound to a different widget class fails with ClassCastException rather than
            // returning null.
            Button executeSearch = ViewBindings.findChildViewById(rootView, id);
            if (executeSearch == null) {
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

            id = R.id.txtClient;
            EditText txtClient = ViewBindings.findChildViewById(rootView, id);
            if (txtClient == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here, after all four lookups have passed.
            return new ActivityCautBinding((LinearLayout) rootView, executeSearch, tabela, toolbar,
                    txtClient);
        }
        // Only a break reaches this line, so id names the first missing view; if executeSearch is
        // absent, the other three are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

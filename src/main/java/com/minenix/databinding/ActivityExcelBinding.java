/*
 * Binds the activity_excel layout to seven required child views: one LinearLayout and six
 * TextViews. Its root must be a TitleBarLayout. Both inflate methods build the layout and pass its
 * root to bind. bind finds the children in a fixed order and returns a binding, or throws naming
 * the first id it could not find. Unlike the other TitleBarLayout-rooted bindings, the root is
 * exposed only through getRoot and has no public field.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.minenix.widget.TitleBarLayout;

public final class ActivityExcelBinding implements ViewBinding {

    /**
     * The only reference to the root; bind fills it by casting the root it was given.
     */
    private final TitleBarLayout rootView;

    public final LinearLayout browser;

    public final TextView end;

    public final TextView export;

    public final TextView generate;

    public final TextView start;

    public final TextView status;

    public final TextView tvSelect;

    private ActivityExcelBinding(TitleBarLayout rootView, LinearLayout browser, TextView end,
            TextView export, TextView generate, TextView start, TextView status,
            TextView tvSelect) {
        this.rootView = rootView;
        this.browser = browser;
        this.end = end;
        this.export = export;
        this.generate = generate;
        this.start = start;
        this.status = status;
        this.tvSelect = tvSelect;
    }

    @Override
    public TitleBarLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no container layout parameters and no attachment.
     */
    public static ActivityExcelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExcelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, addView attaches it afterwards, and a
        // null parent then fails with NullPointerException.
        View root = inflater.inflate(R.layout.activity_excel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order browser, end, export, generate, start, status, tv_select, each
     * assigning id first. If, say, browser through status are found but tv_select is not, id is
     * R.id.tv_select and the exception names that id.
     */
    public static ActivityExcelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.browser;
            LinearLayout browser = ViewBindings.findChildViewById(rootView, id);
            if (browser != null) {
                id = R.id.end;
                TextView end = ViewBindings.findChildViewById(rootView, id);
                if (end != null) {
                    id = R.id.export;
                    TextView export = ViewBindings.findChildViewById(rootView, id);
                    if (export != null) {
                        id = R.id.generate;
                        TextView generate = ViewBindings.findChildViewById(rootView, id);
                        if (generate != null) {
                            id = R.id.start;
                            TextView start = ViewBindings.findChildViewById(rootView, id);
                            if (start != null) {
                                id = R.id.status;
                                TextView status = ViewBindings.findChildViewById(rootView, id);
                                if (status != null) {
                                    id = R.id.tv_select;
                                    TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSelect != null) {
                                        // The root is cast only here, after all seven lookups
                                        // succeed, so a root of the wrong type surfaces as
                                        // ClassCastException only when the layout is otherwise
                                        // complete.
                                        return new ActivityExcelBinding((TitleBarLayout) rootView, browser, end, export, generate, start, status, tvSelect);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Exits the block on any failed lookup; the successful path has already returned.
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

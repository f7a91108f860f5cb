/*
 * Holds typed references to the views of the activity_add_emind layout, so callers use fields
 * instead of looking each view up. Both inflate methods build the layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order and returns a complete binding,
 * or throws naming the first view it could not find. The root must be a TitleBarLayout, and
 * getRoot and the title field both return that same root object.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.minenix.widget.TitleBarLayout;

public final class ActivityAddEmindBinding implements ViewBinding {
    /**
     * c1 to c7 are seven separate required checked views; bind looks them up in order, c1 first,
     * before any other child.
     */
    public final CheckedTextView c1;
    public final CheckedTextView c2;
    public final CheckedTextView c3;
    public final CheckedTextView c4;
    public final CheckedTextView c5;
    public final CheckedTextView c6;
    public final CheckedTextView c7;
    public final TextView endTime;

    public final RecyclerView recyclerView;

    public final TextView save;

    public final TextView startTime;

    /**
     * Not a child view: bind takes it by casting the root, so it is always the same object that
     * getRoot returns.
     */
    public final TitleBarLayout title;

    public final EditText tvName;

    public final TextView tvSelectIcon;

    /**
     * Returned by getRoot; set from the root passed to bind, never from a lookup.
     */
    private final TitleBarLayout rootView;

    private ActivityAddEmindBinding(TitleBarLayout rootView, CheckedTextView c1, CheckedTextView c2,
            CheckedTextView c3, CheckedTextView c4, CheckedTextView c5, CheckedTextView c6, CheckedTextView c7,
            TextView endTime, RecyclerView recyclerView, TextView save, TextView startTime, TitleBarLayout title,
            EditText tvName, TextView tvSelectIcon) {
        this.rootView = rootView;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.endTime = endTime;
        this.recyclerView = recyclerView;
        this.save = save;
        this.startTime = startTime;
        this.title = title;
        this.tvName = tvName;
        this.tvSelectIcon = tvSelectIcon;
    }

    @Override
    public TitleBarLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout parameters from a container and is
     * left unattached.
     */
    public static ActivityAddEmindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddEmindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater use parent only for layout parameters; attaching is
        // done by addView below, so parent must be non-null whenever attachToParent is true or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_emind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id in id before the lookup, so when a lookup returns null, id still
     * names that view and control falls out of the nested ifs to the throw. It returns only after
     * all thirteen lookups succeed, and it stops at the first failure, so later views are never
     * checked.
     */
    public static ActivityAddEmindBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.c1;
            CheckedTextView c1 = ViewBindings.findChildViewById(rootView, id);
            if (c1 != null) {
                id = R.id.c2;
                CheckedTextView c2 = ViewBindings.findChildViewById(rootView, id);
                if (c2 != null) {
                    id = R.id.c3;
                    CheckedTextView c3 = ViewBindings.findChildViewById(rootView, id);
                    if (c3 != null) {
                        id = R.id.c4;
                        CheckedTextView c4 = ViewBindings.findChildViewById(rootView, id);
                        if (c4 != null) {
                            id = R.id.c5;
                            CheckedTextView c5 = ViewBindings.findChildViewById(rootView, id);
                            if (c5 != null) {
                                id = R.id.c6;
                                CheckedTextView c6 = ViewBindings.findChildViewById(rootView, id);
                                if (c6 != null) {
                                    id = R.id.c7;
                                    CheckedTextView c7 = ViewBindings.findChildViewById(rootView, id);
                                    if (c7 != null) {
                                        id = R.id.endTime;
                                        TextView endTime = ViewBindings.findChildViewById(rootView, id);
                                        if (endTime != null) {
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                id = R.id.save;
                                                TextView save = ViewBindings.findChildViewById(rootView, id);
                                                if (save != null) {
                                                    id = R.id.startTime;
                                                    TextView startTime = ViewBindings.findChildViewById(rootView, id);
                                                    if (startTime != null) {
                                                        // The title is the root itself.
                                                        // ViewBindings.findChildViewById searches only below
                                                        // the root, so the root is cast instead of looked
                                                        // up. A root of another type throws
                                                        // ClassCastException here, but only after the eleven
                                                        // lookups before it have succeeded.
                                                        TitleBarLayout title = (TitleBarLayout) rootView;
                                                        id = R.id.tv_name;
                                                        EditText tvName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvName != null) {
                                                            id = R.id.tv_select_icon;
                                                            TextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvSelectIcon != null) {
                                                                // The root is cast a second time for the rootView
                                                                // field, so rootView and title hold the same object.
                                                                return new ActivityAddEmindBinding((TitleBarLayout) rootView, c1, c2, c3, c4, c5, c6, c7, endTime, recyclerView, save, startTime, title, tvName, tvSelectIcon);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block on any failed lookup; success returns from inside, so code
            // after the block runs only for a missing view.
            break missingId;
        }
        // Turns the id into its resource name, such as "com.minenix:id/c3", so the exception
        // names the view the layout lacks.
        String resName = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying the resource name, not as a
        // null return, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

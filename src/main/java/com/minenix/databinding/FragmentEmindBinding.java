/*
 * Binds the nine required views of the fragment_emind layout, among them a SwipeRecyclerView and
 * three day tabs, to public final fields. inflate creates the view tree and passes it to bind;
 * bind looks the views up in the order of its fields and constructs the binding only if all are
 * found, otherwise it throws naming the missing id. ViewUtils.clickDays reads the yesterday, today
 * and tomorrow tabs from a binding of this type.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentEmindBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView desc;

    public final ImageView floating;

    public final ImageView ivAdd;

    public final ImageView ivDownload;

    public final ImageView ivManager;

    public final SwipeRecyclerView recyclerView;

    public final TextView today;

    public final TextView tomorrow;

    public final TextView yesterday;

    private FragmentEmindBinding(LinearLayout rootView, TextView desc, ImageView floating, ImageView ivAdd, ImageView ivDownload, ImageView ivManager, SwipeRecyclerView recyclerView, TextView today, TextView tomorrow, TextView yesterday) {
        this.rootView = rootView;
        this.desc = desc;
        this.floating = floating;
        this.ivAdd = ivAdd;
        this.ivDownload = ivDownload;
        this.ivManager = ivManager;
        this.recyclerView = recyclerView;
        this.today = today;
        this.tomorrow = tomorrow;
        this.yesterday = yesterday;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, nothing attached, and the root keeps no container layout
     * params.
     */
    public static FragmentEmindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEmindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_emind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEmindBinding bind(View rootView) {
        // Tracks the id currently being resolved so the exception can name the first absent view.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc != null) {
                id = R.id.floating;
                ImageView floating = ViewBindings.findChildViewById(rootView, id);
                if (floating != null) {
                    id = R.id.iv_add;
                    ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
                    if (ivAdd != null) {
                        id = R.id.iv_download;
                        ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
                        if (ivDownload != null) {
                            id = R.id.iv_manager;
                            ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
                            if (ivManager != null) {
                                id = R.id.recyclerView;
                                // The lookup is typed by assignment, so a view with this id that
                                // is not a SwipeRecyclerView throws ClassCastException here rather
                                // than returning null.
                                SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.today;
                                    TextView today = ViewBindings.findChildViewById(rootView, id);
                                    if (today != null) {
                                        id = R.id.tomorrow;
                                        TextView tomorrow = ViewBindings.findChildViewById(rootView, id);
                                        if (tomorrow != null) {
                                            id = R.id.yesterday;
                                            TextView yesterday = ViewBindings.findChildViewById(rootView, id);
                                            if (yesterday != null) {
                                                return new FragmentEmindBinding((LinearLayout) rootView, desc, floating, ivAdd, ivDownload, ivManager, recyclerView, today, tomorrow, yesterday);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null lookup falls through to here; breaking out of the label skips to the shared
            // error path.
            break missingId;
        }
        // Example: with no tomorrow view, the chain stops after today is found, id is
        // R.id.tomorrow and the message names that entry.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

/*
 * Binds the six required views of the fragment_stopwatch layout, three image views, two text views
 * and a LinearLayout, to public final fields. inflate creates the tree and passes it to bind; bind
 * can also wrap a tree created elsewhere. bind resolves the views in field order and returns a
 * binding only when none is missing, otherwise it throws with the missing view's resource name.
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

public final class FragmentStopwatchBinding implements ViewBinding {

    /**
     * Root of the layout; getRoot returns it with the narrower LinearLayout type.
     */
    private final LinearLayout rootView;

    public final ImageView fab;

    public final ImageView lapButton;

    public final LinearLayout lapLayout;

    public final TextView milliTextView;

    public final ImageView resetFab;

    public final TextView secTextView;

    private FragmentStopwatchBinding(LinearLayout rootView, ImageView fab, ImageView lapButton, LinearLayout lapLayout, TextView milliTextView, ImageView resetFab, TextView secTextView) {
        this.rootView = rootView;
        this.fab = fab;
        this.lapButton = lapButton;
        this.lapLayout = lapLayout;
        this.milliTextView = milliTextView;
        this.resetFab = resetFab;
        this.secTextView = secTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStopwatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStopwatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so it returns the layout root rather than parent; parent
        // only supplies layout params, and attaching below needs it non-null.
        View root = inflater.inflate(R.layout.fragment_stopwatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStopwatchBinding bind(View rootView) {
        // Always the id of the lookup in progress, so the error names the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.fab;
            // findChildViewById looks only among rootView's descendants, never at rootView itself.
            ImageView fab = ViewBindings.findChildViewById(rootView, id);
            if (fab != null) {
                id = R.id.lapButton;
                ImageView lapButton = ViewBindings.findChildViewById(rootView, id);
                if (lapButton != null) {
                    id = R.id.lapLayout;
                    LinearLayout lapLayout = ViewBindings.findChildViewById(rootView, id);
                    if (lapLayout != null) {
                        id = R.id.milliTextView;
                        TextView milliTextView = ViewBindings.findChildViewById(rootView, id);
                        if (milliTextView != null) {
                            id = R.id.resetFab;
                            ImageView resetFab = ViewBindings.findChildViewById(rootView, id);
                            if (resetFab != null) {
                                id = R.id.secTextView;
                                TextView secTextView = ViewBindings.findChildViewById(rootView, id);
                                if (secTextView != null) {
                                    return new FragmentStopwatchBinding((LinearLayout) rootView, fab, lapButton, lapLayout, milliTextView, resetFab, secTextView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if lapLayout is absent, fab and lapButton are found, id is R.id.lapLayout and
        // the message ends with its resource name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

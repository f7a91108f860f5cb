/*
 * Binds the activity_remind_manager layout, whose root must be a TitleBarLayout, to one required
 * FrameLayout child with id container. bind returns the binding when that child is found, and
 * otherwise throws a NullPointerException naming the id.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.minenix.widget.TitleBarLayout;

public final class ActivityRemindManagerBinding implements ViewBinding {

    private final TitleBarLayout rootView;

    /**
     * A child found by id, not the root, unlike the container in the main-activity binding.
     */
    public final FrameLayout container;

    private ActivityRemindManagerBinding(TitleBarLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public TitleBarLayout getRoot() {
        return rootView;
    }

    public static ActivityRemindManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRemindManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; attaching requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_remind_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRemindManagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // The root is cast only after the child is found, so a missing container is
                // reported before any wrong root type.
                return new ActivityRemindManagerBinding((TitleBarLayout) rootView, container);
            }
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

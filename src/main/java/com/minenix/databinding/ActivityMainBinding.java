/*
 * Binds the activity_main layout, whose root must be a LinearLayout, to a bottom navigation view
 * and a ViewPager2. It also exposes the root itself as container. Both inflate methods build the
 * layout and pass its root to bind, which returns a binding only when both children exist and
 * otherwise throws naming the missing id.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.minenix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind sets both from the root.
     */
    public final LinearLayout container;

    public final BottomNavigationView navView;

    public final ViewPager2 viewpager;

    private ActivityMainBinding(LinearLayout rootView, LinearLayout container,
            BottomNavigationView navView, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.container = container;
        this.navView = navView;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; an attach request needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // before the children are checked.
        LinearLayout container = (LinearLayout) rootView;

        int id;
        missingId: {
            // nav_view is checked before viewpager; if both are absent, the exception names
            // nav_view.
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView != null) {
                id = R.id.viewpager;
                ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
                if (viewpager != null) {
                    return new ActivityMainBinding((LinearLayout) rootView, container, navView, viewpager);
                }
            }
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

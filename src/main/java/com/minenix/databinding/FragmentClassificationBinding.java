/*
 * Gives typed access to the pager and tab views of the fragment_classification layout, whose root
 * must be a LinearLayout. inflate builds the view tree and hands it to bind, which looks each
 * child up by id and either returns a binding holding all of them or throws naming the first id it
 * could not find. Callers keep the binding and use getRoot as the fragment's view.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClassificationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ViewPager2 pager;

    public final TabLayout tab;

    private FragmentClassificationBinding(LinearLayout rootView, ViewPager2 pager, TabLayout tab) {
        this.rootView = rootView;
        this.pager = pager;
        this.tab = tab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentClassificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentClassificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the layout's own root as the result while still taking
        // layout params from parent; attaching is done by hand next. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentClassificationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                id = R.id.tab;
                TabLayout tab = ViewBindings.findChildViewById(rootView, id);
                if (tab != null) {
                    return new FragmentClassificationBinding((LinearLayout) rootView, pager, tab);
                }
            }
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

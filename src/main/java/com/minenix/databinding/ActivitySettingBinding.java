/*
 * Binds the activity_setting layout, whose root must be a TitleBarLayout, to that root and to one
 * required WebView child. bind casts the root first, then looks up webview, and throws a
 * NullPointerException naming the id if it is absent. title and getRoot return the same object.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.minenix.widget.TitleBarLayout;

public final class ActivitySettingBinding implements ViewBinding {

    private final TitleBarLayout rootView;

    /**
     * The root itself, not a child; see the cast in bind.
     */
    public final TitleBarLayout title;

    public final WebView webview;

    private ActivitySettingBinding(TitleBarLayout rootView, TitleBarLayout title, WebView webview) {
        this.rootView = rootView;
        this.title = title;
        this.webview = webview;
    }

    @Override
    public TitleBarLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before the lookup, so a root of another type throws ClassCastException before
            // webview is checked.
            TitleBarLayout title = (TitleBarLayout) rootView;
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview != null) {
                return new ActivitySettingBinding((TitleBarLayout) rootView, title, webview);
            }
            break missingId;
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

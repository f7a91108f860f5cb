/*
 * Binds six required views of the fragment_setting layout, five text views and one LinearLayout,
 * to public final fields. inflate feeds the new tree to bind, which finds each view by id in field
 * order and returns a binding only when all are present. A missing view makes bind throw a
 * NullPointerException whose message carries that view's resource name.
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

public final class FragmentSettingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView s0;

    public final TextView s1;

    public final TextView s2;

    public final TextView s3;

    public final LinearLayout s4;

    public final TextView version;

    private FragmentSettingBinding(LinearLayout rootView, TextView s0, TextView s1, TextView s2, TextView s3, LinearLayout s4, TextView version) {
        this.rootView = rootView;
        this.s0 = s0;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.version = version;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not parent, so bind receives
        // the right view; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingBinding bind(View rootView) {
        // Set before each lookup, so after a failed lookup it still holds the id that was not
        // found.
        int id;
        missingId: {
            id = R.id.s0;
            TextView s0 = ViewBindings.findChildViewById(rootView, id);
            if (s0 != null) {
                id = R.id.s1;
                TextView s1 = ViewBindings.findChildViewById(rootView, id);
                if (s1 != null) {
                    id = R.id.s2;
                    TextView s2 = ViewBindings.findChildViewById(rootView, id);
                    if (s2 != null) {
                        id = R.id.s3;
                        TextView s3 = ViewBindings.findChildViewById(rootView, id);
                        if (s3 != null) {
                            id = R.id.s4;
                            LinearLayout s4 = ViewBindings.findChildViewById(rootView, id);
                            if (s4 != null) {
                                id = R.id.version;
                                TextView version = ViewBindings.findChildViewById(rootView, id);
                                if (version != null) {
                                    return new FragmentSettingBinding((LinearLayout) rootView, s0, s1, s2, s3, s4, version);
                                }
                            }
                        }
                    }
                }
            }
            // Reached once any lookup yields null; the break leads to the shared throw.
            break missingId;
        }
        // Example: if version is missing, the five earlier lookups pass, id stays R.id.version and
        // its entry name appears in the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

/*
 * Binds the eleven required views of the fragment_countdown layout to public final fields so the
 * fragment reaches them without repeated lookups. Both inflate overloads end in bind, which also
 * serves for a view tree inflated elsewhere. bind checks the views in declaration order and builds
 * the binding only when every one is present; otherwise it throws, so a returned binding never
 * holds a null field.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.zyyoona7.wheel.WheelView;

public final class FragmentCountdownBinding implements ViewBinding {

    /**
     * The layout's root, returned by getRoot; bind casts to it, so a root of another type fails
     * with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView back;

    public final LinearLayout container1;

    public final LinearLayout container2;

    public final ProgressBar lineProgress;

    public final ImageView puse;

    public final WheelView s1;

    public final WheelView s2;

    public final WheelView s3;

    public final TextView start;

    public final TextView text;

    public final TextView tvPause;

    private FragmentCountdownBinding(LinearLayout rootView, TextView back, LinearLayout container1, LinearLayout container2, ProgressBar lineProgress, ImageView puse, WheelView s1, WheelView s2, WheelView s3, TextView start, TextView text, TextView tvPause) {
        this.rootView = rootView;
        this.back = back;
        this.container1 = container1;
        this.container2 = container2;
        this.lineProgress = lineProgress;
        this.puse = puse;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.start = start;
        this.text = text;
        this.tvPause = tvPause;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static FragmentCountdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root rather than parent,
        // which is what bind needs; parent still supplies layout params. With attachToParent true
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCountdownBinding bind(View rootView) {
        // id always holds the id being looked up, so when the chain stops it names the first
        // missing view.
        int id;
        missingId: {
            id = R.id.back;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself, so each
            // id must sit on a descendant.
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.container1;
                LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
                if (container1 != null) {
                    id = R.id.container2;
                    LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
                    if (container2 != null) {
                        id = R.id.line_progress;
                        ProgressBar lineProgress = ViewBindings.findChildViewById(rootView, id);
                        if (lineProgress != null) {
                            id = R.id.puse;
                            ImageView puse = ViewBindings.findChildViewById(rootView, id);
                            if (puse != null) {
                                id = R.id.s1;
                                WheelView s1 = ViewBindings.findChildViewById(rootView, id);
                                if (s1 != null) {
                                    id = R.id.s2;
                                    WheelView s2 = ViewBindings.findChildViewById(rootView, id);
                                    if (s2 != null) {
                                        id = R.id.s3;
                                        WheelView s3 = ViewBindings.findChildViewById(rootView, id);
                                        if (s3 != null) {
                                            id = R.id.start;
                                            TextView start = ViewBindings.findChildViewById(rootView, id);
                                            if (start != null) {
                                                id = R.id.text;
                                                TextView text = ViewBindings.findChildViewById(rootView, id);
                                                if (text != null) {
                                                    id = R.id.tv_pause;
                                                    TextView tvPause = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPause != null) {
                                                        // Only reached once all eleven lookups succeeded.
                                                        return new FragmentCountdownBinding((LinearLayout) rootView, back, container1, container2, lineProgress, puse, s1, s2, s3, start, text, tvPause);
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
            // Reached when any lookup returned null; leaving the labeled block lets every failure
            // share the single throw below.
            break missingId;
        }
        // Example: if container2 is absent, id still equals R.id.container2, getResourceName gives
        // a name of the form package:id/container2 and the exception message ends with it.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

/*
 * Binds the activity_calendar layout, whose root is a TitleBarLayout, to nineteen typed fields.
 * Eighteen are children found by id and one, titleLayout, is the root itself. Both inflate methods
 * build the layout and pass its root to bind, which returns the binding only when every child is
 * present. Otherwise it throws a NullPointerException naming the first absent id. Field names are
 * camel case while some ids use underscores, so the id to search for a field is not always its
 * field name.
 */
package com.minenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.R;
import com.minenix.widget.SquareLayout;
import com.minenix.widget.TitleBarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object as titleLayout, since bind uses the root for both.
     */
    private final TitleBarLayout rootView;

    public final CalendarView calendarView;

    public final TextView cancel;

    public final TextView edit;

    public final TextView finish;

    /**
     * Typed only as View, so the layout may use any view class for this id without breaking the
     * cast in bind.
     */
    public final View flag;

    public final ImageView icon;

    public final ImageView ivNext;

    public final ImageView ivPre;

    public final TextView name;

    public final RelativeLayout rlContainer;

    /**
     * The root itself, not a child; see the cast in bind.
     */
    public final TitleBarLayout titleLayout;

    /**
     * The layout's element with id top_layout must be a SquareLayout, since the assignment from
     * findChildViewById casts to that type.
     */
    public final SquareLayout topLayout;

    public final TextView tv1;

    public final TextView tv2;

    /**
     * Bound from id tv_3, not tv3, while tv1 and tv2 use ids without an underscore.
     */
    public final TextView tv3;

    public final TextView tvDate;

    public final TextView tvNodata;

    public final TextView tvStart;

    public final TextView tvTime;


    private ActivityCalendarBinding(TitleBarLayout rootView,
            CalendarView calendarView, TextView cancel, TextView edit, TextView finish,
            View flag, ImageView icon, ImageView ivNext, ImageView ivPre,
            TextView name, RelativeLayout rlContainer, TitleBarLayout titleLayout,
            SquareLayout topLayout, TextView tv1, TextView tv2, TextView tv3,
            TextView tvDate, TextView tvNodata, TextView tvStart, TextView tvTime) {
        this.rootView = rootView;

        this.calendarView = calendarView;
        this.cancel = cancel;
        this.edit = edit;
        this.finish = finish;
        this.flag = flag;
        this.icon = icon;
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.name = name;
        this.rlContainer = rlContainer;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvDate = tvDate;
        this.tvNodata = tvNodata;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
    }

    @Override
    public TitleBarLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root is inflated without a container's layout parameters and is not
     * attached anywhere.
     */
    public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; attachment happens through addView only when
        // asked, and then parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: calendarView, cancel, edit, finish, flag, icon, iv_next, iv_pre,
     * name, rl_container, top_layout, tv1, tv2, tv_3, tv_date, tv_nodata, tv_start, tv_time. Each
     * step assigns id before the search, so after the first null result id holds the missing
     * view's id. For example, if the first seventeen are found and tv_time is not, id is
     * R.id.tv_time and the message ends in id/tv_time.
     */
    public static ActivityCalendarBinding bind(View rootView) {
        int id;
        // This block has no break statement. A failed check skips the rest of the nesting and
        // reaches the block's end, which has the same effect as breaking out.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView != null) {
                id = R.id.cancel;
                TextView cancel = ViewBindings.findChildViewById(rootView, id);
                if (cancel != null) {
                    id = R.id.edit;
                    TextView edit = ViewBindings.findChildViewById(rootView, id);
                    if (edit != null) {
                        id = R.id.finish;
                        TextView finish = ViewBindings.findChildViewById(rootView, id);
                        if (finish != null) {
                            id = R.id.flag;
                            View flag = ViewBindings.findChildViewById(rootView, id);
                            if (flag != null) {
                                id = R.id.icon;
                                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                                if (icon != null) {
                                    id = R.id.iv_next;
                                    ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
                                    if (ivNext != null) {
                                        id = R.id.iv_pre;
                                        ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
                                        if (ivPre != null) {
                                            id = R.id.name;
                                            TextView name = ViewBindings.findChildViewById(rootView, id);
                                            if (name != null) {
                                                id = R.id.rl_container;
                                                RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (rlContainer != null) {
                                                    // The root is cast rather than searched for, because
                                                    // findChildViewById looks only below the root. This
                                                    // line runs only after the first ten lookups
                                                    // succeed. A root that is not a TitleBarLayout then
                                                    // throws ClassCastException, not the missing-view
                                                    // exception.
                                                    TitleBarLayout titleLayout = (TitleBarLayout) rootView;
                                                    id = R.id.top_layout;
                                                    SquareLayout topLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (topLayout != null) {
                                                        id = R.id.tv1;
                                                        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (tv1 != null) {
                                                            id = R.id.tv2;
                                                            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (tv2 != null) {
                                                                id = R.id.tv_3;
                                                                // The local and field are named tv3 but the id is
                                                                // tv_3, so an error at this step names tv_3 in its
                                                                // message.
                                                                TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (tv3 != null) {
                                                                    id = R.id.tv_date;
                                                                    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDate != null) {
                                                                        id = R.id.tv_nodata;
                                                                        TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvNodata != null) {
                                                                            id = R.id.tv_start;
                                                                            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvStart != null) {
                                                                                id = R.id.tv_time;
                                                                                TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTime != null) {
                                                                                    // Reached only when all eighteen lookups returned
                                                                                    // non-null. The root is cast again for rootView, so
                                                                                    // getRoot and titleLayout return one object.
                                                                                    return new ActivityCalendarBinding((TitleBarLayout) rootView, calendarView, cancel, edit, finish, flag, icon, ivNext, ivPre, name, rlContainer, titleLayout, topLayout, tv1, tv2, tv3, tvDate, tvNodata, tvStart, tvTime);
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
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, because success returns inside the block. The
        // resource name turns the raw id into text readable in the crash message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

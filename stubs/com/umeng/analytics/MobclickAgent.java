// Stand-in for the Umeng analytics SDK (an analytics service that cannot initialise on this
// host): the members this app calls, doing nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { LEGACY_AUTO }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

// Stand-in for com.tencent:mmkv, whose native library cannot load on the JVM host: the members
// this app calls, backed by the current application's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context appContext) {
        context = appContext.getApplicationContext();
        // Returns the files directory itself, while the library returns an mmkv folder inside it.
        return context.getFilesDir().getPath();
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key) {
        return preferences().getString(key, null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return preferences().contains(key);
    }
}

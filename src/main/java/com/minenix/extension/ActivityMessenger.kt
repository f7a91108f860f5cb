/*
 * Launches activities with an explicit Intent for a target class and the key-value pairs run
 * through putExtras, and closes an activity with RESULT_OK and such pairs as its result. The
 * reified overloads take the target as a type argument. The KClass overloads take it as a value,
 * for callers that only know the class at runtime. With each kind of starter (FragmentActivity,
 * Fragment, Context), the starter itself calls startActivity.
 */
package com.minenix.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

object ActivityMessenger {

    /**
     * The inline reified type lets TARGET::class.java resolve at the call site, so callers write
     * startActivity<Foo>(this, "k" to v).
     */
    inline fun <reified TARGET : Activity> startActivity(starter: FragmentActivity, vararg params: Pair<String, *>) {
        val intent = Intent(starter, TARGET::class.java)
        starter.startActivity(putExtras(intent, *params))
    }

    inline fun <reified TARGET : Activity> startActivity(starter: Fragment, vararg params: Pair<String, *>) {
        val intent = Intent(starter.context, TARGET::class.java)
        starter.startActivity(putExtras(intent, *params))
    }

    inline fun <reified TARGET : Activity> startActivity(starter: Context, vararg params: Pair<String, *>) {
        val intent = Intent(starter, TARGET::class.java)
        starter.startActivity(putExtras(intent, *params))
    }


    fun startActivity(starter: FragmentActivity, target: KClass<out Activity>, vararg params: Pair<String, *>) {
        val intent = Intent(starter, target.java)
        starter.startActivity(putExtras(intent, *params))
    }

    fun startActivity(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, *>) {
        val intent = Intent(starter.context, target.java)
        starter.startActivity(putExtras(intent, *params))
    }

    fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, *>) {
        val intent = Intent(starter, target.java)
        starter.startActivity(putExtras(intent, *params))
    }

    /**
     * setResult has to run before finish so the result is attached when the activity closes and is
     * delivered to the caller that started it for a result.
     */
    fun finish(src: Activity, vararg params: Pair<String, *>) {
        src.setResult(Activity.RESULT_OK, putExtras(Intent(), *params))
        src.finish()
    }

}

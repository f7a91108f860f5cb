/*
 * Copies key–value pairs into an Intent's extras and returns that Intent for chaining.
 */
package com.minenix.extension

import android.content.Intent
import java.io.Serializable

fun putExtras(intent: Intent, vararg params: Pair<String, *>): Intent = intent.putExtras(*params)

@JvmName("putExtrasOn")
fun Intent.putExtras(vararg params: Pair<String, *>): Intent {
    // String, Int, Long and Boolean are all Serializable, so their typed branches must precede it;
    // unmatched values, null included, are skipped.
    params.forEach { (key, value) ->
        when (value) {
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
    return this
}

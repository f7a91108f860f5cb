/*
 * Shared helpers for turning HTML into plain text, the icon resource list, and number and date
 * formatting.
 */
package com.minenix.extension

import android.os.Build
import android.text.Html
import com.minenix.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val yhxy_url = "file:///android_asset/protocol.html"
const val yszc_url = "https://app-docs.example/hybrid/scr/xiaomayangchengzilvhaomubiao_yinsi.html"

/**
 * Html.FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices fall back to the one-argument
 * fromHtml.
 */
fun String.removeEscapeCharacter(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    else
        @Suppress("DEPRECATION")
        Html.fromHtml(this).toString()
}

/**
 * Twenty-four mipmap ids in order, so index 0 is a1 and index 23 is a24.
 */
val icons= listOf(
    R.mipmap.a1,
    R.mipmap.a2,
    R.mipmap.a3,
    R.mipmap.a4,
    R.mipmap.a5,
    R.mipmap.a6,
    R.mipmap.a7,
    R.mipmap.a8,
    R.mipmap.a9,
    R.mipmap.a10,
    R.mipmap.a11,
    R.mipmap.a12,
    R.mipmap.a13,
    R.mipmap.a14,
    R.mipmap.a15,
    R.mipmap.a16,
    R.mipmap.a17,
    R.mipmap.a18,
    R.mipmap.a19,
    R.mipmap.a20,
    R.mipmap.a21,
    R.mipmap.a22,
    R.mipmap.a23,
    R.mipmap.a24,
)

/**
 * FLOOR truncates toward negative infinity and "0.##" drops trailing zeros. For example, 3.456f
 * gives "3.45", 2.0f gives "2" and -1.235f gives "-1.24".
 */
fun Float.decimal() = DecimalFormat("0.##").apply { roundingMode = RoundingMode.FLOOR }.format(this)

/**
 * Uses the device default time zone and locale. The dotted output is the form that year, month and
 * day parse back.
 */
fun Long.format() =
    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(Date(this)).toString()

/**
 * Splits on dots and parses one part. A string with fewer parts throws IndexOutOfBoundsException,
 * and a non-numeric part throws NumberFormatException.
 */
fun String.year()=this.split(".")[0].toInt()
fun String.month()=this.split(".")[1].toInt()
fun String.day()=this.split(".")[2].toInt()

fun Long.format02() =
    SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(Date(this)).toString()

fun Long.formatWithUnit() =
    SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date(this)).toString()

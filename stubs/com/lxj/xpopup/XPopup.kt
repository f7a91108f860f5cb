// Stand-in for com.lxj.xpopup's builder (the library is not served): the custom, confirm and list
// popups this app asks for, built in code on BasePopupView.
package com.lxj.xpopup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

fun interface OnConfirmListener { fun onConfirm() }

fun interface OnCancelListener { fun onCancel() }

fun interface OnSelectListener { fun onSelect(position: Int, text: String) }

class XPopup {
    class Builder(private val context: Context?) {
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }

        /**
         * The library's asCustom hands the popup all of the builder's options. Here only the two
         * dismiss flags are copied.
         */
        fun asCustom(popup: BasePopupView) = popup.apply {
            dismissOnBackPressed = this@Builder.dismissOnBackPressed
            dismissOnTouchOutside = this@Builder.dismissOnTouchOutside
        }

        fun asConfirm(title: CharSequence, content: CharSequence, confirmListener: OnConfirmListener?) =
            asConfirm(title, content, "取消", "确定", confirmListener, null, false)

        fun asConfirm(
            title: CharSequence, content: CharSequence, cancelText: CharSequence, confirmText: CharSequence,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ) = asCustom(ListPopupView(context!!, title, listOf(content)).apply {
            if (!isHideCancel) addButton(cancelText) { cancelListener?.onCancel() }
            addButton(confirmText) { confirmListener?.onConfirm() }
        })

        fun asCenterList(title: CharSequence, data: Array<String>, listener: OnSelectListener) =
            asCustom(ListPopupView(context!!, title, emptyList()).apply {
                data.forEachIndexed { position, text -> addButton(text) { listener.onSelect(position, text) } }
            })
    }

    /** A title, lines of text and clickable rows, each row dismissing the popup after its action. */
    class ListPopupView(context: Context, title: CharSequence, lines: List<CharSequence>) : CenterPopupView(context) {
        private val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(48, 32, 48, 32)
        }

        init {
            addView(box)
            box.addView(TextView(context).apply { text = title; textSize = 18f; setTextColor(Color.BLACK) })
            lines.forEach { line -> box.addView(TextView(context).apply { text = line; setPadding(0, 24, 0, 24) }) }
        }

        fun addButton(text: CharSequence, action: () -> Unit) = box.addView(TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setTextColor(Color.rgb(0x1E, 0x88, 0xE5))
            setOnClickListener { dismiss(); action() }
        })
    }
}

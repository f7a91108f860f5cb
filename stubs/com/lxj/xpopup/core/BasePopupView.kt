// Stand-in for com.lxj.xpopup's popup views (the library is not served): a popup is a view shown
// in a real android.app.Dialog, so that its buttons can be clicked and their listeners run.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    private var dialog: Dialog? = null

    protected open fun getImplLayoutId() = 0

    protected open fun onCreate() {}

    fun show(): BasePopupView {
        val shown = dialog ?: Dialog(context).also {
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this)
            onCreate()
            it.setContentView(this)
            it.setCancelable(dismissOnBackPressed)
            it.setCanceledOnTouchOutside(dismissOnTouchOutside)
            dialog = it
        }
        shown.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

open class CenterPopupView(context: Context) : BasePopupView(context)

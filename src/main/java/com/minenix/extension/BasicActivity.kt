/*
 * Base activity that creates its ViewBinding through the constructor lambda, sets it as content,
 * registers with EventBus when useEventBus allows, then calls initialization. A main-looper
 * Handler exists only from onCreate to onDestroy. Outside that window, post and postDelayed do
 * nothing and return null. onDestroy checks useEventBus again to unregister, drops pending
 * callbacks and clears the handler. Pause and resume are reported to MobclickAgent.
 */
package com.minenix.extension

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BasicActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    private var mHandler: Handler? = null

    val handler: Handler? get() = mHandler

    /**
     * Returns the Boolean from Handler.post, or null when no handler exists, so late calls are
     * silently ignored.
     */
    open fun post(runnable: () -> Unit) = handler?.post { runnable() }

    open fun postDelayed(delayMilli: Long, runnable: () -> Unit) =
        handler?.postDelayed({ runnable() }, delayMilli)

    private var lastClickTime = 0L

    protected lateinit var binding: VB

    abstract fun initialization()

    open fun useEventBus(): Boolean {
        return true
    }

    open fun onRetry() {
        initialization()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler(Looper.getMainLooper())
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        // useEventBus should give the same answer here and in onDestroy, so registration and
        // unregistration stay paired.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initialization()
    }

    open fun enableNetworkTip(): Boolean {
        return true
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Passing null removes every pending runnable and message, so delayed work never runs
        // against a destroyed activity.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }

    // A second press within one second closes all activities
    protected fun backPress() {
        // First press only records the time. For example, a second press 600 ms later exits, while
        // one 1500 ms later just becomes the new reference time.
        if (lastClickTime <= 0L) lastClickTime =
            System.currentTimeMillis() else run {
            val now = System.currentTimeMillis()
            if (now - lastClickTime < 1000L) {
                super.onBackPressed()
                AQActivityLifecycleCallbacks.finishAll()
            } else lastClickTime = now
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    /**
     * Gives every subclass at least one subscriber method, since EventBus register fails for a
     * class without any. Subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onNetworkChangeEvent(eventOn: OnNetworkChangeEvent) {
    }
}

/*
 * Base fragment that inflates its ViewBinding in onCreateView and runs initialization once the
 * view exists. The binding and a main-looper Handler are valid only between view creation and
 * onDestroyView. initLazyLoad runs on the first onResume of the instance only.
 */
package com.minenix.extension

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BasicFragment<VB : ViewBinding>(private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment() {

    private var mHandler: Handler? = null

    private val handler: Handler? get() = mHandler

    open fun post(runnable: () -> Unit) = handler?.post { runnable() }

    open fun postDelayed(delayMilli: Long, runnable: () -> Unit) =
        handler?.postDelayed({ runnable() }, delayMilli)

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding: VB get() = _binding!!

    abstract fun initialization()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHandler = Handler(Looper.getMainLooper())
        initialization()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment stays on
        // the back stack.
        _binding = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Never reset in onDestroyView, so a view recreated from the back stack does not trigger
     * initLazyLoad again.
     */
    private var isFirstLoad = true
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) initLazyLoad()
        isFirstLoad = false
    }

    open fun initLazyLoad() {}
}

/*
 * Lets the user pick hours, minutes and seconds on three wheels, then counts that span down one
 * second at a time. Each wheel's selection listener updates its share of the total in seconds. The
 * start button needs that total to be nonzero; it then swaps the picker container for the running
 * container, builds a timer and starts it. Timer ticks show the remaining time as text and the
 * elapsed time as progress. Pause toggles the timer, back stops it and returns to the picker, and
 * stopping the fragment stops and resets it.
 */
package com.minenix.ui.fragment

import android.graphics.Color
import android.view.View
import com.minenix.R
import com.minenix.databinding.FragmentCountdownBinding
import com.minenix.extension.BasicFragment
import com.minenix.extension.ViewUtils
import com.hjq.toast.ToastUtils
import com.zyyoona7.wheel.WheelView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import `in`.xiandan.countdowntimer.TimerState

class CountdownFragment: BasicFragment<FragmentCountdownBinding>(FragmentCountdownBinding::inflate) {


    /**
     * Holds the timer from the latest start press; it is null until start is first pressed.
     */
    var mTimer: CountDownTimerSupport? = null
    //总计时长-秒
    private var sec = 0
    /**
     * sec1, sec2 and sec3 hold the hour, minute and second wheels, each converted to seconds; sec
     * is their sum.
     */
    private var sec1 = 0
    private var sec2 = 0
    private var sec3 = 0

    override fun initialization() {
        // Hours run 00–23 and minutes and seconds run 00–59, because setWheelview puts "00" to
        // "09" in front of these lists.
        setWheelview(binding.s1, (10..23).map { "$it" })
        setWheelview(binding.s2, (10..59).map { "$it" })
        setWheelview(binding.s3, (10..59).map { "$it" })

        binding.start.setOnClickListener {
            if (sec == 0) {
                ToastUtils.show("请选择一个有效时间！")
                return@setOnClickListener
            }

            // Progress counts elapsed seconds, so its maximum is the total and it starts empty.
            binding.lineProgress.max = sec
            binding.lineProgress.progress = 0

            binding.text.text = durationFormat(sec.toLong())
            binding.container1.visibility = View.GONE
            binding.container2.visibility = View.VISIBLE
            binding.puse.setImageResource(R.mipmap.icon_mb_zt)

            mTimer = CountDownTimerSupport(sec * 1000L, 1000L)
            mTimer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    val sec = millisUntilFinished / 1000
                    binding.text.text = durationFormat(sec)
                    // Elapsed seconds are the total minus the remaining seconds: with max 90 and
                    // 30 seconds left, progress is 60.
                    binding.lineProgress.progress = (binding.lineProgress.max - sec.toInt())
                }

                override fun onFinish() {
                    binding.text.text = "已结束"
                    binding.puse.setImageResource(R.mipmap.icon_mb_bf)
                    // Fills the bar at the finish, whatever value the last tick left.
                    binding.lineProgress.progress = binding.lineProgress.max
                }

                override fun onCancel() {

                }
            })

            ViewUtils.setOnProxyClickListener(binding.puse) {
                // Only the START and PAUSE states toggle, so in any other state the button does
                // nothing.
                if (mTimer == null)
                    return@setOnProxyClickListener
                if (mTimer!!.timerState == TimerState.START) {
                    mTimer?.pause()
                    binding.puse.setImageResource(R.mipmap.icon_mb_bf)
                    binding.tvPause.visibility = View.VISIBLE
                } else if (mTimer!!.timerState == TimerState.PAUSE) {
                    mTimer?.resume()
                    binding.puse.setImageResource(R.mipmap.icon_mb_zt)
                    binding.tvPause.visibility = View.GONE
                }
            }

            binding.back.setOnClickListener {
                // The wheel selections and sec are kept, so the next start reuses them.
                mTimer?.stop()
                binding.container1.visibility = View.VISIBLE
                binding.container2.visibility = View.GONE
            }

            mTimer?.start()
        }

    }


    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 01:02:05. Under an hour, the
     * hour field prints as 00, so 125 gives 00:02:05.
     */
    fun durationFormat(totalSeconds: Long?): String {
        if (totalSeconds == null || totalSeconds < 1)
            return "00:01"
        val hour: Long = (totalSeconds) / 3600
        val minute: Long = totalSeconds % 3600/60
        val second: Long = totalSeconds % 3600 % 60
        return if (hour <= 0) {
            String.format("00:%02d:%02d", minute, second)
        } else String.format("%02d:%02d:%02d", hour, minute, second)
    }


    private fun setWheelview(wheelview: WheelView<*>, list: List<String>) {
        val items = java.util.ArrayList<String>()
        for (i in 0..9)
            items.add("0$i")
        // The leading-zero strings come first, so position n holds the value n.
        items.addAll(list)
        (wheelview as WheelView<String>).setTextSize(
            50f,
            true
        )
        wheelview.selectedItemPosition = 0
        wheelview.isCyclic = true
        wheelview.visibleItems = 3
        wheelview.isCurved = false
        wheelview.isSoundEffect = true
        wheelview.normalItemTextColor = Color.parseColor("#999999")
        // Parses the item text and scales it by its wheel, then recomputes the total. For example,
        // 01, 30 and 15 give 3600 + 1800 + 15 = 5415.
        wheelview.setOnItemSelectedListener { wheelView, o, position ->
            if (wheelview == binding.s1)
                sec1 = o.toInt() * 60 * 60
            else if (wheelview == binding.s2)
                sec2 = o.toInt() * 60
            else if (wheelview == binding.s3)
                sec3 = o.toInt()

            sec = sec1 + sec2 + sec3
        }
        wheelview.data = items
    }

    override fun onStop() {
        super.onStop()
        // mTimer stays non-null after this, so the pause button still reads its state.
        mTimer?.stop()
        mTimer?.reset()
    }
}

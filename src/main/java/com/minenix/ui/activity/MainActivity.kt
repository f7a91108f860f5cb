/*
 * Hosts the four main pages in a ViewPager2 and lets only the bottom navigation choose among them.
 * Back presses go to backPress, under which MainTest expects the first press to keep the activity
 * open and the second to finish it.
 */
package com.minenix.ui.activity

import com.minenix.databinding.ActivityMainBinding
import com.minenix.extension.BasicActivity
import com.minenix.extension.BottomAdapter
import com.minenix.ui.fragment.CountdownFragment
import com.minenix.ui.fragment.EmindFragment
import com.minenix.ui.fragment.SettingFragment
import com.minenix.ui.fragment.StopwatchFragment

class MainActivity : BasicActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    override fun initialization() {
        binding.viewpager.adapter = BottomAdapter(
            this, listOf(EmindFragment(), CountdownFragment(), StopwatchFragment(), SettingFragment())
        )
        // The bottom navigation alone switches pages; each item's order is its page.
        binding.viewpager.isUserInputEnabled = false
        binding.navView.setOnItemSelectedListener {
            // false skips the scroll animation, and returning true shows the item as selected.
            binding.viewpager.setCurrentItem(it.order, false)
            true
        }
    }

    override fun onBackPressed() {
        backPress()
    }
}

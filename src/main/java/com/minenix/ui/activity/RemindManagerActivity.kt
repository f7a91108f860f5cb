/*
 * Hosts a single ClassificationFragment, which initialization puts into the container view with
 * one fragment transaction.
 */
package com.minenix.ui.activity

import com.minenix.R
import com.minenix.databinding.ActivityRemindManagerBinding
import com.minenix.extension.BasicActivity
import com.minenix.ui.fragment.ClassificationFragment

class RemindManagerActivity : BasicActivity<ActivityRemindManagerBinding>(ActivityRemindManagerBinding::inflate) {

    override fun initialization() {
        // Using replace rather than add removes any fragment already held in the container before
        // this one is attached.
        supportFragmentManager.beginTransaction().replace(R.id.container, ClassificationFragment()).commit()
    }

}

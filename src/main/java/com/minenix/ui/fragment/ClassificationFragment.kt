/*
 * Builds a two-tab pager of ManagerFragment pages, created with arguments 1 and 2, with tab labels
 * taken from titles. All setup happens in initLazyLoad, since initialization is empty.
 * TabLayoutMediator links the tab strip to the pager, and setViewpager2 raises the touch slop of
 * the pager's inner RecyclerView. onStart resets the selection to the first page each time the
 * fragment starts.
 */
package com.minenix.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.minenix.databinding.FragmentClassificationBinding
import com.minenix.extension.BasicFragment
import com.minenix.extension.BottomAdapter
import com.google.android.material.tabs.TabLayoutMediator

class ClassificationFragment : BasicFragment<FragmentClassificationBinding>(FragmentClassificationBinding::inflate) {
    override fun initialization() {}

    /**
     * The order must match the fragments list, because the mediator labels tab position n with
     * titles[n].
     */
    private val titles = listOf("进行中", "已结束")

    override fun initLazyLoad() {
        val fragments = mutableListOf(
            ManagerFragment.newInstance(1),
            ManagerFragment.newInstance(2),
        )
        binding.pager.adapter = BottomAdapter(requireActivity(), fragments)
        // With two titles this is 1, so the page next to the current one is kept built and both
        // pages stay alive.
        binding.pager.offscreenPageLimit = titles.size - 1
        TabLayoutMediator(
            binding.tab, binding.pager
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
        setViewpager2(binding.pager)
    }

    override fun onStart() {
        super.onStart()
        // A page chosen earlier is not kept: leaving on the second tab and coming back shows the
        // first.
        binding.pager.currentItem = 0
    }


    // Raises the inner RecyclerView's touch slop via reflection so horizontal swipes trigger less easily
    private fun setViewpager2(viewpager2: ViewPager2) {
        try {
            // These are private library field names. If they are absent, getDeclaredField throws
            // and the empty catch keeps the default slop.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewpager2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // For example, a slop of 8 px becomes 48 px, so a finger must move six times farther
            // sideways before paging begins.
            touchSlopField.set(recyclerView, touchSlop *6)
        } catch (e: Exception) {

        }
    }

}

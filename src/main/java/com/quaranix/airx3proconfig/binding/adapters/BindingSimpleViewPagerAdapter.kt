/*
 * Builds a FragmentPagerAdapter from bound fragment and title lists and links a TabLayout to the
 * pager. setViewPagerUp picks a fragment manager, builds a new adapter with the fragments and
 * their titles on each call, and jumps to the bound position. setupWithPager and setSelectedItem
 * then keep the selected tab at the bound position.
 */
package com.quaranix.airx3proconfig.binding.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import kotlin.jvm.JvmStatic

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state; the
 * other pages stop at started.
 */
class BindingSimpleViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Titles must be either absent for every fragment or present for every one. A partial list
     * misaligns titles or leaves later pages without a title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (fragmentTitleList.isEmpty())
            null
        else
            fragmentTitleList.getOrNull(position)
    }

    /**
     * A null title is skipped rather than stored.
     */
    fun addFragment(fragment: Fragment, title: String? = null) {
        fragmentList.add(fragment)
        if (title != null)
            fragmentTitleList.add(title)
    }


    object XmlAdapter {
        @BindingAdapter(
            requireAll = false, value = [
                "fragmentList",
                "fragmentTitleList",
                "parentFragment",
                "selectedPosition"
            ]
        )
        @JvmStatic
        fun setViewPagerUp(
            view: ViewPager,
            fragmentList: ObservableArrayList<Fragment>? = ObservableArrayList(),
            fragmentTitleList: ArrayList<String>? = ArrayList(),
            parentFragment: Fragment? = null,
            selectedPosition: ObservableInt
        ) {

            // A parent fragment's child manager is used first, so nested pages belong to that
            // fragment. Otherwise the activity's manager is used, and a context that isn't a
            // FragmentActivity is rejected.
            val fm = parentFragment?.childFragmentManager
                ?: if (view.context !is AppCompatActivity) {
                    if (view.context !is FragmentActivity) {
                        throw IllegalStateException("Not supported for this activity type")
                    } else
                        (view.context as FragmentActivity).supportFragmentManager
                } else
                    (view.context as AppCompatActivity).supportFragmentManager

            // A new adapter is built on every call. Titles are matched to fragments by index, and
            // a missing title is skipped.
            BindingSimpleViewPagerAdapter(fm).let {
                fragmentList?.forEachIndexed { index, fragment ->
                    val title = fragmentTitleList?.getOrNull(index)
                    it.addFragment(fragment, title)
                }
                view.adapter = it
                // The position is read once here, so later changes reach the pager only if the
                // binding calls this again.
                view.currentItem = selectedPosition.get()
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["pager", "position"])
        fun setupWithPager(tabLayout: TabLayout, pager: ViewPager, position: Int) {
            // Link the tabs to the view pager
            tabLayout.setupWithViewPager(pager, true)

            // With autoRefresh set to true the tabs rebuild whenever the pager's adapter changes.
            // getTabAt returns null for an out-of-range position, and then no tab is selected.
            if (tabLayout.selectedTabPosition != position) {
                tabLayout.getTabAt(position)?.select()
            }
        }

        @JvmStatic
        @BindingAdapter("position")
        fun setSelectedItem(tabLayout: TabLayout, position: Int) {
            // Selecting only when the position differs avoids re-selecting a tab that is already
            // selected.
            if (tabLayout.selectedTabPosition != position) {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }
}

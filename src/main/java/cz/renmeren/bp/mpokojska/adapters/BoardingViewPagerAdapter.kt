/*
 * Feeds a ViewPager2 from a list of ready-made fragments. addFragment appends to the list,
 * getItemCount reports its size, and createFragment hands back the stored instance rather than
 * building a new one.
 */
package cz.renmeren.bp.mpokojska.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BoardingViewPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
    private val fragments: MutableList<Fragment> = mutableListOf()


    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Does not call any notify method, so fragments are expected to be added before the pager
     * reads the adapter.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }
}

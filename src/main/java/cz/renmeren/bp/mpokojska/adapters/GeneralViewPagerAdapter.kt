/*
 * Supplies ViewPager2 with fragments and their titles, which are kept in two parallel lists. Each
 * addFragment call appends to both lists, so a fragment and its title share the same index.
 */
package cz.renmeren.bp.mpokojska.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GeneralViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle):
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<Fragment>()
    private val fragmentsTexts = mutableListOf<String>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Uses the same index as createFragment, so position 0 gives the title that was added with the
     * first fragment.
     */
    fun getFragmentText(pos: Int): String {
        return fragmentsTexts[pos]
    }

    fun addFragment(fragment: Fragment, text: String) {
        fragments.add(fragment)
        fragmentsTexts.add(text)
    }
}

/*
 * Works like the general pager adapter, but it is tied to an activity rather than to a given
 * fragment manager and lifecycle. Fragments and titles sit in parallel lists that addFragment
 * keeps aligned by index.
 */
package cz.renmeren.bp.mpokojska.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomDetailViewPagerAdapter(activity: AppCompatActivity): FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()
    private val fragmentsTexts = mutableListOf<String>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Hands back the stored instance that addFragment placed at this position.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragmentText(pos: Int): String {
        return fragmentsTexts[pos]
    }

    fun addFragment(fragment: Fragment, text: String) {
        fragments.add(fragment)
        fragmentsTexts.add(text)
    }
}

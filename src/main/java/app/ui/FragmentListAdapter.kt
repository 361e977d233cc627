/*
 * Serves a ViewPager2 from an internal list of fragments, where each page position equals the
 * fragment's insertion order.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(activity: Fragment) : FragmentStateAdapter(activity) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * A null argument throws at the !! operator.
     */
    fun addFragment(fragment: Fragment?) {
        fragments.add(fragment!!)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}

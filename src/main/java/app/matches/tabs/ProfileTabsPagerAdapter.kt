/*
 * Pages through a fixed list of ProfileListTab entries. It creates each page's fragment from that
 * tab's provider and passes the tab's settings to it as fragment arguments.
 */
package app.matches.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ProfileTabsPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<ProfileListTab>
) : FragmentStatePagerAdapter(fm, 0) {

    /**
     * Extras are added last, so a key in extras overrides the values set above. For example,
     * extras holding "profile_type" replace the type string.
     */
    private fun createFragment(profileTab: ProfileListTab): Fragment {

        val bundle = Bundle()
        // The types are stored as their toString values, and only when the list is not null.
        profileTab.types?.let { types ->
            bundle.putStringArrayList("profile_types", ArrayList(types.map { it.toString() }))
        }

        bundle.putString("profile_type", profileTab.type.toString())
        // The screen value is written under two keys with the same value.
        profileTab.screen?.let {
            bundle.putString("inbox_screen", it)
            bundle.putString("kmm_tab_screen", it)
        }
        profileTab.extras?.let {
            bundle.putAll(it)
        }
        return profileTab.fragmentProvider
            .get()
            .also { it.arguments = bundle }
    }

    /**
     * Calls the provider again each time, so every call gets a new fragment with fresh arguments.
     */
    override fun getItem(position: Int): Fragment = createFragment(fragments[position])

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].title
}

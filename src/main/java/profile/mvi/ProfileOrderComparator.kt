package profile.mvi

import app.profile.db.ProfileIcon

// Orders profiles by the position of their id in the given id list.
class ProfileOrderComparator(private val ids: List<String>) : Comparator<ProfileIcon> {
    /**
     * Ids missing from the list get index -1, so they sort first.
     */
    override fun compare(
        a: ProfileIcon,
        b: ProfileIcon
    ): Int = compareValues(ids.indexOf(a.id), ids.indexOf(b.id))
}

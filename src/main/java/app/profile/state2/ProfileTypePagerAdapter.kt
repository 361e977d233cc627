/*
 * Base pager adapter whose page count is the size of typeList. Subclasses supply the fragments.
 */
package app.profile.state2

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams
import android.os.Bundle

abstract class ProfileTypePagerAdapter(
    fm: FragmentManager,
    val typeList: List<String>,
    val profileType: ProfileTypeConstants,
    val prinoVan: TrackingParams
) : FragmentStatePagerAdapter(fm) {


    override fun getCount(): Int {
        return typeList.size
    }

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }
}

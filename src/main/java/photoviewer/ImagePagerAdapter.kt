/*
 * Pages through the given strings and creates one detail fragment per entry. State saving is
 * trimmed: the incoming state is ignored on restore, and the "states" entry in the saved bundle is
 * nulled, so no page fragment state is carried across recreation.
 */
package photoviewer

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.feature.photo.common.ImageDetailFragmentKt

class ImagePagerAdapter(fm: FragmentManager, private val source: Array<String>) : FragmentStatePagerAdapter(fm) {

    /**
     * source[position] expects position within 0 until getCount().
     */
    override fun getItem(position: Int): Fragment = ImageDetailFragmentKt.newInstance(source[position])

    override fun getCount() = source.size

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // DO NOTHING
    }

    override fun saveState(): Parcelable? {
        return (super.saveState() as Bundle?)?.also {
            // super.saveState may return null, in which case null is returned unchanged.
            it.putParcelableArray("states", null)
        }
    }
}

package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gujaratishaadi.android.R

/** The view binding of item_meet_banner (the meets list's upgrade banner row): the views MeetBannerDelegate reads. */
class ItemMeetBannerBinding private constructor(val root: View) {
    val bannerText: TextView = root.findViewById(R.id.bannerText)
    val viewDivider: View = root.findViewById(R.id.viewDivider)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemMeetBannerBinding(inflater.inflate(R.layout.item_meet_banner, parent, attachToParent))
    }
}

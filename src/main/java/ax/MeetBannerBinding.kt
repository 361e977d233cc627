package ax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.gujaratishaadi.android.R

/** The view binding of meet_banner (the revamped meets list's upgrade banner row): the views RevampMeetBannerDelegate reads. */
class MeetBannerBinding private constructor(val root: View) {
    val bannerText: TextView = root.findViewById(R.id.bannerText)
    val bannerAction: Button = root.findViewById(R.id.bannerAction)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MeetBannerBinding(inflater.inflate(R.layout.meet_banner, parent, attachToParent))
    }
}

package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gujaratishaadi.android.R

/** The view binding of activity_main (the home screen): the views its code reads. */
class ActivityMainBinding private constructor(val root: View) {
    val mainContent: FrameLayout = root.findViewById(R.id.main_content)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false))
    }
}

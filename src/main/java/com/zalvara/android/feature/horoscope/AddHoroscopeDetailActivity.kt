package com.zalvara.android.feature.horoscope

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The horoscope details form, which FragmentNavigator.openAddHoroscope starts (extra notification_data). The tree holds nothing else for this screen: it shows its title.
 */
class AddHoroscopeDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_horoscope_detail)
    }
}

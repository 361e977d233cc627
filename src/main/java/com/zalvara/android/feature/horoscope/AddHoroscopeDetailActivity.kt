package com.zalvara.android.feature.horoscope

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The add-horoscope screen (FragmentNavigator opens it with the optional notification_data bundle, result 1210):
 * it shows the horoscope page (AstroDetailFragment), which takes that bundle as its arguments, and its save, which sends
 * the typed details as the page's save does and, once they are saved, closes the screen with RESULT_OK.
 */
class AddHoroscopeDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_horoscope_detail)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, AstroDetailFragment().apply { arguments = intent.getBundleExtra("notification_data") })
                .commit()
        }
        findViewById<View>(R.id.btn_save).setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.fl_container) as AstroDetailFragment).save {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}

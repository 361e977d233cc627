package com.zalvara.android.feature.horoscope

import androidx.appcompat.app.AppCompatActivity

/** The add-horoscope screen (FragmentNavigator opens it with the optional notification_data bundle, result 1210). */
class AddHoroscopeDetailActivity : AppCompatActivity()

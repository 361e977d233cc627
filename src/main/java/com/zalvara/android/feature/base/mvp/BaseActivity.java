package com.zalvara.android.feature.base.mvp;

import androidx.appcompat.app.AppCompatActivity;

import app.tracking2.TrackerManager;

/**
 * Activity of the mvp screens: a subclass prepares its views in setUp.
 */
public abstract class BaseActivity extends AppCompatActivity {

    TrackerManager trackerManager;

    protected abstract void setUp();
}

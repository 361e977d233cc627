package com.zalvara.android.feature.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.di5.InjectorHolder;

import photo.upload.launch.PhotoUploadLauncher;

/**
 * Activity drawn over the whole screen, status bar hidden. It injects its dependencies on create,
 * as BaseActivity does.
 */
public abstract class BaseFullScreenActivity extends AppCompatActivity {

    PhotoUploadLauncher screenshotBackport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InjectorHolder.getInjector().injectBaseFullScreenActivity(this);
        screenshotBackport.launch(this);
    }
}

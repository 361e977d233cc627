package com.zalvara.android.feature.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.di5.InjectorHolder;

import photo.upload.launch.PhotoUploadLauncher;

/**
 * Fragment of the mvp screens; injects its dependencies on create, as feature.base.BaseFragment does.
 */
public abstract class BaseFragment extends Fragment {

    PhotoUploadLauncher screenshotBackport;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorHolder.getInjector().injectMvpBaseFragment(this);
        screenshotBackport.launch(requireActivity());
    }
}

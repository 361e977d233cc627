/*
 * View contract for showing or hiding loading and showing a message by string resource id.
 */
package com.zalvara.android.feature.base.mvp;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void showMessage(int resId);
}

/*
 * Contract for screens that show a loader, switch an empty state and refresh.
 */
package com.zalvara.android.feature.base;

public interface BaseView {

    void showLoader();

    void hideEmpty();

    void showEmpty();

    void refresh();
}

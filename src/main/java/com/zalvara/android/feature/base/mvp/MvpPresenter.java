/*
 * Presenter contract that attaches, returns and detaches a view of type V.
 */
package com.zalvara.android.feature.base.mvp;

public interface MvpPresenter<V extends MvpView> {

    V getView();

    void detachView();

    void attachView(V view);

}

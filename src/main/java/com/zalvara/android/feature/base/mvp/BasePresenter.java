/*
 * Presenter that holds one view reference. attachView sets it and detachView clears it to null, so
 * callers should check isViewAttached before using getView.
 */
package com.zalvara.android.feature.base.mvp;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    V view;

    @Override
    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

}

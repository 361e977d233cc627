package com.zalvara.android.utils;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter whose subclasses create and remove the object shown at each position. */
public abstract class ObjectAtPositionPagerAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItemObject(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItemObject(container, position, object);
    }

    public abstract Object instantiateItemObject(ViewGroup container, int position);

    public abstract void destroyItemObject(ViewGroup container, int position, Object object);
}

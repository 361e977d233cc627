package com.zalvara.android.feature.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.m_2;

/**
 * Subclass of m_2 whose override only delegates to the superclass.
 */
public class BaseEpoxyModel extends m_2 {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}

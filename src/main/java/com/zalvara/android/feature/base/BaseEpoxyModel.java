package com.zalvara.android.feature.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAdapter;

/**
 * Subclass of EpoxyAdapter whose override only delegates to the superclass.
 */
public class BaseEpoxyModel extends EpoxyAdapter {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}

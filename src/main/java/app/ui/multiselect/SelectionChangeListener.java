package app.ui.multiselect;

import com.zalvara.android.data.network.models.MultiSelectModel;

/**
 * Selection and deselection share one callback and are told apart by isDeselect.
 */
public interface SelectionChangeListener {

    /**
     * This method is called whenever a selection change has occurred.
     */
    void onSelectionChanged(MultiSelectModel selectedItem, boolean isDeselect);
}

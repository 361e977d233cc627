/*
 * Selection callbacks: list events carry a position and a typed item, while chip unselection
 * carries only the MultiChipSelectModel.
 */
package app.ui.multiselect;

import com.zalvara.android.data.network.models.MultiChipSelectModel;

public interface MultiSelectListener<T> {

    void onListItemSelected(int position, T selectedItem);

    void onListItemUnSelected(int position, T selectedItem);

    void onChipItemUnSelected(MultiChipSelectModel listItem);
}

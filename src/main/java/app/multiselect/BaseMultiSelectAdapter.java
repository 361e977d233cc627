/*
 * ArrayAdapter base for MultiSelectModel rows, built with a null context and resource id 0.
 */
package app.multiselect;

import android.widget.ArrayAdapter;

import com.zalvara.android.data.network.models.MultiSelectModel;

public class BaseMultiSelectAdapter extends ArrayAdapter<MultiSelectModel> {

    protected BaseMultiSelectAdapter() {
        super(null, 0);
    }
}

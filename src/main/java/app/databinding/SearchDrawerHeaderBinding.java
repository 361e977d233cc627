/*
 * Declares the binding for the search drawer header item, which has one title text view exposed as
 * a final field. Callers create it with inflate, which inflates the header layout through
 * ViewDataBinding.inflateInternal. The default component is used unless one is passed to the
 * deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SearchDrawerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    protected SearchDrawerHeaderBinding(Object dataBindingComponent, View root, int localFieldCount,
            TextView titleView) {
        super(dataBindingComponent, root, localFieldCount);
        // Assigned once here and marked @NonNull, so a subclass is expected to pass the found
        // view.
        this.titleView = titleView;
    }

    @NonNull
    public static SearchDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_search_drawer_header,
                parent,
                attachToParent,
                component
        );
    }
}

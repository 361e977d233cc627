/*
 * Binds one row of a profile-detail chips section, a single TextView, to a SectionData value.
 * Callers create it with the static inflate methods and then pass the data through setSection. How
 * the text is filled is left to the concrete subclass that implements that setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class SectionChipsRowBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView chipText;

    /**
     * Data shown in the row; it is null until a subclass assigns it.
     */
    protected SectionData section;

    protected SectionChipsRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipText = chipText;
    }

    public abstract void setSection(SectionData section);

    @NonNull
    public static SectionChipsRowBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionChipsRowBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SectionChipsRowBinding2>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.list_item_section_chips_row_v2, root, attachToRoot, component);
    }
}

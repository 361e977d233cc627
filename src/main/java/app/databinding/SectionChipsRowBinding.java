/*
 * Binding for a single text row of a profile detail section, carrying one SectionData as its
 * variable. A caller inflates it with the short inflate, which supplies the default component and
 * delegates to inflateInternal. The caller then passes data through bindSectionData, which is
 * abstract here and implemented by the concrete subclass.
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
import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class SectionChipsRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView chipsText;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    protected SectionData sectionData;

    protected SectionChipsRowBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     TextView chipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsText = chipsText;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and when the text view
     * refreshes.
     */
    public abstract void bindSectionData(SectionData sectionData);

    @NonNull
    public static SectionChipsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionChipsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A ClassCastException follows at the call site if the row layout id is registered to
        // another binding class.
        return inflateInternal(inflater, R.layout.list_item_section_chips_profile_id_row_v2, root, attachToRoot, component);
    }
}

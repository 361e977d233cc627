/*
 * Declares a binding with one variable, a SectionData, and no view fields, and inflates the
 * list_item_section_only_text_row_partner_prefs_sub_header layout for it. The concrete subclass
 * implements setSectionData and is what inflateInternal returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can keep the value passed to setSectionData.
     */
    protected SectionData sectionData;

    protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes no views up, so any views in the layout are reached only through getRoot or
        // through the subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSectionData(SectionData sectionData);

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_only_text_row_partner_prefs_sub_header, root, attachToRoot, component);
    }


}

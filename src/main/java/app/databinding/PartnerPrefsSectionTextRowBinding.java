/*
 * Inflates the list_item_section_only_text_row_partner_prefs row: a title and a value TextView
 * separated by a divider. Its content comes from one SectionData passed to the abstract
 * setSectionData.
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

public abstract class PartnerPrefsSectionTextRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View divider;

    /**
     * Stays null until assigned. There is no getter, so code that needs the SectionData back must
     * keep its own reference.
     */
    protected SectionData sectionData;

    protected PartnerPrefsSectionTextRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    public abstract void setSectionData(SectionData sectionData);

    @NonNull
    public static PartnerPrefsSectionTextRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartnerPrefsSectionTextRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing attachToRoot true adds the row to root immediately; list adapters pass false and
        // let the list attach the row itself.
        return (PartnerPrefsSectionTextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_section_only_text_row_partner_prefs, root, attachToRoot, component);
    }
}

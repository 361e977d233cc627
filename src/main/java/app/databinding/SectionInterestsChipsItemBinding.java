/*
 * Binds a list item whose only exposed view is a flow layout for chips. The item has two layout
 * variables, a title and a list of section data, which are set through abstract setters. The
 * static inflate pair fixes the layout resource for this item, and the short form supplies the
 * default binding component.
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

import java.util.List;

/**
 * Data binding for `list_item_section_interests_chips.xml`.
 */
public abstract class SectionInterestsChipsItemBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns these fields, so title and sections stay null until code in a
     * subclass writes them.
     */
    protected String title;
    protected List<SectionData> sections;

    // Layout variables exposed by `list_item_section_interests_chips.xml`.
    public abstract void setTitle(String title);
    /**
     * This abstract class never adds children to chipsLayout, so any chips shown from sections
     * come from the code that implements this setter or that reads the field.
     */
    public abstract void setSections(java.util.List<com.zalvara.android.feature.profile.detail.data.SectionData> sections);

    @NonNull
    public final com.zalvara.android.feature.custom.FlowLayout chipsLayout;

    protected SectionInterestsChipsItemBinding(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.feature.custom.FlowLayout chipsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chipsLayout = chipsLayout;
    }

    @NonNull
    public static SectionInterestsChipsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionInterestsChipsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.list_item_section_interests_chips, root, attachToRoot, bindingComponent);
    }
}

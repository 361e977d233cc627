/*
 * Exposes the views of a family detail footer layout as public final fields and inflates that
 * layout into this binding type. Both inflate overloads end in ViewDataBinding.inflateInternal;
 * the three-argument form passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class FamilyDetailFooterBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout sectionHeader;

    /**
     * Parameters arrive in a different order from the field declarations, and several share a type
     * (three LinearLayouts, two TextViews), so swapping two arguments would still compile but wire
     * the wrong view.
     */
    protected FamilyDetailFooterBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailsContainer, RecyclerView membersList, LinearLayout footerContainer, LinearLayout sectionHeader, TextView titleText, TextView valueText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsContainer = detailsContainer;
        this.footerContainer = footerContainer;
        this.divider = divider;
        this.membersList = membersList;
        this.titleText = titleText;
        this.valueText = valueText;
        this.sectionHeader = sectionHeader;
    }

    @NonNull
    public static FamilyDetailFooterBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FamilyDetailFooterBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
        // The cast assumes the binding produced for this layout is of this type, otherwise it
        // throws ClassCastException; with attachToRoot true and a non-null root, the inflated view
        // is added to root.
        return (FamilyDetailFooterBinding2)ViewDataBinding.inflateInternal(inflater, 
            R.layout.profile_page_family_detail_section_footer_view, root, attachToRoot, component);
    }
}

/*
 * Base binding for a section-details list item: an icon, left and right linear layouts, three text
 * views, a divider and one protected SectionData variable. Callers inflate the list item through
 * inflate and then call setSectionData. A concrete subclass implements that setter and decides how
 * the data reaches the views.
 */
package app.databinding;

import android.view.View;

public abstract class SectionDetailsItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIcon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutLeft;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRight;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewThree;
    @androidx.annotation.NonNull
    public final android.view.View viewDivider;
    // variables
    protected com.zalvara.android.feature.profile.detail.data.SectionData mSectionData;

    /**
     * The seven views are passed by position; three share the TextView type and two share
     * LinearLayout, so their order must match the caller's.
     */
    protected SectionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIcon, android.widget.LinearLayout layoutLeft, android.widget.LinearLayout layoutRight
        , android.widget.TextView textViewOne, android.widget.TextView textViewTwo, android.widget.TextView textViewThree
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.viewDivider = viewDivider;
    }

    /**
     * Accepts null; what a null value shows is left to the implementing subclass.
     */
    public abstract void setSectionData(@androidx.annotation.Nullable com.zalvara.android.feature.profile.detail.data.SectionData sectionData);

    @androidx.annotation.NonNull
    public static SectionDetailsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static SectionDetailsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Always inflates the section details list item resource; root supplies layout params and
        // receives the view only when attachToRoot is true.
        return (SectionDetailsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.list_item_section_details_v2, root, attachToRoot, bindingComponent);
    }
}

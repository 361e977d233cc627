/*
 * Holds typed references to six views of the layout R.layout.profile_page_section_about_me, and
 * offers static inflate methods that build a concrete binding from that layout. The two-argument
 * inflate fills in the library's default binding component and delegates to the four-argument
 * form. That form asks ViewDataBinding.inflateInternal to inflate the layout and casts the result
 * to this type. The constructor only forwards the root and field count to ViewDataBinding and
 * stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AboutMeSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.zalvara.android.feature.custom.ExpandableTextView3 expandableText;
    @NonNull
    public final android.widget.TextView footerText;
    protected AboutMeSectionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.TextView bodyText
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout container
        , com.zalvara.android.feature.custom.ExpandableTextView3 expandableText
        , android.widget.TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
        this.container = container;
        this.expandableText = expandableText;
        this.footerText = footerText;
    }
    /**
     * As with LayoutInflater, attachToRoot true adds the new view to root, while false returns it
     * detached.
     */
    @NonNull
    public static AboutMeSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutMeSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if inflateInternal returns a binding registered for this layout that
        // extends this class; any other type throws ClassCastException here.
        return (AboutMeSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_about_me, root, attachToRoot, bindingComponent);
    }
}

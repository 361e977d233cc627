/*
 * Binds a match item layout: a LinearLayout root, two image views and an AppCompatTextView label.
 * It is created through inflate from R.layout.profile_page_section_zensalio_common_match_item. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * form, which calls ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PartnerMatchItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView matchLabel;

    /**
     * primaryIcon and secondaryIcon are both ImageView, so swapping those arguments compiles but
     * exchanges the two fields.
     */
    protected PartnerMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout,
        ImageView primaryIcon,
        ImageView secondaryIcon,
        androidx.appcompat.widget.AppCompatTextView matchLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.matchLabel = matchLabel;
    }

    @NonNull
    public static PartnerMatchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartnerMatchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (PartnerMatchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_zensalio_common_match_item, root, attachToRoot, component);
    }
}

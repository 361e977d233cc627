/*
 * Abstract binding for a call-to-action layout holding three buttons, three text views and an
 * anchor view. Static inflate helpers create it from a fixed layout resource. The three-argument
 * inflate fills in the default data binding component and delegates to the four-argument form.
 * That form lets ViewDataBinding.inflateInternal inflate the layout and build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IgnoredAlneLixBinding2 extends ViewDataBinding {
    @NonNull
    public final Button ctaConnect;
    @NonNull
    public final Button ctaAlneLix;
    @NonNull
    public final Button ctaWriteMessage;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;

    @NonNull
    public final View anchorView;


    /**
     * Views are assigned by position: connect, the AlneLix button, write-message, then title,
     * subtitle, caption and anchor, so a subclass must keep this order.
     */
    protected IgnoredAlneLixBinding2(Object dataBindingComponent, View root, int localFieldCount,
                                          Button connectButton, Button alneLixButton,Button writeMessageButton, TextView title,TextView subtitle, TextView caption,View anchor) {
        super(dataBindingComponent, root, localFieldCount);

        this.ctaConnect=connectButton;
        this.ctaAlneLix=alneLixButton;
        this.ctaWriteMessage=writeMessageButton;
        this.titleText=title;
        this.subtitleText=subtitle;
        this.captionText=caption;
        this.anchorView=anchor;
    }

    @NonNull
    public static IgnoredAlneLixBinding2 inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static IgnoredAlneLixBinding2 inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource is fixed here, and the binding returned is the one data binding
        // creates for that resource. attachToRoot decides whether the inflated view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_ignored_super_connect_profile_view, root, attachToRoot,
                component);
    }
}

/*
 * Exposes the single share button of the call log share feedback layout. Instances are created by
 * inflating that layout through ViewDataBinding.inflateInternal, and the three-argument inflate
 * fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CallLogShareFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button shareButton;

    /**
     * ViewDataBinding is initialised with the component, root and field count before shareButton
     * is assigned. The button cannot be replaced afterwards because the field is final.
     */
    protected CallLogShareFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
    }

    /**
     * Overload that supplies DataBindingUtil.getDefaultComponent() as the component and forwards to the
     * four-argument version.
     */
    @NonNull
    public static CallLogShareFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallLogShareFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout does not yield a CallLogShareFeedbackBinding.
        return (CallLogShareFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_call_log_share_feedback, root, attachToRoot, component);
    }
}

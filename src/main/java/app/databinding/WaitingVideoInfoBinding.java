/*
 * Exposes the three text views of a waiting-video info layout and inflates that layout through the
 * data binding base class, returning its binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class WaitingVideoInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Stores the views a subclass has located; the local field count goes to the base class.
     */
    protected WaitingVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, TextView bodyText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @NonNull
    public static WaitingVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WaitingVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, and the cast fails with
        // ClassCastException for a binding of another type.
        return ((WaitingVideoInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_waiting_video_info, root, attachToRoot, component));
    }
}

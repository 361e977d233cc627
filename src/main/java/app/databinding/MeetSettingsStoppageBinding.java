/*
 * Abstract binding for the meet-settings stoppage layout. It exposes seven views as final public
 * fields and declares a setter for one String layout variable, which a concrete subclass must
 * implement. Callers get an instance through the static inflate pair, which inflates the layout
 * and lets the data-binding runtime build the matching concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetSettingsStoppageBinding extends ViewDataBinding {

    /**
     * Holds the layout's String variable. This class never writes it, so it stays null unless a
     * subclass assigns it.
     */
    protected String mStoppageText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    protected MeetSettingsStoppageBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatButton actionButton, final ImageView iconView, final AppCompatImageView statusIcon, final CardView cardView, final LinearLayout contentLayout, final TextView titleText, final AppCompatTextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates to the four-argument overload, so
     * both forms produce the same binding type.
     */
    @NonNull
    public static MeetSettingsStoppageBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MeetSettingsStoppageBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        // inflateInternal inflates the layout resource under parent and returns the binding for
        // it, cast to this type. The root is added to parent only when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_stoppage_content, parent, attachToParent, component);
    }

    /**
     * Each concrete binding supplies this setter. This class declares no getter for the value.
     */
    public abstract void setStoppageText(final String StoppageText);
}

/*
 * Holds typed references to the views of a premium meet-settings layout, including two spacers and
 * a divider, and inflates layout_meet_settings_premium_all_set. The layout takes a GenderEnum
 * variable. Because setGender is abstract, a concrete subclass decides how mGender is stored and
 * which views change. Both inflate overloads end in inflateInternal, and the shorter one uses the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

public abstract class MeetSettingsAllSetBinding extends ViewDataBinding {

    @NonNull

    public final Button actionButton;

    @NonNull

    public final ImageView iconView;

    @NonNull

    public final AppCompatTextView descriptionText;

    @NonNull

    public final View dividerView;

    /**
     * The last gender handed in, kept for the subclass's bindings. It has no initializer, so it is
     * null unless assigned.
     */
    protected GenderEnum mGender;

    @NonNull

    public final Space bottomSpacer;

    @NonNull

    public final AppCompatTextView titleText;

    @NonNull

    public final Space topSpacer;

    /**
     * The seven views are passed in parameter order, not field order, and are stored once as final
     * fields.
     */
    protected MeetSettingsAllSetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Space bottomSpacer, ImageView iconView, AppCompatTextView descriptionText, AppCompatTextView titleText, Space topSpacer, View dividerView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;

        this.bottomSpacer = bottomSpacer;

        this.iconView = iconView;

        this.descriptionText = descriptionText;

        this.titleText = titleText;

        this.topSpacer = topSpacer;

        this.dividerView = dividerView;

    }

    @NonNull
    public static MeetSettingsAllSetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {

        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static MeetSettingsAllSetBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {

        // Casts the inflated layout's binding to this type. attachToParent decides whether the
        // root is added to parent or parent only supplies layout params.
        return ViewDataBinding.<MeetSettingsAllSetBinding>inflateInternal(layoutInflater, R.layout.layout_meet_settings_premium_all_set, parent, attachToParent, bindingComponent);

    }

    /**
     * Abstract, so each concrete subclass defines how a new gender reaches mGender and the views.
     */
    public abstract void setGender(GenderEnum gender);

}

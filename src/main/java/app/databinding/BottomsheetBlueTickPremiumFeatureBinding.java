/*
 * Gives typed access to the button, the two text views and the two images of the bottom-sheet
 * layout it inflates, so callers reach those views without looking them up by id. Callers use the
 * three-argument inflate, which supplies the default binding component and hands off to the
 * four-argument form. That form inflates the layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BottomsheetBlueTickPremiumFeatureBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatImageView tickImage;

    /**
     * Protected, so only subclasses build it. Each view argument is stored once into its final
     * field, and iconImage is assigned here even though it is declared after the constructor.
     */
    protected BottomsheetBlueTickPremiumFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, TextView headerText, TextView subtitleText, AppCompatImageView tickImage, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.tickImage = tickImage;
        this.iconImage = iconImage;
    }

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public static BottomsheetBlueTickPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetBlueTickPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (BottomsheetBlueTickPremiumFeatureBinding)inflateInternal(inflater, R.layout.bottomsheet_blue_tick_premium_feature, root, attachToRoot, component);
    }
}

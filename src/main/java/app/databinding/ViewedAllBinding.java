/*
 * Declares the abstract binding for a layout with four text views, a custom card view, a guideline
 * and an icon image, each stored in a final field by the constructor. inflate takes only an
 * inflater and always produces a detached view, because inflateWithComponent passes a null root
 * and attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class ViewedAllBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CustomCardView cardView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments are matched to fields purely by position, and the first two and the last two are
     * all TextViews.
     */
    protected ViewedAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
            , TextView messageText, CustomCardView cardView, Guideline guideline, ImageView iconImage
            , TextView labelText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.cardView = cardView;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    @NonNull
    public static ViewedAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewedAllBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must attach it and provide its layout
        // parameters.
        return (ViewedAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewed_all, null, false, component);
    }

}

/*
 * Holds two icon views and inflates its layout into a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RatingConclusionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ratingIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondaryIcon;

    protected RatingConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ratingIcon
            , androidx.appcompat.widget.AppCompatImageView secondaryIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingIcon = ratingIcon;
        this.secondaryIcon = secondaryIcon;
    }

    @NonNull
    public static RatingConclusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RatingConclusionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and with attachToParent set to false, so the caller must add
        // getRoot() to a view hierarchy. The result is cast to this type, and the cast throws if
        // the layout produced another binding class.
        return (RatingConclusionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apprating_conclusion_screen_v2, null, false, component);
    }
}

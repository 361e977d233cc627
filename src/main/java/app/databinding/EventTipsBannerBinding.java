/*
 * Holds a tips banner's two images and two texts, which a generated subclass supplies through the
 * protected constructor. The static inflate builds the layout through DataBindingUtil, which picks
 * the concrete binding registered for that layout and fills these fields, so callers use inflate
 * rather than the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TipsBulbBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class EventTipsBannerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icArrow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTipsBulb;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvKnowMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;

    /**
     * Calls ViewDataBinding's constructor before assigning the four views; the two images and the
     * two texts share types, so argument order alone decides which field gets which view.
     */
    protected EventTipsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icArrow, androidx.appcompat.widget.AppCompatImageView ivTipsBulb, androidx.appcompat.widget.AppCompatTextView tvKnowMore, androidx.appcompat.widget.AppCompatTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icArrow = icArrow;
        this.ivTipsBulb = ivTipsBulb;
        this.tvKnowMore = tvKnowMore;
        this.tvMessage = tvMessage;
    }

    /** The confirmed section's tips banner (ItemDelegateFactory); no file gives its layout's name. */
    @NonNull
    public static EventTipsBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_item_zalvara_live_tips_banner, root, attachToRoot);
    }
}

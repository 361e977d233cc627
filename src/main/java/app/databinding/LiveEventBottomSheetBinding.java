/*
 * Exposes the views of a bottom-sheet layout, two ConstraintLayout sections, three icons, five
 * texts and two AppCompatButtons, as final references for code that works on an already inflated
 * view. bind passes the default component from DataBindingUtil to bindWithComponent, which looks
 * the binding up through ViewDataBinding.bind using that layout's id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base binding for the zalvara_live_event_full_bottom_sheet layout. Subclasses supply the views
 * through the constructor.
 */
public abstract class LiveEventBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mLiveIcon;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final ImageView mCloseIcon;
    @NonNull
    public final ConstraintLayout mHeaderLayout;
    @NonNull
    public final TextView mDateText;
    @NonNull
    public final TextView mTimeText;
    @NonNull
    public final TextView mVenueText;
    @NonNull
    public final ImageView mShareIcon;
    @NonNull
    public final TextView mHostText;
    @NonNull
    public final ConstraintLayout mFooterLayout;
    @NonNull
    public final TextView mPriceText;
    @NonNull
    public final AppCompatButton mJoinButton;
    @NonNull
    public final AppCompatButton mCancelButton;

    /**
     * Stores each view once, after the base class is set up with component, root and index; the
     * attendButton argument becomes mJoinButton.
     */
    protected LiveEventBottomSheetBinding(Object component, View root, int index, ImageView liveIcon
            , TextView title, ImageView closeIcon, ConstraintLayout header, TextView date
            , TextView time, TextView venue, ImageView shareIcon, TextView host, ConstraintLayout footer
            , TextView price, AppCompatButton attendButton, AppCompatButton cancelButton) {
        super(component, root, index);
        this.mLiveIcon = liveIcon;
        this.mTitleText = title;
        this.mCloseIcon = closeIcon;
        this.mHeaderLayout = header;
        this.mDateText = date;
        this.mTimeText = time;
        this.mVenueText = venue;
        this.mShareIcon = shareIcon;
        this.mHostText = host;
        this.mFooterLayout = footer;
        this.mPriceText = price;
        this.mJoinButton = attendButton;
        this.mCancelButton = cancelButton;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none was set.
     */
    public static LiveEventBottomSheetBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root must come from the zalvara_live_event_full_bottom_sheet layout. The cast assumes the
     * returned binding is of this type.
     */
    @Deprecated
    public static LiveEventBottomSheetBinding bindWithComponent(@NonNull View root, Object component) {
        return (LiveEventBottomSheetBinding) ViewDataBinding.bind(component, root, R.layout.zalvara_live_event_full_bottom_sheet);
    }

}

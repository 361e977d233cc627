/*
 * Binds a card-banner layout that has no variables and no binding expressions. The constructor
 * hands sixteen mapped views to the superclass, and the dirty flag only records whether the single
 * pending pass has run. invalidateAll sets bit 1, hasPendingBindings reports it, and
 * executeBindings only clears it. This class therefore changes no view after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public class EventBannerBinding extends LiveStackBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes
        = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the CardView root; slots 1 to 15 come from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.iv_badge, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.exclusive_label, 4);
        sViewsWithIds.put(R.id.background_gender_image_container, 5);
        sViewsWithIds.put(R.id.center_male_female, 6);
        sViewsWithIds.put(R.id.curve, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.event_live_label, 10);
        sViewsWithIds.put(R.id.event_cta, 11);
        sViewsWithIds.put(R.id.countdown_timer_container, 12);
        sViewsWithIds.put(R.id.tv_hours_left, 13);
        sViewsWithIds.put(R.id.tv_minutes_left, 14);
        sViewsWithIds.put(R.id.tv_seconds_left, 15);
    }

    @NonNull
    private final CardView cardRoot;

    public EventBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EventBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order; for example,
        // slot 9 is passed first and slot 1 third.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (View) bindings[7]
            , (AppCompatButton) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[4]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
        );
        this.cardRoot = (CardView) bindings[0];
        // The root's binding tag has served its purpose once mapped.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings has no separate work to select.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the flag test needs the lock, so it is safe to return after leaving it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Although declared last, this initializer runs before the constructor body, so the
     * constructor's invalidateAll still narrows it from all ones to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id and stores nothing.
        return true;
    }
}

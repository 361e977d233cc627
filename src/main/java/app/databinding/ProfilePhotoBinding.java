/*
 * Binds three variables. A Boolean chooses a male or female round placeholder for image, a String
 * is shown in statusLabel, and an ActionListener is called when button is clicked. Each setter
 * sets one dirty bit and requests a rebind; executeBindings copies and clears the flags, then
 * updates only the views whose masks overlap the copy. The click path is separate: mCallback is
 * attached to button on a full invalidate, and onItemClick reads mPhotoStatus at click time, so
 * the listener can be set or replaced without a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import app.core2.ActionListener;
import app.membership.ui.ImageBindingKt;
import app.listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfilePhotoBinding extends BaseProfilePhotoBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 4 comes from an id; slots 0 to 3 are the bound views whose tags the
        // constructor clears.
        viewsWithIds.put(R.id.guideline16, 4);
    }

    private long mDirtyFlags = -1L;
    public ProfilePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ProfilePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.image.setTag(null);
        this.layoutRoot.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate marker: with 8, the masks 0x9, 0x8 and 0xa all
                // match, so every view is bound.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatusText(String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPhotoStatus(ActionListener PhotoStatus) {
        this.mPhotoStatus = PhotoStatus;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, so setting the listener updates no view;
            // onItemClick reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsMale = false;
        Boolean visible = mVisible;
        java.lang.String statusText = mStatusText;
        Drawable placeholderDrawable = null;

        // Example: setVisible(true) sets bit 0x1, 1 & 9 is nonzero, safeUnbox gives true and the
        // male placeholder is chosen; a null or false value picks the female one.
        if ((dirtyFlags & 0x9L) != 0) {

                viewModelIsMale = safeUnbox(visible);
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelIsMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                placeholderDrawable = AppCompatResources.getDrawable(image.getContext(), ((viewModelIsMale) ? (R.drawable.wrapped_ic_male_round_placeholder) : (R.drawable.wrapped_ic_female_round_placeholder)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Only a full invalidate attaches the listener; none of the setters touch it.
                this.button.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                ImageBindingKt.setNullableDrawable(this.image, placeholderDrawable);
        }
        // Mask 0xa matches bit 0x2 from setStatusText or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both click arguments are ignored; with no listener set the click does nothing, otherwise
        // onActionOnly receives "requestPhoto".
        ActionListener photoStatus = mPhotoStatus;

        boolean photoStatusBoolean = false;

        photoStatusBoolean = (photoStatus) != (null);
        if (photoStatusBoolean) {
            photoStatus.onActionOnly("requestPhoto");
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback;
}

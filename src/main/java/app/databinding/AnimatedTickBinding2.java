/*
 * Binds a layout with a FrameLayout root and pushes the imageUrl variable into the progress button
 * as its text. setImageUrl stores the value, sets a dirty bit and asks for a rebind.
 * executeBindings then reads and clears the flags under the object lock, and it updates the button
 * only when a relevant bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class AnimatedTickBinding2 extends CaldeVelNotContactedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tick image is found by id. Slot 0 is the root and slot 1, the progress button,
        // is found through its binding tag, so mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.img_animated_tick, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public AnimatedTickBinding2(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // Bit 0x2 records that imageUrl changed, and it lies inside the 0xa mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
            // This replaces the flags rather than OR-ing into them. 0x8 also lies inside the 0xa
            // mask, so a full rebind still sets the text: 0x8 & 0xa = 0x8, which is nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressButton, imageUrl);
        }
    }

    private AnimatedTickBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularProgressButton) bindings[1], (ImageView) bindings[2]);
        this.progressButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

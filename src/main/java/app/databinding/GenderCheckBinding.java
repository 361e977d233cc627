/*
 * Binds a static status row. It finds the root LinearLayout, an icon, a text view and a button and
 * hands them to PhotoStatusBinding2. It observes no fields and binds no variables, so invalidation
 * only marks a flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class GenderCheckBinding extends PhotoStatusBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no includes; the root sits in slot 0 and the three ids below fill slots 1 to 3
        // of the four-entry array.
        INCLUDE_BINDINGS = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_icon, 1);
        VIEW_IDS.put(R.id.tv_text, 2);
        VIEW_IDS.put(R.id.tv_gender_check, 3);
    }

    private long mDirtyFlags;

    public GenderCheckBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDE_BINDINGS, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no includes and no observed fields, the local mask is the only source of pending
        // work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private GenderCheckBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ImageView) objects[1],
                (LinearLayout) objects[0], (AppCompatButton) objects[3], (AppCompatTextView) objects[2]);
        // -1 marks everything dirty until invalidateAll replaces the mask with bit 1.
        mDirtyFlags = -1;
        // Only the root was found by its binding tag, so only its tag is cleared.
        this.layoutStatus.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

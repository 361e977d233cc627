/*
 * Binds a layout rooted at a LinearLayoutCompat to the views its superclass exposes: three
 * TextViews, a CardView and a LinearLayout row. No variables are declared, so executeBindings only
 * resets the single dirty flag and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FaqCallInfoBinding extends LiveHelpDelegateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 of the 6-slot array from mapBindings are filled by view id; slot 0 is the root,
     * found by its binding tag.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.questionLabel, 1);
        sViewIds.put(R.id.cv_faqs, 2);
        sViewIds.put(R.id.call_time_info_label, 3);
        sViewIds.put(R.id.linearLayout_toll_number, 4);
        sViewIds.put(R.id.tv_phone_number, 5);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final LinearLayoutCompat mRootLayout;

    public FaqCallInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private FaqCallInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from the slots: 3, 2, 4, 1 and then
        // 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CardView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 exists; it replaces the constructor's -1 so that exactly one bind pass is
            // pending, which executeBindings then clears.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}

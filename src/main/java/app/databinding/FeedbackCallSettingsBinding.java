/*
 * Binds a feedback bottom-sheet layout that has no variables or expressions; it only maps views
 * into the fields of its parent class. The constructor collects eleven views, clears the root's
 * tag and runs invalidateAll. executeBindings just clears the dirty flag, so hasPendingBindings is
 * true only between an invalidateAll and the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class FeedbackCallSettingsBinding extends CannotMeetBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_feedback_container, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_description_2, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        sViewsWithIds.put(R.id.btn_got_it, 7);
        sViewsWithIds.put(R.id.group_time_settings, 8);
        sViewsWithIds.put(R.id.iv_cancel, 9);
        // Every non-root view is located by id at indices 1 to 10, and slot 0 is the root, so
        // mapBindings is given 11 slots.
        sViewsWithIds.put(R.id.cv_callType, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public FeedbackCallSettingsBinding(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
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
            // The single bit 0x1 stands for a full rebind, and no setter adds any other bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given a local field count of
        // 0, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag without reading it is enough, because no view depends on it.
            mDirtyFlags = 0;
        }
    }

    private FeedbackCallSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 7 comes first
        // and slot 4 last.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (CircleImageView) bindings[10],
                (Group) bindings[8], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6], (View) bindings[4]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates the root view with this binding
        // instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

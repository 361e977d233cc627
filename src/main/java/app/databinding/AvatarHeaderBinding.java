/*
 * Binds a header layout that includes a nested avatar binding and has no variables of its own. Its
 * own dirty flags only track refresh requests. Every bind pass clears them and hands the work to
 * the included binding. Invalidation and the pending check both reach the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AvatarHeaderBinding extends ContactedBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout layout_bottomsheet_avatar_view fills slot 1 inside the root at slot
        // 0; slots 2 and 3 are plain views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_bottomsheet_avatar_view"}, new int[] {1}, new int[] {R.layout.layout_bottomsheet_avatar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_bg_view_avatar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public AvatarHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvatarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included avatar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (BottomSheetAvatarViewBinding) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Links the included avatar binding to this one as its parent.
        setContainedBinding(this.avatar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, then also invalidates the avatar, so one call
                // refreshes both levels.
                mDirtyFlags = 0x2L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar counts as pending here, because executeBindings is what
        // drives the avatar.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((BottomSheetAvatarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(BottomSheetAvatarViewBinding Avatar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the avatar bit and returns true to report the change as handled; any
                    // other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read: whatever the bits are, the only work is
        // running the avatar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.avatar);
    }
    // pending rebind flags; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

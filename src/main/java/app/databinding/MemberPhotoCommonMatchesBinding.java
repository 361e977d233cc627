/*
 * Binds a RelativeLayout root that holds two photo holders, a title, a close image and a recycler
 * list, with no variables or expressions. The public constructor has mapBindings fill a nine-slot
 * array and the private constructor passes eight of those views to the superclass, keeping the
 * root itself in rootLayout3. One dirty flag under the instance lock ties invalidateAll,
 * executeBindings and hasPendingBindings together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MemberPhotoCommonMatchesBinding extends YouAndMeDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 hold these ids and slot 0 holds the root, so mapBindings gets a count of 9.
        sViewsWithIds.put(R.id.linearLayout1, 1);
        sViewsWithIds.put(R.id.rlPic1Holder, 2);
        sViewsWithIds.put(R.id.iv_member_photo, 3);
        sViewsWithIds.put(R.id.rlPic2Holder, 4);
        sViewsWithIds.put(R.id.iv_profile_photo, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.rv_common_matches, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout3;

    private long mDirtyFlags = -1L;

    public MemberPhotoCommonMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the bind pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    private MemberPhotoCommonMatchesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: close image (slot 7), the two photos (3 and
        // 5), the inner ConstraintLayout (1), the two holders (2 and 4), the list (8) and the
        // title (6). Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag and then has setRootTag store this binding on the root, so
        // the binding can be found from that view later.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds a layout of a ConstraintLayout root holding buttons, a frame, a guideline, text views and
 * an anchor view, and passes the views to its superclass; it evaluates no expressions. mapBindings
 * fills 10 slots: slot 0 is the root, and slots 1 to 9 are the ids listed in viewIdMap. After
 * construction the single dirty bit is set, and executeBindings only clears it, so the binding
 * reports pending work only until its first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactedCtaBinding extends MemberContactedVipCtaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The number given with each id is the slot index that the private constructor casts; the
        // ids and slots must stay in step.
        viewIdMap.put(R.id.view_anchor, 1);
        viewIdMap.put(R.id.layoutMemberContacted_txtCaption, 2);
        viewIdMap.put(R.id.tv_call_consultant, 3);
        viewIdMap.put(R.id.tvMessage, 4);
        viewIdMap.put(R.id.tv_whatsapp, 5);
        viewIdMap.put(R.id.ctaWriteMessage, 6);
        viewIdMap.put(R.id.ctaWhatsapp, 7);
        viewIdMap.put(R.id.ctaCallConsultant, 8);
        viewIdMap.put(R.id.cta_guideline, 9);
    }

    public ContactedCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 for the root plus the 9 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private ContactedCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so slot 8 is first and the
        // root, slot 0, is sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // rootLayout is the superclass field filled from slot 0, which is the root itself. Its
        // mapping tag is cleared before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only resets the flags and hasPendingBindings becomes
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the connect message overlay layout to ConnectPremiumBottomSheetBinding; its root holds one
 * included layout (layout_profile_pic_overlap_light) and eight id-tagged views. The constructor
 * maps the views into a 10-slot array, hands them to the superclass and adopts headerInclude as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings then forward to that
 * include, so the pair rebinds and reports pending work together. No values are written to this
 * layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ConnectMessageOverlayBinding extends ConnectPremiumBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x2 marks a full rebind and bit 0x1 a change inside the include; the -1 lasts only until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 (the root) contains the include, whose binding lands in bindings[1], the
        // PhotoCountBindingBase passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_profile_pic_overlap_light"}, new int[]{1}, new int[]{com.gujaratishaadi.android.R.layout.layout_profile_pic_overlap_light});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_close, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_matches_cant_reach_you, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_message, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_send_message_overlay, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_connect_sent, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tick, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_confirm, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_cancel, 9);
    }


    public ConnectMessageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConnectMessageOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[5]
            , (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.PhotoCountBindingBase) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests are routed
        // through it.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        // Must come after the super call, because invalidateAll dereferences headerInclude; the
        // included layout must therefore be present in the inflated view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the include has some.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayLayout((app.databinding.PhotoCountBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Example: after invalidateAll the flags are 0x2; a change with field id 0 ORs in 0x1, giving
     * 0x3, and executeBindings returns them to 0. Any other field id returns false and leaves the
     * flags alone.
     */
    private boolean onChangeOverlayLayout(app.databinding.PhotoCountBindingBase OverlayLayout, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this pass rather than waiting for its own
        // scheduled one.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
}

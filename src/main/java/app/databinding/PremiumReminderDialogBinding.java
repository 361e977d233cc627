/*
 * Binds a premium reminder dialog that has no variables. Its views are an ImageView, an
 * AppCompatImageView, a MaterialTextView, an EditText, a MaterialCheckBox and two
 * AppCompatButtons. The views are mapped into an eight-slot array; seven are passed to the
 * superclass and the root ConstraintLayout is kept here. Binding does nothing beyond clearing the
 * dirty flags, so any listeners or text come from code outside this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumReminderDialogBinding extends WriteMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7. Slot 0 is the root, read separately in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_premium_reminder_dialog_close, 1);
        sViewsWithIds.put(R.id.iv_premium_reminder_dialog_message, 2);
        sViewsWithIds.put(R.id.tv_premium_reminder_dialog_title, 3);
        sViewsWithIds.put(R.id.et_premium_reminder_dialog_message, 4);
        sViewsWithIds.put(R.id.cb_premium_reminder_dialog_checkbox, 5);
        sViewsWithIds.put(R.id.bt_premium_reminder_dialog_cancel, 6);
        sViewsWithIds.put(R.id.bt_premium_reminder_dialog_send_message, 7);
    }

    /**
     * -1 keeps hasPendingBindings true until the first pass. The constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PremiumReminderDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    private PremiumReminderDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. The buttons from slots 6 and 7 come
        // first, then the checkbox from slot 5 and the edit text from slot 4, then the two images
        // and the title.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // The root is kept here rather than passed up. Its tag is cleared before the binding is
        // stored on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

/*
 * Binds a form inside a ScrollView and pushes two strings held by the parent binding, mPrimaryText
 * and mSecondaryText, into two AppCompatEditText inputs. The constructor maps eleven slots: 0 to 2
 * are the scroll view and the two inputs, and 3 to 10 come from the id table. invalidateAll then
 * raises the full-refresh bit. executeBindings takes and clears the flags under the lock and sets
 * each input only when its bit is dirty.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class SendOtpBinding2 extends ScrollFormBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.gujaratishaadi.android.R.id.enterNumberLyt, 3);
        viewIds.put(com.appsflyer.R.id.icon, 4);
        viewIds.put(com.gujaratishaadi.android.R.id.skip_button, 5);
        viewIds.put(com.gujaratishaadi.android.R.id.tv_edit_phone_error_msg, 6);
        viewIds.put(com.gujaratishaadi.android.R.id.header, 7);
        viewIds.put(com.gujaratishaadi.android.R.id.subtext, 8);
        viewIds.put(com.gujaratishaadi.android.R.id.tv_edit_phone_error, 9);
        viewIds.put(com.gujaratishaadi.android.R.id.btn_send_otp, 10);
    }
    private long mDirtyFlags = -1L;

    public SendOtpBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private SendOtpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit, and it passes both masks in executeBindings (0x4 & 0x5
            // = 4, 0x4 & 0x6 = 4). As a result, the first pass after construction writes both
            // inputs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, then works on the copy outside it. A change
        // flagged while the views are being updated therefore stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mPrimaryText;
        java.lang.String value1 = mSecondaryText;
        if ((dirtyFlags & 0x5L) != 0) {
            // Sets the first input through TextViewBindingAdapter, which leaves the text untouched
            // when it already matches and so keeps the cursor in place. The second input below is
            // set directly each time its bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.secondInput.setText(value1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

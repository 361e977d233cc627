/*
 * Binds an email edit form to one EmailUpdateEmailState variable: an input layout that shows an
 * error, an edit text, submit and cancel buttons and a text view. setEmailState, reached directly
 * or through setVariable, stores the state, marks bit 0x1 dirty and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. On the rebind, executeBindings copies and clears the flags
 * under the lock and, when either bit is set, reads the email error from the state and passes it,
 * null if there is no state, to InputErrorBinder for the input layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.setting.email.data.EmailUpdateEmailState;

public class EmailUpdateBindingImpl extends EmailEditBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 2 to 5 of the bindings array; the input layout takes slot 1 through
        // its binding tag without an entry here, and the root takes slot 0.
        sViewsWithIds.put(R.id.ed_email, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.textView30, 5);
    }

    // Root ViewGroup
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Override
    public void setEmailState(@Nullable EmailUpdateEmailState emailState) {
         this.emailState = emailState;
        synchronized (this) {
            // Bit 0x1 marks the state as changed; it is OR-ed in so a pending 0x2 from
            // invalidateAll is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (38 == variableId) {
            setEmailState((EmailUpdateEmailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EmailUpdateEmailState emailState = this.emailState;
        java.lang.String emailStateEmailErrorVal = null;
        // Example: right after construction the flags are 2, and 2 & 0x3 is 2, so the error is
        // bound even if no state was ever set, in which case it is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (emailState != null) {
                    // read emailState.emailError
                    emailStateEmailErrorVal = emailState.getEmailError();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.membership.ui.InputErrorBinder.setInputError(this.inputLayout, emailStateEmailErrorVal);
        }
    }

    //Constructor
    public EmailUpdateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    //Constructor
    private EmailUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order EmailEditBinding's constructor expects, not in slot order:
        // the cancel button from slot 4 comes first and the input layout from slot 1 comes last.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

}

/*
 * Binds the reset-password form: a scroll view and inner layout, a heading, two password fields
 * with their input layouts and show/hide labels, a confirm button, a progress bar and two
 * style-source text fields. The public constructor maps the views into a fourteen-slot array. The
 * private one hands thirteen of them to the base class in the order it expects, keeps slot 0 as
 * the root and marks the binding dirty. No variables are accepted, and executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class ResetPasswordBinding extends RegistrationFormBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.svRoot, 1);
        viewIdMap.put(R.id.clRoot, 2);
        viewIdMap.put(R.id.tv_heading, 3);
        viewIdMap.put(R.id.til_password, 4);
        viewIdMap.put(R.id.ed_password, 5);
        viewIdMap.put(R.id.tvHideAndShowPassword, 6);
        viewIdMap.put(R.id.til_confirm_password, 7);
        viewIdMap.put(R.id.ed_confirm_password, 8);
        viewIdMap.put(R.id.tvHideAndShowConfirmPassword, 9);
        viewIdMap.put(R.id.btn_confirm, 10);
        viewIdMap.put(R.id.pb_sending, 11);
        viewIdMap.put(R.id.edtTakeHintStyle, 12);
        viewIdMap.put(R.id.edtTakeTextStyle, 13);
    }

    @NonNull

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ResetPasswordBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 14, includes, viewIdMap));
    }

    private ResetPasswordBinding(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        // The cast order follows the base constructor, not the slot numbers. For example, slot 10,
        // the confirm button, comes first, and slot 1, the scroll view, comes eighth.
        super(component, root, 0, (CircularProgressButton) bindings[10], (ConstraintLayout) bindings[2], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[5], (EditText) bindings[12], (EditText) bindings[13], (ProgressBar) bindings[11], (ScrollView) bindings[1], (TextInputLayout) bindings[7], (TextInputLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];

        // Clears the root's tag before setRootTag links the root to this binding; invalidateAll
        // then schedules the first pass.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable by id reports it as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}

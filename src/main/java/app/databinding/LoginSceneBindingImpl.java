/*
 * Binds login_scene, a layout without variables. mapBindings walks the inflated tree once and
 * returns a 38-slot array: slot 0 is the root FrameLayout, and slots 1 to 37 are the views listed
 * in sViewsWithIds. The private constructor casts each slot to its widget type and passes them to
 * the superclass in slot order, so the map, the array size and the casts must agree. A view whose
 * type differs from its cast fails with a ClassCastException when the binding is built. After
 * construction the only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

/**
 * The binding of login_scene as the data-binding compiler writes it for a layout without
 * variables: each view with an id is mapped to its field, the root is slot 0.
 */
public class LoginSceneBindingImpl extends LoginSceneBinding {

    /**
     * Id-to-slot map that mapBindings uses to place each view. Slot 0 is left out because the root
     * always takes it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, before any constructor can call mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.form_row_1, 4);
        sViewsWithIds.put(R.id.form_row_2, 5);
        sViewsWithIds.put(R.id.form_row_3, 6);
        sViewsWithIds.put(R.id.form_row_4, 7);
        sViewsWithIds.put(R.id.form_row_5, 8);
        sViewsWithIds.put(R.id.left_icon, 9);
        sViewsWithIds.put(R.id.right_icon, 10);
        sViewsWithIds.put(R.id.label_text, 11);
        sViewsWithIds.put(R.id.email_input, 12);
        sViewsWithIds.put(R.id.password_input, 13);
        sViewsWithIds.put(R.id.confirm_input, 14);
        sViewsWithIds.put(R.id.phone_input, 15);
        sViewsWithIds.put(R.id.login_button, 16);
        sViewsWithIds.put(R.id.options_group, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        // The slot numbers run without gaps from 1 to 37. Adding a view means giving it the next
        // number, raising the 38 in the public constructor and adding its cast at the same
        // position in the private one.
        sViewsWithIds.put(R.id.button_row, 19);
        sViewsWithIds.put(R.id.loading_frame, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.email_layout, 23);
        sViewsWithIds.put(R.id.password_layout, 24);
        sViewsWithIds.put(R.id.forgot_text, 25);
        sViewsWithIds.put(R.id.sign_up_text, 26);
        sViewsWithIds.put(R.id.hint_text_1, 27);
        sViewsWithIds.put(R.id.hint_text_2, 28);
        sViewsWithIds.put(R.id.hint_text_3, 29);
        sViewsWithIds.put(R.id.hint_text_4, 30);
        sViewsWithIds.put(R.id.hint_text_5, 31);
        sViewsWithIds.put(R.id.hint_text_6, 32);
        sViewsWithIds.put(R.id.hint_text_7, 33);
        sViewsWithIds.put(R.id.hint_text_8, 34);
        sViewsWithIds.put(R.id.footer_text, 35);
        sViewsWithIds.put(R.id.legal_text, 36);
        sViewsWithIds.put(R.id.divider, 37);
    }

    /**
     * The root, slot 0, kept only to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public LoginSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root plus the 37 mapped ids. An id in the map but missing from the layout
        // leaves its slot null, which the superclass then receives for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private LoginSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments is the slot order. Swapping two with different types, such
        // as a TextView and an ImageView, would throw at construction.
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextInputEditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (TextInputEditText) bindings[15]
            , (Button) bindings[16]
            , (Group) bindings[17]
            , (Guideline) bindings[18]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[20]
            , (ProgressBar) bindings[21]
            , (ScrollView) bindings[22]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (View) bindings[37]
        );
        // mapBindings matched the root by its layout tag, so clearing it and calling setRootTag
        // lets DataBindingUtil.getBinding find this binding from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the instance lock so that hasPendingBindings, which reads it under
        // the same lock, sees the change.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings has cleared it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because no expression is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

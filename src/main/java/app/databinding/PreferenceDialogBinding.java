/*
 * Binds a dialog layout of a title text view, a card, a container layout, a button, an image view
 * and a text input, and declares no variables. Its only binding work runs on a full rebind and
 * sets a 50-character limit on both the input layout's counter and the text field. The views are
 * found by mapBindings, given to the superclass by slot, and then referred to as inputLayout and
 * inputText.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public class PreferenceDialogBinding extends FormCardBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The ids fill slots 3 to 7 of the 8-slot array; slot 0 is the root FrameLayout, and slots 1
     * and 2 are the input layout and its text field, located by layout tags.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title,3);
        viewIds.put(R.id.preference_card, 4);
        viewIds.put(R.id.radioButtonContainer, 5);
        viewIds.put(R.id.btn_continue, 6);
        viewIds.put(R.id.iv_close_dialog,7);
    }

    public PreferenceDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x01 is the only one checked, so setting it is what reapplies the length limit.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stores nothing and reports every id as handled, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        // Runs on the first pass, because invalidateAll in the constructor leaves bit 0x01 set,
        // and again after each later invalidateAll.
        if ((j & 1) != 0) {
            // One local feeds both calls, so the counter's maximum and the enforced maximum stay
            // equal. With 50, the field rejects a 51st character and the counter measures against
            // 50.
            int characterCounterMaxLength = 50;
            this.inputLayout.setCounterMaxLength(characterCounterMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength (this.inputText,
                    characterCounterMaxLength);
        }
    }

    private PreferenceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by cast slot, not slot order; for example, slot 6, the
        // button, is the first view argument.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (TextInputLayout) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (TextInputEditText) bindings[2]
                , (CardView) bindings[4]
                , (LinearLayout) bindings[5]
                ,(AppCompatTextView) bindings[3]

        );
        // These views come from slots 1 and 2; their tags are cleared once mapBindings has located
        // them.
        this.inputLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

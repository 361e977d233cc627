/*
 * Wraps a help layout with a question label, a FAQ card, call-time info and a row holding a phone
 * number, with no data bound to them. Six slots are mapped from the view tree. Slots 1 to 5 are
 * found by the ids in SPARSE_VIEW_IDS and go to LiveHelpDelegateBinding. Slot 0, the root
 * LinearLayoutCompat, is kept in a private field. A single dirty bit, set by invalidateAll and
 * cleared by executeBindings, is all the rebind cycle tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FaqTollNumberBinding extends LiveHelpDelegateBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.questionLabel, 1);
        SPARSE_VIEW_IDS.put(R.id.cv_faqs, 2);
        SPARSE_VIEW_IDS.put(R.id.call_time_info_label, 3);
        SPARSE_VIEW_IDS.put(R.id.linearLayout_toll_number, 4);
        SPARSE_VIEW_IDS.put(R.id.tv_phone_number, 5);
    }

    private long mDirtyFlags = -1L;

    /**
     * The root is not passed to the superclass, so this field is the only typed reference to it.
     */
    @NonNull
    private final LinearLayoutCompat root;

    public FaqTollNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private FaqTollNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: call-time label from slot 3, card from 2,
        // number row from 4, question label from 1 and phone number from 5.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (androidx.cardview.widget.CardView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5]);
        this.root = (LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // The constructor's call turns the initial all-ones value into 1, so a first pass is
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to push, so the pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }
}

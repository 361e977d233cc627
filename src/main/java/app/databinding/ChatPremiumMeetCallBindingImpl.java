/*
 * Binds a call row with no variables. Seven id-mapped views go to the base in slot order, and the
 * root ConstraintLayout from slot 0 is kept in a field of this class. invalidateAll raises a
 * one-bit flag under the object's lock and asks for a rebind. executeBindings lowers the flag
 * without touching any view, and hasPendingBindings reports whether the flag is still raised.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

/**
 * A call row of the chat window's list (layout_list_item_chat_premium_profile_meet_call): the views its base names, found by id under the field names.
 */
public class ChatPremiumMeetCallBindingImpl extends ChatPremiumMeetCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids in slots 1 to 7, in the base's parameter order; layoutRoot at slot 3 is a separate
     * view from the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.layoutRoot, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.subtitleText, 7);
    }

    /**
     * The root view from slot 0; only its tag is touched.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ChatPremiumMeetCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatPremiumMeetCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each id's view type: primaryButton has to be a MaterialButton and
        // secondaryButton an AppCompatButton, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (MaterialCardView) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view value is set.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }
}

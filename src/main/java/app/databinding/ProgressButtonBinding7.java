/*
 * Binds a button layout whose primary button follows two variables, buttonEnabled and buttonText.
 * Each setter stores its value, sets its own dirty bit (0x1 for enabled, 0x2 for text), notifies a
 * property id and requests a rebind. invalidateAll uses 0x4. executeBindings takes and clears the
 * flags under the lock, then applies only the parts whose bits, or the invalidate bit, are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class ProgressButtonBinding7 extends CircularButtonBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 5 are mapped by id. Slot 1, the primary button, has no entry here, and the
        // constructor clears its tag like the root's.
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.btn_overlay, 2);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.iv_tick, 3);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.tv_msg, 4);
        VIEW_IDS.put(com.gujaratishaadi.android.R.id.pb_button, 5);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    public ProgressButtonBinding7(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 6 covers slot 0 for the root, slot 1 for the primary button and the four
        // slots in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    private ProgressButtonBinding7(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The superclass order differs from the slot order. The progress bar from slot 5 is passed
        // before the message text from slot 4.
        super(dataBindingComponent, view, 0
                , (AppCompatButton) object[1]
                , (com.zalvara.android.ui.morphButton.CircularProgressButton) object[2]
                , (AppCompatImageView) object[3]
                , (ProgressBar) object[5]
                , (TextView) object[4]
        );
        this.primaryButton.setTag(null);
        this.root = (ConstraintLayout) object[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two variable bits, so a full invalidation passes both masks used
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean v0(int localFieldId, Object variable, int variableId) {
        // Returns false for every local field id, so no observed field ever marks this binding
        // dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setButtonEnabled(Boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 49 is notified before the rebind request, and both calls run outside the lock.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 153 is notified before the rebind request, and both calls run outside the lock.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setter that runs during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean buttonEnabledJava_lang_Boolean = buttonEnabled;
        java.lang.String buttonTextJava_lang_String = buttonText;
        boolean enabled = false;
        // The mask 0x5 combines the enabled bit 0x1 with the invalidate bit 0x4. After
        // setButtonText alone the flags are 0x2, and 0x2 & 0x5 is 0, so the enabled state is left
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // null counts as disabled
            enabled = ViewDataBinding.safeUnbox(buttonEnabledJava_lang_Boolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setEnabled(enabled);
        }
        // The mask 0x6 combines the text bit 0x2 with the invalidate bit 0x4. For example, flags
        // of 0x2 give 0x2 & 0x6 = 0x2, so the text is set, while flags of 0x1 skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, buttonTextJava_lang_String);
        }
    }
}

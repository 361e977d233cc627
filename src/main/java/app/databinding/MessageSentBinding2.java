/*
 * Binds a message-sent panel with three buttons and four text views under a constraint root. None
 * of these views gets an expression or a listener here. mapBindings fills eight slots, and the
 * constructor hands slots 1 to 7 and the root to the parent. A rebind only clears the dirty flag,
 * and setVariable accepts any id without storing the value, so binding a variable through it
 * changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MessageSentBinding2 extends RemindCtaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 7 here are the indexes the private constructor reads. Together with
     * slot 0 for the root, they make the 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView_message_sent, 1);
        sViewsWithIds.put(R.id.tv_call_consultant, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tv_whatsapp, 4);
        sViewsWithIds.put(R.id.ctaRemind, 5);
        sViewsWithIds.put(R.id.ctaZalvaraChat, 6);
        sViewsWithIds.put(R.id.ctaCallConsultant, 7);
    }
    /**
     * Starts at -1 so the binding reports pending work. It then moves to 1 through invalidateAll
     * and to 0 after each pass.
     */
    private long mDirtyFlags = -1L;

    public MessageSentBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

            mDirtyFlags = 0L;
        }
    }

    /**
     * Buttons are passed from slots 7, 5 and 6, then the root, then the texts from slots 1 to 4.
     * The position in this argument list decides which parent field gets each view, so reordering
     * it moves views into other fields.
     */
    private MessageSentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Fills the dialog's message view with a formatted string resource that embeds the message
 * variable held by the parent class. The constructor maps four slots, passes the buttons and
 * message view to the parent and invalidates; executeBindings then reads the message field and
 * sets the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogContactDetailsBinding extends TwoButtonTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the buttons are mapped by id; the root in slot 0 and the message view in slot 1 are
        // found without this map and untagged in the constructor.
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public DialogContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private DialogContactDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the mask 0x3 in executeBindings also covers 0x1,
                // which no method here sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDialogTitleViewMessageJavaLangObject = null;
        // The field is read outside the lock, so a value set while binding runs may be used now or
        // on the next pass.
        java.lang.String message = this.message;
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 is 2, so the string is rebuilt
        // and set; with flags 0 the text stays as it was.
        if ((dirtyFlags & 0x3L) != 0) {

                viewDialogTitleViewMessageJavaLangObject = messageView.getResources().getString(R.string.dialog_title_view_contact_details, message);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, viewDialogTitleViewMessageJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

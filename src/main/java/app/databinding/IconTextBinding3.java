/*
 * Binds a layout where the status label's text follows statusText. setStatusText stores the value,
 * sets dirty bit 0x1, notifies property 42 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then pushes the text through TextBindingAdapter when the text changed
 * or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import textbinding.TextBindingAdapter;

import com.gujaratishaadi.android.R;

public class IconTextBinding3 extends PhotoStatusBinding3 {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the icon at slot 2 is listed here. The status label at slot 1 is not, and the
        // constructor clears its tag the same way it clears the root's.
        VIEW_IDS.put(R.id.iv_icon, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;

    public IconTextBinding3(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private IconTextBinding3(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view, 0
                , (android.widget.ImageView) object[2]
                , (TextView) object[1]
        );
        this.root = (android.widget.LinearLayout) object[0];
        this.root.setTag(null);
        this.statusLabel.setTag(null);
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
            // 0x2 is the invalidate-all bit, one above statusText's 0x1, and executeBindings tests
            // the mask 0x3, which covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setStatusText(String statusText) {
        // The field is written before the lock is taken. The later flag bit is what makes the next
        // executeBindings pick up the new value.
        this.statusText = statusText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and the rebind request run outside the synchronized block.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock. A setter that runs during binding then
            // sets a fresh bit that causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusTextJava_lang_String = statusText;
        // After setStatusText alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the label is
        // updated. Right after construction the flags are 0x2, which also passes, so a null
        // statusText is applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.statusLabel, statusTextJava_lang_String);
        }
    }
}

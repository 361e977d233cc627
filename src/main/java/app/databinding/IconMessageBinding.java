/*
 * Binds an icon and a text view, where the text comes from a single string variable and is written
 * into the status text view on rebind. setText and setVariable store the value, set the text bit
 * and request a rebind, while invalidateAll sets the full bit. executeBindings takes and clears
 * the flags under the lock, then applies the text if either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

/**
 * Binding for an icon next to a text that is bound from a variable.
 */
public class IconMessageBinding extends PhotoStatusVisibleOnAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the icon is looked up by id, in slot 2. The status text in slot 1 is found by
        // mapBindings through its view tag, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: text, 0x2: everything
    private long dirtyFlags = -1;

    public IconMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private IconMessageBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 42 is the same id that setVariable matches, so listeners on this binding hear of the
        // text change before the rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under one lock. A setText arriving after this point
            // sets a fresh bit and requests another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TextValue = this.text;
        // Mask 0x3 is the text bit 0x1 or the full bit 0x2; a null text is still passed to
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, TextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A matching id casts the value to String, so a non-string object throws
        // ClassCastException. Any other id returns false, which tells the caller the variable is
        // not part of this layout.
        if (42 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

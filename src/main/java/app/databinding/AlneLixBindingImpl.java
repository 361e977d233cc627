/*
 * Binds one Boolean, selected, to a message line beside an image and a guideline, showing one of
 * two string resources depending on its value. setSelected stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the same lock, and
 * writes the text only when the selected bit or the full-invalidate bit is set. The constructor
 * ends with invalidateAll, so the first pass always fills the text.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AlneLixBindingImpl extends GuidelineImageBinding  {

    private static final IncludedLayouts DEFAULT_INCLUDES = null;
    /**
     * Puts the two id-only views into slots 2 and 3 of the array that mapBindings returns. The
     * constructor takes slots 0 and 1 as the root container and the message text.
     */
    private static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    @NonNull
    private final ConstraintLayout container;
    /**
     * Bit 1 means selected changed and bit 2 means rebind everything. The starting value of -1
     * keeps hasPendingBindings true until the first pass clears it.
     */
    private long pendingFlags = -1L;
    @NonNull
    private final TextView messageText;

    static {
        VIEW_INDEX_MAP.put(R.id.imageView2, 2);
        VIEW_INDEX_MAP.put(R.id.guideline, 3);
    }

    public AlneLixBindingImpl(DataBindingComponent bindingComponent, @NonNull View mappedView) {
        // The 4 is the size of the bindings array, with one slot for each mapped view.
        this(bindingComponent, mappedView, mapBindings(bindingComponent, mappedView, 4, DEFAULT_INCLUDES, VIEW_INDEX_MAP));
    }

    private AlneLixBindingImpl(DataBindingComponent bindingComponent, View mappedView, Object[] bindings) {
        super(bindingComponent, mappedView, 0, (Guideline) bindings[3], (ImageView) bindings[2]);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(mappedView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object fieldValue, int id) {
        return false;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean selected = this.selected;

        String messageText = null;
        if ((flags & 3) != 0) {
            // safeUnbox turns a null selected into false, so when no value has been set the text
            // uses the resource chosen for false.
            boolean isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if ((flags & 3) != 0) {
                flags |= isSelected ? 8L : 4L;
            }
            // For example, after setSelected(true) alone the flags are 1, and 1 & 3 is non-zero,
            // so the text becomes the resource chosen for true.
            messageText = getMessageText(isSelected);
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageText);
        }
    }

    /**
     * messageText here is the TextView field, not the local String of the same name in
     * executeBindings. It is used only to reach Resources, so it must run after the constructor
     * has assigned that field.
     */
    private String getMessageText(boolean isSelected) {
        return isSelected ? messageText.getResources().getString(R.string.you_sent_a_super_connect) : messageText.getResources().getString(R.string.sent_you_a_super_connect);
    }
}

/*
 * Binds a photo-tracking upgrade row in which a title fills a status text view and a button click
 * reports an "upgrade" action. Three setters store title, labels and model in superclass fields,
 * each ORing in its own dirty bit (0x1, 0x2 and 0x4), with 0x10 meaning a full rebind.
 * executeBindings sets the button's click listener only on a full rebind and sets the text when
 * the title or a full rebind is dirty. Labels and model are not pushed to views; onItemClick reads
 * them when the button is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;
import com.gujaratishaadi.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhotoTrackingUpgradeBinding extends PhotoStatusBinding implements PositionClickListener.PositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon is located by id; the text view in slot 1 and the button in slot 2 are
        // found through their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final LinearLayout rootLayout;
    public PhotoTrackingUpgradeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root, the two tagged views and iv_icon in slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoTrackingUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.upgradeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Passes this binding as the callback, so a click ends up in onItemClick; the listener is
        // built before invalidateAll so that the first rebind has it to attach.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies outside the three setter bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setLabels(@Nullable java.util.Map<java.lang.String, java.lang.String> labels) {
        this.labels = labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The ids passed to notifyPropertyChanged here and in the other setters are the same ids
        // that setVariable dispatches on.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable app.core2.ActionListener model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read after the flags are cleared, so a setTitle that lands after this point
        // leaves bit 0x1 set and triggers another pass.
        java.lang.String title = this.title;

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, which the constructor triggers; the listener never
            // changes, so later passes skip this.
            this.upgradeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 covers both a title change and a full rebind. For example, setTitle alone
            // leaves 0x1, which updates the text but skips the listener.
            TextViewBindingAdapter.setText(this.statusText, title);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads the current field values at click time, so labels, model or items set after the
        // last rebind are still used.
        java.util.Map<java.lang.String, java.lang.String> trackingParams = this.labels;
        app.core2.ActionListener listener = this.model;
        java.util.List<java.lang.String> trackingKeys = this.items;
        // With no model set, a click does nothing.
        if (listener != null) {
            // The last argument is the button's label text, looked up from the button's resources
            // on each click.
            listener.onOptionAction("upgrade", trackingParams, trackingKeys, true, upgradeButton.getResources().getString(R.string.btn_upgrade_to_view_photo_tracking));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setLabels((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (106 == variableId) {
            setModel((app.core2.ActionListener) variable);
        }
        else if (42 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Any id other than the three handled above is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }
}

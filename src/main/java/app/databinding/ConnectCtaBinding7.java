/*
 * Binds a call-to-action layout whose title shows one of two strings chosen by showCta and whose
 * confirm button, when clicked, calls remove() on the current viewState. Each setter stores its
 * value, sets a dirty bit under the object lock, notifies a property id and requests a rebind.
 * executeBindings() then takes and clears the bits under the same lock and updates only the views
 * those bits touch. The click listener is created once in the constructor and attached only on a
 * full rebind.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Removable;
import app.listeners.PositionClickListener;
import com.gujaratishaadi.android.R;
import textbinding.TextBindingAdapter;

public class ConnectCtaBinding7 extends ConnectCtaBindingBase2 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of two views to slots 3 and 4 of the five-slot array built by mapBindings; the
     * constructor reads all five slots.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_shadow_top_cta, 3);
        viewIds.put(R.id.linear_bottom_cta, 4);
    }

    /**
     * Created once in the constructor with this as its callback and kept for the life of the
     * binding; executeBindings() sets it on the confirm button.
     */
    private final View.OnClickListener clickListener;

    // Bit 1: showCta, bit 2: viewState, bit 4: full rebind
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout27;

    public ConnectCtaBinding7(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    @Override
    public void setShowCta(final Boolean showCta) {
        this.showCta = showCta;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * executeBindings() never tests bit 2, because onClick reads viewState at click time, so a new value needs
     * no view update.
     */
    @Override
    public void setViewState(final Removable viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View v) {
        // Reading the field once into a local keeps the null check and the remove() call on the
        // same object even if setViewState() runs between them; with a null viewState a click does
        // nothing.
        Removable viewState = this.viewState;

        boolean callbackNotNull = viewState != null;
        if (callbackNotNull) {
            viewState.remove();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with 4 alone, which executeBindings() treats as a change to every input.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean showCta;
        String titleTextAndroidStringToConnectHerTitleTextAndroidStringToConnectHim = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        showCta = this.showCta;
        // Mask 5 is bit 1 (showCta) plus bit 4 (full rebind), so a change to viewState alone (bit
        // 2) leaves the title untouched. Example: setShowCta(null) sets bit 1, safeUnbox turns
        // null into false, and the title becomes R.string.to_connect_him.
        long j = dirtyFlags & 5;
        if (j != 0) {
            boolean showCtaBooleanTrue = ViewDataBinding.safeUnbox(showCta);
            if (j != 0) {
                if (showCtaBooleanTrue) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            Resources resources;
            int stringId;
            if (showCtaBooleanTrue) {
                // The string is read from the title view's own resources, so it resolves against
                // that view's context.
                resources = this.titleText.getResources();
                stringId = R.string.to_connect_her;
            } else {
                resources = this.titleText.getResources();
                stringId = R.string.to_connect_him;
            }

            titleTextAndroidStringToConnectHerTitleTextAndroidStringToConnectHim = resources.getString(stringId);
        }

        // The listener never changes, so it is attached only on the full rebind that the
        // constructor's invalidateAll() schedules.
        if ((dirtyFlags & 4) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            TextBindingAdapter.setText(this.titleText, titleTextAndroidStringToConnectHerTitleTextAndroidStringToConnectHim);
        }
    }

    private ConnectCtaBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root layout, 1 title, 2 confirm button, 3 top shadow, 4 bottom container; the
        // base class keeps every slot except the root.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (ConstraintLayout) bindings[4], (TextView) bindings[1], (View) bindings[3]);
        this.confirmButton.setTag((Object) null);
        this.rootLayout27 = (LinearLayout) bindings[0];
        // Clears the binding tags of the root, title and button once their references are held.
        this.rootLayout27.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        // Must be assigned before invalidateAll() marks the full rebind, because that pass attaches it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}

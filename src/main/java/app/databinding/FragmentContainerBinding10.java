/*
 * Exposes a CardView and the FragmentContainerView inside it as final fields, so a screen can put
 * a fragment into the container through the binding. A subclass supplies both views after
 * ViewDataBinding has been set up with the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding10 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    protected FragmentContainerBinding10(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.fragmentContainer = fragmentContainer;
    }
}

/*
 * Binds a list item layout that has a single radio button, exposed as optionButton. The short
 * inflate form supplies DataBindingUtil's default component and forwards to the deprecated form,
 * which inflates the photo privacy list item layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Data binding for `list_item_photo_privacy.xml`.
 */
public abstract class GarveVelItemBinding extends ViewDataBinding {

    /**
     * This is the only view the item exposes. Its checked state is read and changed directly on
     * this RadioButton.
     */
    @NonNull
    public final RadioButton optionButton;

    protected GarveVelItemBinding(Object bindingComponent, View root, int localFieldCount,
            RadioButton optionButton) {
        super(bindingComponent, root, localFieldCount);
        this.optionButton = optionButton;
    }

    @NonNull
    public static GarveVelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GarveVelItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The parameter is named component here, but it plays the same role as bindingComponent in
        // the other bindings and is passed on unchanged.
        return inflateInternal(inflater, R.layout.list_item_photo_privacy, root, attachToRoot, component);
    }
}

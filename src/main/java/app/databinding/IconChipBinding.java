/*
 * Declares the binding for the icon chip item layout, which has three variables: the chip's text,
 * its selected state and an icon URL. Subclasses apply these variables through the abstract
 * setters. Callers create instances with the static inflate methods, which go through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IconChipBinding extends ViewDataBinding {

    /**
     * Null until a setter runs; nothing in this class reads the three fields.
     */
    protected String chipText;
    protected Boolean chipSelected;
    protected String chipIconUrl;

    protected IconChipBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    @NonNull
    public static IconChipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconChipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_icon_chip,
                parent,
                attachToParent,
                component
        );
    }

    public abstract void setChipSelected(Boolean chipSelected);

    public abstract void setChipText(String chipText);

    public abstract void setChipIconUrl(String chipIconUrl);
}

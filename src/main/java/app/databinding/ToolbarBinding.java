/*
 * Declares the abstract binding for a FrameLayout-wrapped Toolbar with one bindable ToolbarText
 * value. The constructor stores the two views. Subclasses implement setToolbarText, and the
 * protected toolbarText field, which is set nowhere here, is left to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout container;

    @NonNull

    public final Toolbar toolbar;

    protected ToolbarText toolbarText;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.toolbar = toolbar;

    }

    /**
     * Subclasses supply the setter.
     */
    public abstract void setToolbarText(ToolbarText data);

}

/*
 * Abstract binding base that stores a single text view and keeps a text variable, mText, for
 * subclasses to bind; it adds no logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView textView;
    // variables
    protected java.lang.String mText;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}

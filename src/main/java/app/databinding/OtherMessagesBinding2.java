/*
 * Abstract binding for the revamped other-messages layout, exposing a single action button. The
 * short inflate form supplies the default binding component and delegates to the long form, which
 * inflates layout_other_messages_revamped and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class OtherMessagesBinding2 extends ViewDataBinding {

    @NonNull
    public final Button btnAction;

    protected OtherMessagesBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,Button btnAction
        ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.btnAction = btnAction;
    }

    @NonNull
    public static OtherMessagesBinding2 inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherMessagesBinding2 inflate(@NonNull LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the layout's binding class is not a subclass of this type.
        return (OtherMessagesBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_other_messages_revamped, root,
            attachToRoot, component);
    }

}

/*
 * Holds the three views of a hidden-phone panel as public final fields: a title, a subtitle and an
 * SMS button. A subclass supplies them once through the constructor, and the class adds no binding
 * behaviour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of PhoneHiddenBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class PhoneHiddenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPhoneHiddenSubTitle;

    @NonNull
    public final android.widget.TextView tvPhoneHiddenTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvSendSms;

    /**
     * Both text views share a type, so a subclass passing the subtitle and title in the wrong
     * order would compile and silently swap them.
     */
    protected PhoneHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvPhoneHiddenSubTitle, android.widget.TextView tvPhoneHiddenTitle, androidx.appcompat.widget.AppCompatButton tvSendSms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhoneHiddenSubTitle = tvPhoneHiddenSubTitle;
        this.tvPhoneHiddenTitle = tvPhoneHiddenTitle;
        this.tvSendSms = tvSendSms;
    }

}

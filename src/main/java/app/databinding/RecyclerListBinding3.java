/*
 * Abstract base binding holding an icon, a RecyclerView list and a title text view, each set once
 * by a subclass constructor and exposed as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    /**
     * The argument order icon, list, title must match the subclass call.
     */
    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.title = title;
    }
}

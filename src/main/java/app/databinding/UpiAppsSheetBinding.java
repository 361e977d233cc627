/*
 * Abstract binding for the UPI apps bottom sheet. It exposes an image, a RecyclerView and a
 * GridView for apps, and four text views. Instead of inflating, bind wraps a view that is already
 * inflated. The one-argument form supplies the default binding component. The two-argument form
 * passes the sheet's layout resource to ViewDataBinding.bind and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class UpiAppsSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView appsList;

    @NonNull
    public final GridView appsGrid;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView footerText;

    /**
     * Text views are assigned in argument order: title, subtitle, note, footer. i2 goes to the
     * base class as its count of observed fields.
     */
    protected UpiAppsSheetBinding(Object obj, View view, int i2, ImageView imageView, RecyclerView recyclerView, GridView gridView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i2);
        this.image = imageView;
        this.appsList = recyclerView;
        this.appsGrid = gridView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.noteText = textView3;
        this.footerText = textView4;
    }

    public static UpiAppsSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpiAppsSheetBinding bind(@NonNull View view, @Nullable Object obj) {
        return (UpiAppsSheetBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_bottom_sheet_upi_apps);
    }
}

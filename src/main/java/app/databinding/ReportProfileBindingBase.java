/*
 * Holds the views of a report-profile screen: a message field, send and cancel buttons, a progress
 * bar, upload and attachment rows with blurred variants, and an included toolbar binding. A
 * subclass supplies every view through the constructor, which initialises ViewDataBinding and then
 * stores each view in a final field, so the references stay fixed for the binding's life.
 * setVariable refuses every id by returning false.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ToolbarBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ReportProfileBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ReportProfileBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout attachmentLayout;

    @NonNull
    public final android.widget.LinearLayout attachmentLayoutBlur;

    @NonNull
    public final android.widget.Button cancelReport;

    @NonNull
    public final android.widget.ImageView divider;

    @NonNull
    public final android.widget.ImageView divider1;

    @NonNull
    public final android.widget.LinearLayout imageButton1;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    @NonNull
    public final android.widget.TextView plzAddSugg;

    @NonNull
    public final android.widget.TextView plzAddSugg1;

    @NonNull
    public final android.widget.TextView profileName;

    @NonNull
    public final android.widget.EditText reportMessage;

    @NonNull
    public final android.widget.Button reportSend;

    @NonNull
    public final android.widget.TextView reportTitle;

    /**
     * A binding object rather than a View, so the included toolbar's views are reached through
     * this object's own fields instead of being declared here.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final android.widget.ImageView uploadBtn;

    @NonNull
    public final android.widget.ImageView uploadBtn1;

    @NonNull
    public final android.widget.LinearLayout uploadLayout;

    @NonNull
    public final android.widget.LinearLayout uploadLayoutBlur;

    /**
     * Arguments follow field declaration order, with toolbar between reportTitle and uploadBtn.
     * Several share a type (four LinearLayouts, five ImageViews, two Buttons), so swapping two of
     * the same type compiles but wires the wrong view.
     */
    protected ReportProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout attachmentLayout, android.widget.LinearLayout attachmentLayoutBlur, android.widget.Button cancelReport, android.widget.ImageView divider, android.widget.ImageView divider1, android.widget.LinearLayout imageButton1, android.widget.ImageView imageView1, android.widget.ProgressBar pbLoading, android.widget.TextView plzAddSugg, android.widget.TextView plzAddSugg1, android.widget.TextView profileName, android.widget.EditText reportMessage, android.widget.Button reportSend, android.widget.TextView reportTitle, ToolbarBinding toolbar, android.widget.ImageView uploadBtn, android.widget.ImageView uploadBtn1, android.widget.LinearLayout uploadLayout, android.widget.LinearLayout uploadLayoutBlur) {
        // The local field count is handed to ViewDataBinding unchanged; it is the number of
        // observable fields the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentLayout = attachmentLayout;
        this.attachmentLayoutBlur = attachmentLayoutBlur;
        this.cancelReport = cancelReport;
        this.divider = divider;
        this.divider1 = divider1;
        this.imageButton1 = imageButton1;
        this.imageView1 = imageView1;
        this.pbLoading = pbLoading;
        this.plzAddSugg = plzAddSugg;
        this.plzAddSugg1 = plzAddSugg1;
        this.profileName = profileName;
        this.reportMessage = reportMessage;
        this.reportSend = reportSend;
        this.reportTitle = reportTitle;
        this.toolbar = toolbar;
        this.uploadBtn = uploadBtn;
        this.uploadBtn1 = uploadBtn1;
        this.uploadLayout = uploadLayout;
        this.uploadLayoutBlur = uploadLayoutBlur;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports the id as not handled, so nothing is stored for any variable id.
        return false;
    }

}

/*
 * Declares the add, clear and analyze operations for a widget that holds other widgets, as
 * ChildWidgetContainer implements them.
 */
package welsarel;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.d_2;

public interface WidgetContainer {
    void addWidget(ConstraintWidget widget);

    void clearWidgets();

    void analyze(d_2 container);

}

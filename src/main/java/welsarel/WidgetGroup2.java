/*
 * A ConstraintWidget that keeps child widgets in a list. addChild, removeChild and
 * removeAllChildren edit that list, z0 is passed on from the group to each child, and
 * updateNestedGroups recurses into children that are themselves groups.
 */
package welsarel;

import androidx.constraintlayout.core.c_2;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class WidgetGroup2 extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public WidgetGroup2() {
    }

    public void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        // A non-null M() must be a WidgetGroup2, or the cast throws ClassCastException; that
        // group's removeChild also calls v0 on the widget before g1 runs.
        if (widget.M() != null) {
            ((WidgetGroup2)widget.M()).removeChild(widget);
        }

        widget.g1(this);
    }

    @Override
    public void v0() {
        // Empties the list before the superclass step; unlike removeChild, the children themselves
        // get no v0 call.
        this.children.clear();
        super.v0();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public void updateNestedGroups() {
        if (this.children != null) {
            // Size is read once, so the loop covers only the children present when it starts, and
            // recursion goes depth-first.
            int numberOfChildren = this.children.size();

            for(int i = 0; i < numberOfChildren; ++i) {
                ConstraintWidget child = this.children.get(i);
                if (child instanceof WidgetGroup2) {
                    WidgetGroup2 childGroup = (WidgetGroup2)child;
                    childGroup.updateNestedGroups();
                }
            }

        }
    }

    public void removeChild(ConstraintWidget widget) {
        // Removes the first matching entry and calls v0 on the widget even if it was not in the
        // list.
        this.children.remove(widget);
        widget.v0();
    }

    public void removeAllChildren() {
        // Touches only the list: no v0 on the children and no superclass call.
        this.children.clear();
    }

    @Override
    public void z0(c_2 system) {
        // The group's own step runs first, then each child receives the same system in insertion
        // order.
        super.z0(system);
        int numChildren = this.children.size();

        for(int i = 0; i < numChildren; ++i) {
            ConstraintWidget widget = this.children.get(i);
            widget.z0(system);
        }

    }
}

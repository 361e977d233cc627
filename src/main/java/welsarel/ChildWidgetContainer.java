/*
 * A ConstraintWidget that also keeps child widgets in a growable array, with childCount marking
 * how many leading slots are in use. Children arrive through addWidget, are rebuilt from another
 * container in n through a source-to-copy map, are walked twice by analyzeChildren and are scanned
 * by findPosition; analyze does nothing.
 */
package welsarel;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.g_2;
import androidx.constraintlayout.core.widgets.analyzer.m_2;
import androidx.constraintlayout.core.widgets.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ChildWidgetContainer extends ConstraintWidget implements WidgetContainer {
    /**
     * Starts with four slots; only indices below childCount are live.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public ChildWidgetContainer() {
    }

    @Override
    public void addWidget(ConstraintWidget widget) {
        // Skips null and the container itself, and does not check for duplicates. The count rises
        // before the size check: with all four slots full, a fifth add makes childCount 5, doubles
        // the array to 8 and stores the widget at index 4.
        if (widget != this && widget != null) {
            ++this.childCount;
            if (this.childCount > this.children.length) {
                this.children = Arrays.copyOf(this.children, this.children.length * 2);
            }

            this.children[this.childCount - 1] = widget;
        }
    }

    @Override
    public void clearWidgets() {
        this.childCount = 0;
        // Nulls every slot, so the grown array is kept but holds no references.
        Arrays.fill(this.children, null);
    }

    @Override
    public void analyze(d_2 optimizer) {
    }

    @Override
    public void n(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.n(src, map);
        // Throws ClassCastException if src is not a ChildWidgetContainer.
        ChildWidgetContainer container = (ChildWidgetContainer)src;
        // The array is not cleared; re-adding overwrites from index 0, and a child absent from map
        // yields null, which addWidget skips, so the copy can end up shorter than the source.
        this.childCount = 0;

        for(int i = 0; i < container.childCount; ++i) {
            this.addWidget(map.get(container.children[i]));
        }

    }

    public void analyzeChildren(ArrayList<m_2> chains, int orientation, m_2 chain) {
        int i;
        // Every child goes to chain.a before any child reaches g_2.a.
        for(i = 0; i < this.childCount; ++i) {
            chain.a(this.children[i]);
        }

        for(i = 0; i < this.childCount; ++i) {
            g_2.a(this.children[i], orientation, chains, chain);
        }

    }

    /**
     * For orientation 0 returns the first child's S0 that is not -1, for orientation 1 the first
     * such T0; any other orientation, or no children, gives -1.
     */
    public int findPosition(int orientation) {
        for(int i = 0; i < this.childCount; ++i) {
            ConstraintWidget child = this.children[i];
            if (orientation == 0 && child.S0 != -1) {
                return child.S0;
            }

            if (orientation == 1 && child.T0 != -1) {
                return child.T0;
            }
        }

        return -1;
    }
}

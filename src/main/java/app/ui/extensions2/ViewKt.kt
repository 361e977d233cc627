/*
 * Setters that change one or two padding sides of a View, in pixels, while keeping the other sides
 * as they are.
 */
package app.ui.extensions2

import android.view.View

public fun View.setPaddingBottom(px: Int) {
   this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), px);
}

/**
 * Uses setPaddingRelative, so end maps to right in left-to-right layouts and to left in
 * right-to-left ones; setPaddingStart works the same way, while the other setters use absolute
 * left and right.
 */
public fun View.setPaddingEnd(px: Int) {
   this.setPaddingRelative(this.getPaddingStart(), this.getPaddingTop(), px, this.getPaddingBottom());
}

public fun View.setPaddingHorizontal(px: Int) {
   this.setPadding(px, this.getPaddingTop(), px, this.getPaddingBottom());
}

public fun View.setPaddingLeft(px: Int) {
   this.setPadding(px, this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
}

public fun View.setPaddingRight(px: Int) {
   this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), px, this.getPaddingBottom());
}

public fun View.setPaddingStart(px: Int) {
   this.setPaddingRelative(px, this.getPaddingTop(), this.getPaddingEnd(), this.getPaddingBottom());
}

public fun View.setPaddingTop(px: Int) {
   this.setPadding(this.getPaddingLeft(), px, this.getPaddingRight(), this.getPaddingBottom());
}

public fun View.setPaddingVertical(px: Int) {
   this.setPadding(this.getPaddingLeft(), px, this.getPaddingRight(), px);
}

package app.ui.extensions2

import android.content.res.Resources
import android.util.TypedValue

public fun Resources.dpToPx(dps: Int): Int {
   return TypedValue.applyDimension(1, dps.toFloat(), this.displayMetrics).toInt();
}

public fun Resources.getDimensionPx(res: Int): Int {
   val value: TypedValue = TypedValue();
   this.getValue(res, value, true);
   // Integer-typed values are returned as they are; everything else is resolved as a dimension.
   if (value.type < 16 || value.type > 31) {
      return value.getDimension(this.displayMetrics).toInt();
   } else {
      return value.data;
   }
}

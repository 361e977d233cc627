/*
 * Declares the shared row contract: each holder wraps a View and binds one string per position.
 */
package app.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(private val view : View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(data : String , position: Int, size:Int)
    abstract fun release()
    abstract fun clear()
}

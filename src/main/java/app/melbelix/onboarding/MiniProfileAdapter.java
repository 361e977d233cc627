/*
 * Empty abstract RecyclerView adapter; subclasses supply holders, binding and item count.
 */
package app.melbelix.onboarding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MiniProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

}

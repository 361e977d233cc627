/*
 * Holds the title, refine button and dot image views of one refine row, looked up once when the
 * holder is created so binding code can reuse them.
 */
package app.refine.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class RefineViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ImageButton refineButton;
    public ImageView dotImage;

    public RefineViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.layoutRefine_txtTitle);
        refineButton = itemView.findViewById(R.id.layouRefine_imgbtn_refine);
        dotImage = itemView.findViewById(R.id.layouRefine_imgDot);
    }
}

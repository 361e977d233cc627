/*
 * Delegate for the loading row: it claims any position whose entry is a LoadingItem, inflates the
 * default_loader layout for it and binds nothing.
 */
package app.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

import delegates.AdapterDelegate;

import java.util.List;

public class LoadingItemDelegate <T extends List> implements AdapterDelegate<T> {
    Context  context;
    public LoadingItemDelegate(Context context){
        this.context=context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.default_loader,parent,false);
        return new LoadingViewHolder(view);
    }

    @Override
    public int getItemViewType() {
        // The fixed view type number this delegate reports for every loading row.
        return 121;
    }

    @Override
    public boolean isForViewType(@NonNull T items, int position) {
        // get(position) runs on the raw list, so a position outside the list throws instead of
        // returning false.
        return items.get(position) instanceof LoadingItem;
    }

    @Override
    public void onBindViewHolder(@NonNull T items, int position, RecyclerView.ViewHolder holder) {

    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder{

        public LoadingViewHolder(View itemView) {
            super(itemView);

        }
    }
}

// Stand-in for the card-stack library's view (com.yuyakaido.android:card-stack-view), which no registry serves:
// the bindings' card stack, a RecyclerView that lays out its cards as its layout manager says.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

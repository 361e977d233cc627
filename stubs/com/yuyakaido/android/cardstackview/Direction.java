// Stand-in for the card-stack library's swipe direction (com.yuyakaido.android:card-stack-view), which no registry
// serves: the directions a card is dragged or swiped in.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}

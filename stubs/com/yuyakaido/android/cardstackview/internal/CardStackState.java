// Stand-in for the card-stack library's stack state (com.yuyakaido.android:card-stack-view), which no registry
// serves: the type that the app's CardStateProvider hands out; the app reads none of its members.
package com.yuyakaido.android.cardstackview.internal;

public class CardStackState {
}

// Stand-in for the Zoomy library's zoom listener (no registry serves Zoomy; its callers name it
// p8.h_2): a(view) is told when a pinch zoom on the view ends, b(view) when one starts.
package p8;

import android.view.View;

public interface h_2 {
    void a(View view);

    void b(View view);
}

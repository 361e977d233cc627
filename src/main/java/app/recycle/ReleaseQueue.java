/*
 * Defers release of Recyclable objects to the main looper and batches requests into a single
 * posted flush. Calls made off the UI thread release at once. enqueue and remove touch pending
 * only, while flushTask swaps pending with active under the lock and releases the batch outside
 * it.
 */
package app.recycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

class ReleaseQueue extends Recycler {
    private final Object lock = new Object();
    private ArrayList<Recyclable> active;
    private final Handler handler;
    private ArrayList<Recyclable> pending;

    private final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            synchronized(lock) {
                // Swapping lets new enqueues fill the emptied list while this batch is released
                // without holding the lock.
                final ArrayList<Recyclable> toRelease = active;
                active = pending;
                pending = toRelease;
            }

            final int size = active.size();
            for (int i = 0; i < size; i++) {
                active.get(i).release();
            }
            active.clear();
        }
    };

    public ReleaseQueue() {
        pending = new ArrayList<Recyclable>();
        active = new ArrayList<Recyclable>();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void remove(Recyclable recyclable) {
        synchronized(lock) {
            // Only pending is searched, so an object already swapped into active is still
            // released.
            pending.remove(recyclable);
        }
    }

    @Override
    public void enqueue(Recyclable recyclable) {
        if (!isOnUiThread()) {
            recyclable.release();
            return;
        }
        final boolean wasEmpty;
        synchronized(lock) {
            if (pending.contains(recyclable)) {
                return;
            }
            pending.add(recyclable);
            // Posting only when the list grows from empty to one gives one flush per batch:
            // enqueue A, then B, posts once, and that one flush releases both.
            wasEmpty = pending.size() == 1;
        }
        if (wasEmpty) {
            handler.post(flushTask);
        }
    }
}

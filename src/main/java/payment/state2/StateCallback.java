package payment.state2;

import androidx.annotation.NonNull;

/**
 * Receives each new state; the annotation tells implementers it is non-null.
 */
public interface StateCallback<StateT> {
    void onStateChanged(@NonNull StateT state);
}

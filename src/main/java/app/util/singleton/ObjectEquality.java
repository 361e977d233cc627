/*
 * Holds a null-tolerant equality helper and a serializable shared holder instance.
 */
package app.util.singleton;

import java.io.Serializable;

public class ObjectEquality {

    public static final SerializableHolder INSTANCE = new SerializableHolder();

    @Deprecated
    public static boolean equal(Object first, Object second) {
        // The reference check covers two nulls: equal(null, null) is true, while equal(null, x) is
        // false and never calls equals.
        if (first == second) {
            return true;
        }

        return first != null && second != null && first.equals(second);
    }

    public static class SerializableHolder implements Serializable {
        
        private static final long serialVersionUID = 7092611880189329093L;

        SerializableHolder() {
        }

        // Keeps the shared instance when deserialized.
        private Object readResolve() {
            return INSTANCE;
        }
    }
}

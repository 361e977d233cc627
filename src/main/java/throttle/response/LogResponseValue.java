/*
 * Immutable LogResponse that holds one wait time, with value equality, hashing and a readable
 * string.
 */
package throttle.response;

final class LogResponseValue extends LogResponse {
    LogResponseValue(long nextRequestWaitMillis) {
      this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    private final long nextRequestWaitMillis;

    @Override
    public long getNextRequestWaitMillis() {
      return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof LogResponse) {
        LogResponse that = (LogResponse) obj;
        // Compares against any LogResponse through its getter, not only against LogResponseValue.
        return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
      }
      return false;
    }

    @Override public int hashCode() {
      long h$ = 1L;
      h$ *= 1000003;
      // Folds the high and low 32 bits together. For 5, 1000003 ^ 5 gives 1000006, and the int
      // cast keeps the low 32 bits.
      h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
      return (int) h$;
    }

    @Override
    public String toString() {
      // For 5 this yields LogResponse{nextRequestWaitMillis=5}.
      return "LogResponse{"
          + "nextRequestWaitMillis=" + nextRequestWaitMillis
          + "}";
    }
  }

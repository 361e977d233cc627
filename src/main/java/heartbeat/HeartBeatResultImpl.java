/*
 * Backs HeartBeatResult by storing the two values after null checks and defining equals, hashCode
 * and toString over both of them.
 */
package heartbeat;

import java.util.List;

final class HeartBeatResultImpl extends HeartBeatResult {
  private final String userAgent;
  private final List<String> usedDates;

  HeartBeatResultImpl(String userAgent, List<String> usedDates) {
    // userAgent is checked first, so when both arguments are null the exception message names
    // userAgent.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    } else {
      this.userAgent = userAgent;
      if (usedDates == null) {
        throw new NullPointerException("Null usedDates");
      } else {
        // The caller's list is stored by reference, not copied. Later changes to it show through
        // getUsedDates, equals and hashCode.
        this.usedDates = usedDates;
      }
    }
  }

  @Override
  public List<String> getUsedDates() {
    return this.usedDates;
  }

  @Override
  public String getUserAgent() {
    return this.userAgent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof HeartBeatResult)) {
      return false;
    } else {
      HeartBeatResult that = (HeartBeatResult)o;
      return this.userAgent.equals(that.getUserAgent()) && this.usedDates.equals(that.getUsedDates());
    }
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, userAgent first. For example, h
    // becomes 1000003 after the first multiply, and a userAgent hash of 5 turns it into 1000006.
    // The second multiply overflows and wraps within int.
    int h = 1;
    h *= 1000003;
    h ^= this.userAgent.hashCode();
    h *= 1000003;
    h ^= this.usedDates.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Prints the fields in constructor order, with the list in its own toString form.
    return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
  }
}

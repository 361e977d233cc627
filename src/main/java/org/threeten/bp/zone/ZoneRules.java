/*
 * Defines the rules that are queried for offsets, transitions and daylight saving. Its nested
 * FixedRules answers every query from one stored o_2 value, whatever argument is passed. of()
 * wraps a given o_2 in a FixedRules, and the package-private constructor keeps subclasses within
 * org.threeten.bp.zone.
 */
package org.threeten.bp.zone;

import dw1.c_2;
import dw1.e_2;
import dw1.o_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class ZoneRules {

    /**
     * Creates a new FixedRules on every call; no instance is shared or cached.
     */
    public static ZoneRules of(o_2 offset) {
        ew1.d_2.i(offset, "offset");
        return new FixedRules(offset);
    }

    ZoneRules() {
    }

    public abstract o_2 getOffset(c_2 instant);

    public abstract d_2 getTransition(e_2 zonedDateTime2);

    public abstract List<o_2> getValidOffsets(e_2 zonedDateTime2);

    public abstract boolean isDaylightSavings(c_2 instant);

    public abstract boolean isFixedOffset();

    public abstract boolean isValidOffset(e_2 zonedDateTime2, o_2 zoneOffset);

    static final class FixedRules extends ZoneRules implements Serializable {
        /**
         * Kept fixed so serialized FixedRules stay readable; changing it makes previously
         * serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = -8733721350312276297L;
        private final o_2 offset;

        FixedRules(o_2 offset) {
            this.offset = offset;
        }

        @Override
        public boolean isFixedOffset() {
            return true;
        }

        @Override
        public o_2 getOffset(c_2 instant) {
            return this.offset;
        }

        @Override
        public List<o_2> getValidOffsets(e_2 zonedDateTime2) {
            // Collections.singletonList gives an immutable one-element list, so callers cannot add
            // or remove offsets.
            return Collections.singletonList(this.offset);
        }

        @Override
        public d_2 getTransition(e_2 zonedDateTime2) {
            // Returns null for any argument, so callers must handle a null transition.
            return null;
        }

        @Override
        public boolean isValidOffset(e_2 zonedDateTime2, o_2 zoneOffset) {
            // The date-time argument is ignored; only equality with the stored offset decides the
            // result.
            return this.offset.equals(zoneOffset);
        }

        @Override
        public boolean isDaylightSavings(c_2 instant) {
            return false;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj instanceof FixedRules) {
                return this.offset.equals(((FixedRules) obj).offset);
            }
            // An object that is not a FixedRules can still be equal if it is a b_2, reports
            // isFixedOffset() true, and gives an equal offset from getOffset(c_2.c).
            if (!(obj instanceof b_2)) {
                return false;
            }
            b_2 otherZoneRules = (b_2) obj;
            if (!(otherZoneRules.isFixedOffset() && this.offset.equals(otherZoneRules.getOffset(c_2.c)))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // With a = offset hash + 31, the left term a ^ 1 ^ 1 is a and the right term is a ^ 1,
            // so their XOR is 1 for every instance.
            return ((this.offset.hashCode() + 31) ^ 1 ^ 1) ^ ((this.offset.hashCode() + 31) ^ 1);
        }

        @Override
        public String toString() {
            return "FixedRules:" + this.offset;
        }
    }
}

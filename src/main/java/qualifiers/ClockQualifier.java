package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks a clock's reading (NanoClock, QualifiedClock). */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ClockQualifier {
}

/*
 * Declares a member-less marker annotation for parameters, methods and fields, shaped like
 * PrimaryQualifier.
 */
package app.di.qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface SecondaryQualifier {
}

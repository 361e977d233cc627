/*
 * Final KeySpecBuilder stage, reached once the key flags are set; build returns the KeySpec.
 */
package app.pgp;

public interface KeySpecFlagsStep{
  KeySpec build();
}

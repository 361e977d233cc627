/*
 * Declares accessors, on top of n0_2, that return a NetworkRequestMetric, an f_2 and an i_2, plus
 * three boolean queries.
 */
package bq;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.n0_2;

public interface a_2 extends n0_2 {
  NetworkRequestMetric i();

  f_2 k();

  boolean l();

  boolean m();

  boolean n();

  i_2 o();
}

// Stand-in for MoEngage in-app's self-handled campaign listener under the minified name lv.a_2 (no
// registry serves the MoEngage SDK). Which of lv.a_2/b_2/c_2 holds which callback is not told by the
// callers (OnDeckInAppHandler implements all three): this split is the stand-in's.
package lv;

public interface a_2 {
    void d(campaign.Campaign data);
}

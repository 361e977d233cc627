// Stand-in for MoEngage in-app's life-cycle listener under the minified name lv.c_2 (no registry
// serves the MoEngage SDK): `e` when a campaign is shown, `c` when it is dismissed.
package lv;

public interface c_2 {
    void c(mv.e_2 inAppData);

    void e(mv.e_2 inAppData);
}

// Stand-in for MoEngage in-app's click action listener under the minified name lv.b_2 (no registry
// serves the MoEngage SDK): `b` answers whether the app handled the click.
package lv;

public interface b_2 {
    boolean b(mv.c_2 clickData);
}

// Stand-in for MoEngage core's notification config under the minified name nr.m_2 that
// OnDeckRepositoryImpl builds (no registry serves the MoEngage SDK): small icon, large icon, colour
// and two switches, kept as given.
package nr;

public final class m_2 {
    public final int smallIcon;
    public final int largeIcon;
    public final int color;
    public final boolean showMultipleNotificationsInDrawer;
    public final boolean showLargeIcon;

    public m_2(int smallIcon, int largeIcon, int color, boolean showMultipleNotificationsInDrawer, boolean showLargeIcon) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.color = color;
        this.showMultipleNotificationsInDrawer = showMultipleNotificationsInDrawer;
        this.showLargeIcon = showLargeIcon;
    }
}

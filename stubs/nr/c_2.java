// Stand-in for MoEngage core's FCM config under the minified name nr.c_2 that OnDeckRepositoryImpl
// builds (no registry serves the MoEngage SDK): whether the SDK registers for an FCM token itself.
package nr;

public final class c_2 {
    public final boolean isRegistrationEnabled;

    public c_2(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}

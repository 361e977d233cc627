package androidx.databinding;

/**
 * The component that the data-binding compiler writes for the app. Every binding adapter in the app
 * is static, so it asks for no adapter instances and has no methods.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is a static method, so no adapter
 * instance is needed and the component declares no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component type the binding classes take; the app's binding adapters are all static, so it
 * has no getters.
 */
public interface DataBindingComponent {
}

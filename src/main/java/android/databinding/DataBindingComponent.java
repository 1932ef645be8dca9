package android.databinding;

/**
 * The component the bindings pass around; this app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

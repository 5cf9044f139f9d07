package androidx.databinding;

/**
 * The component interface that the data-binding plugin generates into every app. The app's
 * bindings call only static binding adapters, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}

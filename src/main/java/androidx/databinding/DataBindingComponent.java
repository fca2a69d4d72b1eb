package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates into the app: the app's layouts
 * use no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}

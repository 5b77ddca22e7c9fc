package androidx.databinding;

/**
 * The component interface the data binding build generates per app. It is empty here because
 * every binding adapter of this app is static, so no adapter instance has to be supplied.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Generated per app by the data binding compiler, with one getter for each class that holds
 * instance binding adapters; the runtime only refers to it. This app's adapters are all static, so
 * it has no getters.
 */
public interface DataBindingComponent {
}

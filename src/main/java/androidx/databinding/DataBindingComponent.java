/*
 * The binding-component type that DataBindingUtil and ViewDataBinding name (an app build
 * generates it). The app has no instance binding adapters, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

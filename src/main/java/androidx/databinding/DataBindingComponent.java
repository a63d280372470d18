// Stand-in for the interface the data binding compiler generates (not shipped by the library).
// The app has no binding adapters with instance methods, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

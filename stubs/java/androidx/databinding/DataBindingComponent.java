// Stand-in for the DataBindingComponent that the data-binding annotation processor generates in an
// app (no artifact ships it). The binding classes here use no binding adapters of their own, so it
// declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

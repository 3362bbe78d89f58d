// Stand-in for the data-binding runtime's component type (androidx.databinding, not served here).
package androidx.databinding;

public interface DataBindingComponent {
}

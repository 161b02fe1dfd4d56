package androidx.databinding;

/** The bindings' component type; the app's binding adapters are all static, so it has no members. */
public interface DataBindingComponent {
}

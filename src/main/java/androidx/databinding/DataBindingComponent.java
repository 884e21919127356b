package androidx.databinding;

/**
 * Holds a getter for each class with instance binding adapters; the app's layouts use none, so it
 * has no members.
 */
public interface DataBindingComponent {
}

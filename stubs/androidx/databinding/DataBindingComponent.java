/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the DataBinding compiler (not run here) generates for
 * the app. The app's binding adapters are static, so the component has no members; the generated
 * de.elvetra.databinding classes pass it through (DataBindingUtil.getDefaultComponent() is null).
 */
package androidx.databinding;

public interface DataBindingComponent {
}

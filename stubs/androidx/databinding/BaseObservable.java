/*
 * Stand-in for androidx.databinding.BaseObservable of androidx.databinding:databinding-runtime, which no registry here
 * serves: the base of ViewDataBinding, with the notifyPropertyChanged that the generated *BindingImpl setters call.
 * Nothing observes a binding, so there is no one to notify.
 */
package androidx.databinding;

public class BaseObservable {
    public void notifyPropertyChanged(int fieldId) {
    }
}

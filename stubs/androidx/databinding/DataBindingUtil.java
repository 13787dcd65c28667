/*
 * Stand-in for androidx.databinding.DataBindingUtil of androidx.databinding:databinding-runtime, which no registry
 * here serves: inflating and binding data-binding layouts through the app's generated de.elvetra.DataBinderMapperImpl,
 * which the DataBinding compiler's androidx.databinding.DataBinderMapperImpl would name (the stubs and the app compile
 * together). Every data-binding layout has one top-level view; the default component is null.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.elvetra.DataBinderMapperImpl;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding of a bound layout's root view (a ViewStubProxy binds the view that its stub inflates). */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return (T) ViewDataBinding.getBinding(root);
    }

    static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId);
        }
        // attached: the layout's top-level view is the parent's new child
        return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
    }
}

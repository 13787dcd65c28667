/*
 * Stand-in for androidx.databinding.DataBinderMapper of androidx.databinding:databinding-runtime, which no registry
 * here serves: the base of the generated de.elvetra.DataBinderMapperImpl, which DataBindingUtil consults to create the
 * *BindingImpl of a layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

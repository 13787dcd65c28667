/*
 * Stand-in for androidx.databinding.ViewStubProxy of androidx.databinding:databinding-runtime, which no registry here
 * serves: the field for a ViewStub in a generated *Binding. When the stub inflates, the inflated data-binding layout
 * gets its binding and the containing binding is rebound.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // Unlike the library, keeps neither stub nor inflated root and passes no inflate
                // listener on.
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                        stub.getLayoutResource());
                mContainingBinding.invalidateAll();
                mContainingBinding.forceExecuteBindings();
            }
        });
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}

/*
 * Concrete binding for the PIN screen: it maps twelve layout slots, wraps the included navigation
 * view in its own binding, and drives the download button from a handler and the PIN string. Each
 * setter records its value, sets a dirty bit under the lock and asks for a rebind. executeBindings
 * then asks the handler whether the PIN is valid and enables the button to match. A generated
 * click callback routes button taps to the handler with the PIN current at the moment of the tap.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PinActivityBindingImpl extends PinActivityBinding implements de.elvetra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 hold views with IDs but no expressions; slots 0 and 1 are the root drawer
        // and the download button, which the constructor un-tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.navigation, 2);
        sViewsWithIds.put(de.elvetra.R.id.toolbar, 3);
        sViewsWithIds.put(de.elvetra.R.id.hint, 4);
        sViewsWithIds.put(de.elvetra.R.id.pin_char_1, 5);
        sViewsWithIds.put(de.elvetra.R.id.pin_char_2, 6);
        sViewsWithIds.put(de.elvetra.R.id.pin_char_3, 7);
        sViewsWithIds.put(de.elvetra.R.id.pin_char_4, 8);
        sViewsWithIds.put(de.elvetra.R.id.pin_char_5, 9);
        sViewsWithIds.put(de.elvetra.R.id.pin_char_6, 10);
        sViewsWithIds.put(de.elvetra.R.id.warning, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the navigation view in slot 2 is turned into its own binding by
        // bind, or left null when that slot is empty.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , bindings[2] != null ? de.elvetra.databinding.DrawerNavigationBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.download.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.elvetra.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback (ID 1) is built, so the full-refresh pass it schedules has
        // a listener to attach to the download button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // Cast only: null is accepted, but a value that is not a String throws
            // ClassCastException.
            setPinCode((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setDownloadHandler((de.elvetra.ui.PinActivity.PinDownloadHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinCode(@Nullable java.lang.String PinCode) {
        this.mPinCode = PinCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDownloadHandler(@Nullable de.elvetra.ui.PinActivity.PinDownloadHandler DownloadHandler) {
        this.mDownloadHandler = DownloadHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pinCode = mPinCode;
        de.elvetra.ui.PinActivity.PinDownloadHandler downloadHandler = mDownloadHandler;

        boolean downloadHandlerIsPinCodeValidPinCode = false;
        // Any of the three bits triggers a fresh validity check; with no handler the result stays
        // false, so the button ends up disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            if (downloadHandler != null) {
                // read downloadHandler.isPinCodeValid(pinCode)
                downloadHandlerIsPinCodeValidPinCode = downloadHandler.isPinCodeValid(pinCode);
            }
        }

        // Example: after setPinCode alone the flags are 0x1, so 0x1 & 0x7 is nonzero and the
        // enabled state is recomputed, while 0x1 & 0x4 is zero and the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {
            this.download.setEnabled(downloadHandlerIsPinCodeValidPinCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full refresh; the callback reads the fields at click time, so later
            // setter calls need no re-attach.
            this.download.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because only callback 1 exists; the handler and PIN are read at tap
     * time, and a tap with no handler does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pinCode
        java.lang.String pinCode = mPinCode;
        // downloadHandler != null
        boolean downloadHandlerJavaLangObjectNull = false;
        // downloadHandler
        de.elvetra.ui.PinActivity.PinDownloadHandler downloadHandler = mDownloadHandler;

        downloadHandlerJavaLangObjectNull = (downloadHandler) != (null);
        if (downloadHandlerJavaLangObjectNull) {
            downloadHandler.onDownloadClicked(pinCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinCode
        flag 1 (0x2L): downloadHandler
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the home layout. It locates 17 views, hands them to the base class, and
 * observes nothing. Because the layout has no expressions, its rebind cycle only sets and clears a
 * single dirty bit. The navigation include is bound separately through
 * DrawerNavigationBinding.bind when its view is present.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No tracked includes. Ids fill slots 1 through 16, and slot 0 is the root DrawerLayout,
        // which mapBindings records from root itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elvetra.R.id.navigation, 1);
        sViewsWithIds.put(de.elvetra.R.id.coordinator, 2);
        sViewsWithIds.put(de.elvetra.R.id.app_bar_layout, 3);
        sViewsWithIds.put(de.elvetra.R.id.toolbar, 4);
        sViewsWithIds.put(de.elvetra.R.id.content_frame, 5);
        sViewsWithIds.put(de.elvetra.R.id.search, 6);
        sViewsWithIds.put(de.elvetra.R.id.search_label, 7);
        sViewsWithIds.put(de.elvetra.R.id.search_fab, 8);
        sViewsWithIds.put(de.elvetra.R.id.pin, 9);
        sViewsWithIds.put(de.elvetra.R.id.pin_label, 10);
        sViewsWithIds.put(de.elvetra.R.id.pin_fab, 11);
        sViewsWithIds.put(de.elvetra.R.id.scanner, 12);
        sViewsWithIds.put(de.elvetra.R.id.scanner_label, 13);
        sViewsWithIds.put(de.elvetra.R.id.scanner_fab, 14);
        sViewsWithIds.put(de.elvetra.R.id.fab, 15);
        sViewsWithIds.put(de.elvetra.R.id.fab_text, 16);
    }

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so onFieldChange is never needed. The navigation slot is
        // bound only when the view exists; otherwise the field is null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (bindings[1] != null) ? de.elvetra.databinding.DrawerNavigationBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the root's layout tag once it is held in drawerLayout.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidate and the next pass, since executeBindings clears the one
        // bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: the argument is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are written. Clearing the flags only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the learn-unit details layout. A static table assigns each view with an id
 * to an array slot, mapBindings walks the root view and fills a 22-slot array, and the private
 * constructor casts each slot into the matching superclass field. A single dirty-flag word,
 * guarded by synchronizing on this, records whether a rebind is pending. No variables or observed
 * fields are bound, so a rebind only clears that word.
 */
package de.elvetra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

@SuppressWarnings("unchecked")
public class LearnUnitDetailsActivityBindingImpl extends LearnUnitDetailsActivityBinding  {

    /**
     * Null, so no slot is filled through included-layout entries; the navigation slot is instead
     * wrapped in its own binding inside the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to an array slot. Slot 0 is reserved for the root DrawerLayout, so ids
        // start at 1, and the highest slot, bottom_panel at 21, gives the array size of 22 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.format_icon, 7);
        sViewsWithIds.put(R.id.category_icon, 8);
        sViewsWithIds.put(R.id.organization_icon, 9);
        sViewsWithIds.put(R.id.responsible_icon, 10);
        sViewsWithIds.put(R.id.format_label, 11);
        sViewsWithIds.put(R.id.category_label, 12);
        sViewsWithIds.put(R.id.responsible_label, 13);
        sViewsWithIds.put(R.id.organization_label, 14);
        sViewsWithIds.put(R.id.lock_icon, 15);
        sViewsWithIds.put(R.id.lock_label, 16);
        sViewsWithIds.put(R.id.lock_group, 17);
        sViewsWithIds.put(R.id.alexa_icon, 18);
        sViewsWithIds.put(R.id.alexa_label, 19);
        sViewsWithIds.put(R.id.alexa_group, 20);
        sViewsWithIds.put(R.id.bottom_panel, 21);
    }

    public LearnUnitDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LearnUnitDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the table above: alexa_group was put at 20, so bindings[20]
        // becomes alexaGroup. Slot 1 holds the navigation root view and becomes a
        // DrawerNavigationBinding, or null if that view was not found.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , bindings[1] != null ? de.elvetra.databinding.DrawerNavigationBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the root's layout tag and then tagging the root with this binding lets
        // DataBindingUtil.getBinding on the root return this instance.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from variables, so executing only resets the dirty word, and
     * hasPendingBindings then reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

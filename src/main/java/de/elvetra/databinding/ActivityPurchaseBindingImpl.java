/*
 * Concrete binding for activity_purchase. The constructor maps the inflated tree into 25 slots,
 * with slot 0 as the root and 24 id-bearing views in slots 1 to 24. It casts each slot to its
 * field type in the parent's alphabetical parameter order, then marks itself dirty. The layout has
 * no variables or observed fields, so a rebind pass only clears the dirty flag and touches no
 * view.
 */
package de.elvetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order; for example purchase_subtitle maps to 2 and
        // progress_circle to 24, while 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.purchase_subtitle, 2);
        sViewsWithIds.put(R.id.bundle, 3);
        sViewsWithIds.put(R.id.bundle_container, 4);
        sViewsWithIds.put(R.id.bundle_label, 5);
        sViewsWithIds.put(R.id.bundle_sale, 6);
        sViewsWithIds.put(R.id.bundle_list, 7);
        sViewsWithIds.put(R.id.bundle_shadow, 8);
        sViewsWithIds.put(R.id.bundle_discount, 9);
        sViewsWithIds.put(R.id.bundle_buy_label, 10);
        sViewsWithIds.put(R.id.bundle_buy_price, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.selected_course_card, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.category_icon, 15);
        sViewsWithIds.put(R.id.billing_icon, 16);
        sViewsWithIds.put(R.id.info_icon, 17);
        sViewsWithIds.put(R.id.category, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.info_quiz, 20);
        sViewsWithIds.put(R.id.buy_button, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.circle_group, 23);
        sViewsWithIds.put(R.id.progress_circle, 24);
    }

    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids above; the count must match the highest slot plus
        // one, or mapBindings would have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is alphabetical by field: billingIcon comes first and reads slot 16, and
        // coordinator reads slot 0, which is the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (de.elvetra.quiz.view.ProgressCircleView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The coordinator is the root in slot 0; its tag is cleared, and setRootTag then records
        // this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule a binding pass, which ends in
        // executeBindings.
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
        // No variables exist, so nothing is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to data, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten to 1 by the constructor's invalidateAll, which runs
     * after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

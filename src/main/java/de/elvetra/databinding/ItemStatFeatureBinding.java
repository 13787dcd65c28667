/*
 * Abstract data binding for the item_stat_feature layout that holds four view fields plus three
 * bindable variables: an int label, a String value and an int icon. The getters read the protected
 * fields directly. The setters are abstract, so the subclass decides how a new value is stored.
 * The inflate and bind overloads fill in the default component and delegate to ViewDataBinding
 * with the layout ID.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.elvetra.R;

public abstract class ItemStatFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statFeatureIcon;
    @NonNull
    public final TextView statFeatureLabel;
    @NonNull
    public final TextView statFeatureValue;
    @NonNull
    public final View topDivider;
    /**
     * mLabel and mIcon are primitive ints, so a label or icon that was never set reads as 0, not
     * null.
     */
    @Bindable
    protected int mLabel;
    /**
     * mValue stays null until setValue assigns it.
     */
    @Bindable
    protected String mValue;
    @Bindable
    protected int mIcon;

    protected ItemStatFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView statFeatureIcon, TextView statFeatureLabel, TextView statFeatureValue,
                                     View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statFeatureIcon = statFeatureIcon;
        this.statFeatureLabel = statFeatureLabel;
        this.statFeatureValue = statFeatureValue;
        this.topDivider = topDivider;
    }

    public static ItemStatFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatFeatureBinding>inflateInternal(inflater, R.layout.item_stat_feature, root, attachToRoot, component);
    }

    public static ItemStatFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStatFeatureBinding>inflateInternal(inflater, R.layout.item_stat_feature, null, false, component);
    }

    public static ItemStatFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatFeatureBinding) bind(component, view, R.layout.item_stat_feature);
    }

    /**
     * Returns the stored int unchanged, or 0 before any setLabel call.
     */
    public int getLabel() {
        return mLabel;
    }

    /**
     * The subclass's setVariable routes its label ID here after unboxing the value.
     */
    public abstract void setLabel(int label);

    public String getValue() {
        return mValue;
    }

    /**
     * Accepts null, which leaves getValue returning null.
     */
    public abstract void setValue(@Nullable String value);

    public int getIcon() {
        return mIcon;
    }

    public abstract void setIcon(int ic);
}

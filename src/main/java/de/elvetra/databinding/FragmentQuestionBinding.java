/*
 * Exposes the two FrameLayout containers of the question screen layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The non-deprecated
 * overloads fill in the default binding component from DataBindingUtil and delegate to the
 * deprecated ones. Those call the ViewDataBinding helpers with the fragment_question id and cast
 * the result to this type, so the object returned is always an instance of a concrete subclass.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuestionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentQuestionAnswers;

    @NonNull
    public final FrameLayout fragmentQuestionDesc;

    protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout fragmentQuestionAnswers, FrameLayout fragmentQuestionDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both containers are final and assigned once, so a binding stays tied to the views it was
        // built with for its whole life.
        this.fragmentQuestionAnswers = fragmentQuestionAnswers;
        this.fragmentQuestionDesc = fragmentQuestionDesc;
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param component Deprecated, use {@code inflate(inflater, root, attachToRoot)} instead
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be the parent that receives the inflated hierarchy.
        return (FragmentQuestionBinding)inflateInternal(inflater, de.elvetra.R.layout.fragment_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param component Deprecated, use {@code inflate(inflater)} instead
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns a hierarchy that is not attached anywhere, so the caller
        // must add the root to a parent itself.
        return (FragmentQuestionBinding)inflateInternal(inflater, de.elvetra.R.layout.fragment_question, null, false, component);
    }

    public static FragmentQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     * @param component Deprecated, use {@code bind(view)} instead
     */
    @Deprecated
    public static FragmentQuestionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from fragment_question for this cast to succeed.
        return (FragmentQuestionBinding)bind(component, view, de.elvetra.R.layout.fragment_question);
    }
}

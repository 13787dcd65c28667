/*
 * Gives typed access to the five views of the question description layout: two text views for the
 * title and the description, a scroll view, and two image views, one of them named favorite.
 * Callers obtain an instance only through the static inflate or bind factories, because the
 * constructor is protected and the class is abstract. Each shorter overload supplies the default
 * component from DataBindingUtil and forwards to the deprecated overload, which asks
 * ViewDataBinding to inflate or bind fragment_question_description and casts the result.
 */
package de.elvetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuestionDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final ScrollView descriptionContent;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView quizTitle;

    protected FragmentQuestionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView description, ScrollView descriptionContent, ImageView favorite, ImageView image,
                                                 TextView quizTitle) {
        // The superclass receives the component, root and field count, and this class only stores
        // the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.descriptionContent = descriptionContent;
        this.favorite = favorite;
        this.image = image;
        this.quizTitle = quizTitle;
    }

    @NonNull
    public static FragmentQuestionDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating into root with attachToRoot false still uses root for layout parameters but
        // leaves it unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param component Deprecated, use {@code inflate(inflater, root, attachToRoot)} instead
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so the cast depends on the layout id matching
        // this class.
        return (FragmentQuestionDescriptionBinding)inflateInternal(inflater, de.elvetra.R.layout.fragment_question_description, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuestionDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param component Deprecated, use {@code inflate(inflater)} instead
     */
    @NonNull
    @Deprecated
    public static FragmentQuestionDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the returned root carries no layout parameters from a container
        // until a caller attaches it.
        return (FragmentQuestionDescriptionBinding)inflateInternal(inflater, de.elvetra.R.layout.fragment_question_description, null, false, component);
    }

    public static FragmentQuestionDescriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     * @param component Deprecated, use {@code bind(view)} instead
     */
    @Deprecated
    public static FragmentQuestionDescriptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binding a view that was not inflated from fragment_question_description makes this cast
        // fail.
        return (FragmentQuestionDescriptionBinding)bind(component, view, de.elvetra.R.layout.fragment_question_description);
    }
}

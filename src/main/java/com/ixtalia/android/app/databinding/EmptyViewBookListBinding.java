/*
 * Binds the empty_view_book_list layout, a RelativeLayout root that contains an RTextView and a
 * hint TextView. Inflation runs through bind, which casts the root, looks up the two children by
 * id and throws a NullPointerException naming the first one absent.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RTextView;

public final class EmptyViewBookListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Obtained without any id lookup, so the layout needs no child with a container id. It always
     * refers to the same object as rootView.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RTextView tvGoBook;

    @NonNull
    public final TextView tvHint;

    public EmptyViewBookListBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull RTextView tvGoBook,
            @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.container = container;
        this.tvGoBook = tvGoBook;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached and added to parent below only on request. parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.empty_view_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBookListBinding bind(@NonNull View rootView) {
        // The root layout also serves as the container view.
        RelativeLayout container = (RelativeLayout) rootView;
        // The cast just above runs before any lookup, so a root that is not a RelativeLayout fails
        // with ClassCastException even when both children exist.
        int id;
        missingId: {
            id = R.id.tv_go_book;
            RTextView tvGoBook = ViewBindings.findChildViewById(rootView, id);
            if (tvGoBook == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail at this
            // point.
            return new EmptyViewBookListBinding((RelativeLayout) rootView, container, tvGoBook,
                    tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

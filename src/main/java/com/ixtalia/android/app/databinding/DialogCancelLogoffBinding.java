/*
 * Gives typed, final references to the close image and the four text views of the
 * dialog_cancel_logoff layout, whose root is a ConstraintLayout. Both inflate overloads build the
 * view tree and pass it to bind, and callers that already hold a tree call bind directly. bind
 * finds every child by id and constructs the binding only when all five exist; otherwise it
 * throws. getRoot returns the same root that bind received.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;

public final class DialogCancelLogoffBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogCancelLogoffBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSave,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelLogoffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root LayoutParams of the parent's
        // type, but attaching is left to the addView call below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_cancel_logoff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelLogoffBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id it
        // searched for, so the exception names the first missing view in field order. For example,
        // if only tv_save were absent, the first three lookups would succeed and the message would
        // name tv_save.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only when all five views exist. A root that is not a
            // ConstraintLayout then fails here with ClassCastException rather than with the
            // missing-view message.
            return new DialogCancelLogoffBinding((ConstraintLayout) rootView, ivClose, tvCancel,
                    tvContent, tvSave, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

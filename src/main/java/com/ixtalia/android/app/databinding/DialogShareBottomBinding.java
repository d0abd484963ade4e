/*
 * Collects the two images, the RLinearLayout named ll and the RecyclerView of the
 * dialog_share_bottom layout under its ConstraintLayout root. Inflation always goes through bind,
 * which looks up the four children in a fixed order. It either builds the holder or throws a
 * NullPointerException naming the first absent id. The fields are final, so one instance stays
 * tied to a single view tree.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Binding for dialog_share_bottom.
 */
public final class DialogShareBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final RLinearLayout ll;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogShareBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack, @NonNull ImageView imgCover,
            @NonNull RLinearLayout ll, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgCover = imgCover;
        this.ll = ll;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent supplied, the root receives LayoutParams suited to that parent even though
        // it is not attached yet. With the single-argument overload, parent is null and no such
        // params are made.
        View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBottomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order img_back, img_cover, ll, recyclerView. If img_cover were
        // missing, for instance, id would still equal R.id.img_cover when the block is exited, and
        // that is the name reported.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.ll;
            RLinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DialogShareBottomBinding((ConstraintLayout) rootView, imgBack, imgCover,
                    ll, recyclerView);
        }
        // Resolving the id through the root's Resources gives the full resource name rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_trial_bottom layout, an RConstraintLayout root, to fifteen final child fields:
 * three ImageViews, one LinearLayout, one RTextView and ten TextViews. Callers inflate through
 * either overload or pass an existing tree to bind. In every path bind performs one id lookup per
 * field, in the order of the constructor's parameter list, and builds the holder only after all
 * fifteen succeed. A single missing child stops the sequence and raises a NullPointerException
 * naming that child's resource, so later children are never looked up.
 */
package com.ixtalia.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtalia.android.app.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogTrialBottomBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to RConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final ImageView imgTrial1;

    @NonNull
    public final ImageView imgTrial2;

    @NonNull
    public final ImageView imgTrial3;

    @NonNull
    public final LinearLayout llClickHere;

    @NonNull
    public final TextView tvAlready;

    @NonNull
    public final TextView tvClickHere;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final RTextView tvStartTrial;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToLogin;

    @NonNull
    public final TextView tvTrial1;

    @NonNull
    public final TextView tvTrial2;

    @NonNull
    public final TextView tvTrial3;

    @NonNull
    public final TextView tvTrialHint;

    @NonNull
    public final TextView tvTrialHintRead;

    public DialogTrialBottomBinding(@NonNull RConstraintLayout rootView,
            @NonNull ImageView imgTrial1, @NonNull ImageView imgTrial2,
            @NonNull ImageView imgTrial3, @NonNull LinearLayout llClickHere,
            @NonNull TextView tvAlready, @NonNull TextView tvClickHere, @NonNull TextView tvLine,
            @NonNull RTextView tvStartTrial, @NonNull TextView tvTitle,
            @NonNull TextView tvToLogin, @NonNull TextView tvTrial1, @NonNull TextView tvTrial2,
            @NonNull TextView tvTrial3, @NonNull TextView tvTrialHint,
            @NonNull TextView tvTrialHintRead) {
        this.rootView = rootView;
        this.imgTrial1 = imgTrial1;
        this.imgTrial2 = imgTrial2;
        this.imgTrial3 = imgTrial3;
        this.llClickHere = llClickHere;
        this.tvAlready = tvAlready;
        this.tvClickHere = tvClickHere;
        this.tvLine = tvLine;
        this.tvStartTrial = tvStartTrial;
        this.tvTitle = tvTitle;
        this.tvToLogin = tvToLogin;
        this.tvTrial1 = tvTrial1;
        this.tvTrial2 = tvTrial2;
        this.tvTrial3 = tvTrial3;
        this.tvTrialHint = tvTrialHint;
        this.tvTrialHintRead = tvTrialHintRead;
    }

    /**
     * Narrows the ViewBinding return type to RConstraintLayout, so callers get the concrete root
     * class without a cast.
     */
    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrialBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root gets no
        // LayoutParams derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrialBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only through addView below, after inflation. A true attachToParent
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_trial_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrialBottomBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup under way, so a break reports the first missing
        // child in field order. For example, if tv_title and tv_trial2 were both absent, the eight
        // lookups before tv_title would succeed, the ninth would break out, and only tv_title
        // would be named.
        missingId: {
            id = R.id.img_trial1;
            ImageView imgTrial1 = ViewBindings.findChildViewById(rootView, id);
            if (imgTrial1 == null) {
                break missingId;
            }

            id = R.id.img_trial2;
            ImageView imgTrial2 = ViewBindings.findChildViewById(rootView, id);
            if (imgTrial2 == null) {
                break missingId;
            }

            id = R.id.img_trial3;
            ImageView imgTrial3 = ViewBindings.findChildViewById(rootView, id);
            if (imgTrial3 == null) {
                break missingId;
            }

            id = R.id.ll_click_here;
            // Declared as LinearLayout, so any LinearLayout subclass under this id is accepted
            // too.
            LinearLayout llClickHere = ViewBindings.findChildViewById(rootView, id);
            if (llClickHere == null) {
                break missingId;
            }

            id = R.id.tv_already;
            TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
            if (tvAlready == null) {
                break missingId;
            }

            id = R.id.tv_click_here;
            TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
            if (tvClickHere == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_start_trial;
            // The generic return is cast to RTextView at this assignment. A view with this id that
            // is of another class therefore throws ClassCastException rather than reaching the
            // null check.
            RTextView tvStartTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTrial == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_to_login;
            TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvToLogin == null) {
                break missingId;
            }

            id = R.id.tv_trial1;
            TextView tvTrial1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTrial1 == null) {
                break missingId;
            }

            id = R.id.tv_trial2;
            TextView tvTrial2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTrial2 == null) {
                break missingId;
            }

            id = R.id.tv_trial3;
            TextView tvTrial3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTrial3 == null) {
                break missingId;
            }

            id = R.id.tv_trial_hint;
            TextView tvTrialHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialHint == null) {
                break missingId;
            }

            id = R.id.tv_trial_hint_read;
            TextView tvTrialHintRead = ViewBindings.findChildViewById(rootView, id);
            if (tvTrialHintRead == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view. The root cast is checked
            // here, after the lookups.
            return new DialogTrialBottomBinding((RConstraintLayout) rootView, imgTrial1, imgTrial2,
                    imgTrial3, llClickHere, tvAlready, tvClickHere, tvLine, tvStartTrial, tvTitle,
                    tvToLogin, tvTrial1, tvTrial2, tvTrial3, tvTrialHint, tvTrialHintRead);
        }
        // The numeric id is turned into its full resource name through the root's Resources, so
        // the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

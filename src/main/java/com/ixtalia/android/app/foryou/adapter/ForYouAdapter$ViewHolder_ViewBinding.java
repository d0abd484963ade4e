/*
 * Looks up each view of a book row by id and stores it in the matching field of the given holder,
 * then clears those fields again on unbind. The constructor fills all eleven fields in one pass,
 * and findRequiredViewAsType throws if a view is missing or has the wrong type. unbind can run
 * only once, because it drops its holder reference before it clears the fields.
 */
package com.ixtalia.android.app.foryou.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtalia.android.app.R;

public class ForYouAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    public ForYouAdapter.ViewHolder holder;

    @UiThread
    public ForYouAdapter$ViewHolder_ViewBinding(ForYouAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // The text argument names the field in the error message thrown when the id is absent from
        // the view or is bound to a different class.
        viewHolder.tvLine = Utils.findRequiredViewAsType(view, R.id.tv_line, "field 'tvLine'", TextView.class);
        viewHolder.imgCover = Utils.findRequiredViewAsType(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
        viewHolder.imgStar1 = Utils.findRequiredViewAsType(view, R.id.img_star1, "field 'imgStar1'", ImageView.class);
        viewHolder.imgStar2 = Utils.findRequiredViewAsType(view, R.id.img_star2, "field 'imgStar2'", ImageView.class);
        viewHolder.imgStar3 = Utils.findRequiredViewAsType(view, R.id.img_star3, "field 'imgStar3'", ImageView.class);
        viewHolder.imgStar4 = Utils.findRequiredViewAsType(view, R.id.img_star4, "field 'imgStar4'", ImageView.class);
        viewHolder.imgStar5 = Utils.findRequiredViewAsType(view, R.id.img_star5, "field 'imgStar5'", ImageView.class);
        viewHolder.tvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tvScore'", TextView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvSubName = Utils.findRequiredViewAsType(view, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
        viewHolder.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForYouAdapter.ViewHolder viewHolder = this.holder;
        // A second call to unbind fails here instead of doing nothing.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so this binding keeps no hold on
        // the holder once the views are released.
        this.holder = null;
        viewHolder.tvLine = null;
        viewHolder.imgCover = null;
        viewHolder.imgStar1 = null;
        viewHolder.imgStar2 = null;
        viewHolder.imgStar3 = null;
        viewHolder.imgStar4 = null;
        viewHolder.imgStar5 = null;
        viewHolder.tvScore = null;
        viewHolder.tvName = null;
        viewHolder.tvSubName = null;
        viewHolder.tvAuthor = null;
    }
}

/*
 * Builds AboutUsItemView from a hand-made attribute set and checks that each custom attribute
 * reaches its child view. left_title goes to tv_text and right_title to tv_right_text. right_icon
 * becomes the drawable of iv_icon, and has_arrow set to false hides iv_arrow as GONE.
 */
package com.ixtalia.android.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalia.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutUsItemViewTest {

    @Test
    public void showsTextsAndIconAndHidesArrowWhenTold() {
        // The values are plain strings: "@drawable/ic_star" is resolved as a resource reference
        // and "false" as a boolean. The checks follow construction directly, so the view applies
        // these attributes in its constructor.
        AboutUsItemView item = new AboutUsItemView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.left_title, "Version")
                        .addAttribute(R.attr.right_title, "1.0.0")
                        .addAttribute(R.attr.right_icon, "@drawable/ic_star")
                        .addAttribute(R.attr.has_arrow, "false")
                        .build());

        assertEquals("Version", ((TextView) item.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("1.0.0", ((TextView) item.findViewById(R.id.tv_right_text)).getText().toString());
        assertNotNull(((ImageView) item.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals(View.GONE, item.findViewById(R.id.iv_arrow).getVisibility());
    }
}

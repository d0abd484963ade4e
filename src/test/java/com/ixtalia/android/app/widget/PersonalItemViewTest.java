/*
 * Builds PersonalItemView from a hand-made attribute set and checks where each attribute lands.
 * title goes to tv_text, icon becomes the drawable of iv_icon, and has_line set to false hides
 * v_line as GONE.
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
public class PersonalItemViewTest {

    @Test
    public void showsTitleAndIconAndHidesLineWhenTold() {
        // The checks follow construction directly, so the view reads and applies these attributes
        // in its constructor.
        PersonalItemView item = new PersonalItemView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.title, "Feedback")
                        .addAttribute(R.attr.icon, "@drawable/ic_star")
                        .addAttribute(R.attr.has_line, "false")
                        .build());

        assertEquals("Feedback", ((TextView) item.findViewById(R.id.tv_text)).getText().toString());
        assertNotNull(((ImageView) item.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals(View.GONE, item.findViewById(R.id.v_line).getVisibility());
    }
}

/*
 * Checks the featured shop's buy dialog in the "more" mode, where a count must be typed. An empty
 * count only raises a toast and leaves the dialog open. A typed count is echoed in a toast,
 * confirms once and closes the dialog.
 */
package com.lc.harbhmore.group;

import android.app.Activity;
import android.widget.EditText;

import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.NewCollageShopDialog;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The featured shop's buy dialog: one, or a typed count, which may not be left empty. */
@RunWith(RobolectricTestRunner.class)
public class NewCollageShopDialogTest {

    @Test
    public void aCountMustBeTypedForSeveral() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous subclass below count onAffirm calls, because a
        // plain local int could not be changed from inside it.
        final int[] affirmed = {0};
        NewCollageShopDialog dialog = new NewCollageShopDialog(activity, "") {
            @Override
            public void onAffirm() {
                affirmed[0]++;
            }
        };
        dialog.show();
        // Tapping more_btn first switches the dialog to a typed count. The affirm tap that
        // follows, with num_edit still empty, is the case that must be refused.
        Tour.tap(dialog.findViewById(R.id.more_btn));
        Tour.tap(dialog.findViewById(R.id.affirm_iv_bg));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertEquals(0, affirmed[0]);
        // The refusal must not close the dialog, so the same instance can take the count below.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.num_edit)).setText("3");
        Tour.tap(dialog.findViewById(R.id.affirm_iv_bg));
        // With "3" typed, the latest toast holds just the count, onAffirm has run exactly once
        // (affirmed goes from 0 to 1) and the dialog has dismissed itself.
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        assertEquals(1, affirmed[0]);
        assertFalse(dialog.isShowing());
    }
}

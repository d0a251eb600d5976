/*
 * Builds a ServiceTagDialog on a plain Activity with two TagEntity values, shows it, checks that
 * it lists each tag's name then its content followed by the close text, and checks that tapping
 * the view with id tv dismisses it.
 */
package com.lc.harbhmore.goods;

import android.app.Activity;
import android.app.Dialog;

import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.ServiceTagDialog;
import com.lc.harbhmore.entity.TagEntity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The goods' service tags dialog, which nothing in the first commit opens: built with two tags, shown, closed. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTagDialogTest {

    static TagEntity tag(String name, String content) {
        // Sets the public name and content fields directly.
        TagEntity tag = new TagEntity();
        tag.name = name;
        tag.content = content;
        return tag;
    }

    @Test
    public void listsItsTagsAndClosesOn关闭() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ServiceTagDialog(activity, Arrays.asList(tag("正品保证", "假一赔十"), tag("七天无理由", "签收后七天可退"))).show();
        Dialog dialog = Tour.dialog();
        Tour.idleFor(100);
        // Texts come in list order, each tag's name before its content, and the close text comes
        // last.
        assertEquals("[正品保证, 假一赔十, 七天无理由, 签收后七天可退, 关闭]", Tour.texts(dialog.getWindow().getDecorView()).toString());
        Tour.tap(dialog.findViewById(R.id.tv));
        assertFalse(dialog.isShowing());
    }
}

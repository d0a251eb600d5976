/*
 * Checks the delivery time picker. Constructing TcsdDialog on a bare activity is enough to bring
 * up a picker dialog. The test reads that dialog's two wheels: sixteen date entries, and time-slot
 * entries beside them.
 */
package com.lc.harbhmore.group;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListAdapter;

import com.contrarywind.view.WheelView;
import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.TcsdDialog;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The delivery time picker: built, it shows its sixteen dates, each with its time slot. */
@RunWith(RobolectricTestRunner.class)
public class TcsdDialogTest {

    @Test
    public void showsTheDatesAndTimeSlots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The instance is not kept, because the test expects the constructor itself to show the
        // picker, which Tour.dialog() then returns.
        new TcsdDialog(activity);
        Dialog picker = Tour.dialog();
        // options1 is the date wheel and options2 the slot wheel. Only their adapters are read, so
        // the wheels need no scrolling or layout.
        ListAdapter dates = ((WheelView) picker.findViewById(R.id.options1)).getAdapter();
        ListAdapter slots = ((WheelView) picker.findViewById(R.id.options2)).getAdapter();
        assertEquals(16, dates.getCount());
        assertEquals("今天2018-06-18|周二", dates.getItem(0).toString());
        assertEquals("16:30-17:00", slots.getItem(0).toString());
    }
}

/*
 * Checks the information list and one entry under Robolectric. Row i, clicked with the timer at
 * "false" and again at "true", must start AfterInfoActivity with "details" set to "info_" plus i,
 * but not before 150 ms of looper time have passed. The entry screen must take its title and text
 * from the resources that key names.
 */
package com.selrovan.bloodgroup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    private static final int[] ROWS = {
            R.id.li_0, R.id.li_1, R.id.li_2, R.id.li_3, R.id.li_4, R.id.li_5, R.id.li_6,
    };

    @Test
    public void eachRowOpensItsEntryAfter150Ms() {
        GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();
        InformationActivity list = Robolectric.buildActivity(InformationActivity.class).setup().get();
        for (int row = 0; row < ROWS.length; row++) {
            // "false": straight to the entry; "true": through the interstitial and its close.
            for (String timer : new String[] {"false", "true"}) {
                app.setTimer(timer);
                list.findViewById(ROWS[row]).performClick();
                // At 149 ms nothing may have started yet, even after any ad close posted by show()
                // has run; one more millisecond, reaching 150, must bring the start.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(149));
                assertNull(shadowOf(list).getNextStartedActivity());
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
                Intent next = shadowOf(list).getNextStartedActivity();
                assertEquals(AfterInfoActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("info_" + row, next.getStringExtra("details"));
            }
        }
    }

    @Test
    public void entryScreenShowsTheEntryItsKeyNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterInfoActivity.class)
                .putExtra("details", "info_2");
        AfterInfoActivity entry = Robolectric.buildActivity(AfterInfoActivity.class, intent).setup().get();
        // For "info_2" the title comes from the resource "info_2_title", which must read "The Rh
        // factor".
        assertEquals("The Rh factor", entry.getTitle().toString());
        assertTrue(((TextView) entry.findViewById(R.id.info_text)).getText().toString()
                .startsWith("Red cells that carry the RhD antigen"));
    }
}

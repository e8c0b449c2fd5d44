/*
 * Checks the blood-type grid and the details screen under Robolectric. Each of the eight images is
 * clicked once with the app's timer at "false" and once at "true", and each click must start its
 * expected screen with its expected "key_blood". Each details screen must show text that starts
 * with its type's name on a line of its own.
 */
package com.selrovan.bloodgroup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BloodTypeTest {

    /** Each image, the screen it opens and, for AfterBloodTypeActivity, its "key_blood". */
    private static final Object[][] TARGETS = {
            {R.id.img_a_minus, AfterBloodTypeActivity.class, "bg_1"},
            {R.id.img_a_plus, AfterBloodTypeActivity.class, "bg_2"},
            {R.id.img_b_minus, AfterBloodTypeActivity.class, "bg_3"},
            {R.id.img_b_plus, AfterBloodTypeActivity.class, "bg_4"},
            {R.id.img_o_minus, OMinusActivity.class, null},
            {R.id.img_o_plus, AfterBloodTypeActivity.class, "bg_6"},
            {R.id.img_ab_minus, AfterBloodTypeActivity.class, "bg_7"},
            {R.id.img_ab_plus, ABplusActivity.class, null},
    };

    @Test
    public void eachTypeOpensItsScreenWithItsKey() {
        GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();
        BloodTypeActivity grid = Robolectric.buildActivity(BloodTypeActivity.class).setup().get();
        // The rows for O− and AB+ hold null because those screens get their key from their own
        // key() override, so no extra is checked for them.
        for (Object[] target : TARGETS) {
            // "false": straight to the screen; "true": through the interstitial and its close.
            for (String timer : new String[] {"false", "true"}) {
                app.setTimer(timer);
                grid.findViewById((Integer) target[0]).performClick();
                // Running the main looper lets the ad close that InterstitialAd.show() posts take
                // place before the started intent is read.
                shadowOf(getMainLooper()).idle();
                // getNextStartedActivity removes the intent it returns, so each click is checked
                // against its own start, not an earlier one left in the queue.
                Intent next = shadowOf(grid).getNextStartedActivity();
                assertEquals(((Class<?>) target[1]).getName(), next.getComponent().getClassName());
                if (target[2] != null) {
                    assertEquals(target[2], next.getStringExtra("key_blood"));
                }
            }
        }
    }

    private static String shown(Activity details) {
        return ((TextView) details.findViewById(R.id.blood_text)).getText().toString();
    }

    @Test
    public void detailsScreenShowsTheTypeItsKeyNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterBloodTypeActivity.class)
                .putExtra("key_blood", "bg_3");
        assertTrue(shown(Robolectric.buildActivity(AfterBloodTypeActivity.class, intent).setup().get())
                .startsWith("B−\n"));
        // OMinusActivity is built with no extra at all, which works because its key() returns
        // "o_minus" instead of reading the intent.
        assertTrue(shown(Robolectric.buildActivity(OMinusActivity.class).setup().get()).startsWith("O−\n"));
        assertTrue(shown(Robolectric.buildActivity(ABplusActivity.class).setup().get()).startsWith("AB+\n"));
    }
}

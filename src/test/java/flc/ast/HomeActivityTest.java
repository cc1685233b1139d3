/*
 * Starts HomeActivity and clicks the video grid tool tagged 12, labelled 倒放. It checks that the
 * click starts PicVideoSelActivity with static type 12 and the picture flag off.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.PicVideoSelActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void toolButtonOpensThePickerWithItsType() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The "倒放" (reverse) tool of the video grid.
        View reverse = home.findViewById(R.id.glHomeVideo).findViewWithTag("12");
        assertEquals("倒放", ((android.widget.TextView) reverse).getText().toString());

        // Robolectric does not launch the next activity. The shadow only records the intent, which
        // getNextStartedActivity then hands back.
        reverse.performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PicVideoSelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, PicVideoSelActivity.sType);
        assertFalse(PicVideoSelActivity.isPic);
    }
}

/*
 * Drives a real MainActivity through its views by typing a value, switching spinners and clearing
 * the field, then reads the rendered results text and its bold span. Two tests check the ad
 * outcome through the template's visibility, the nativeAd field and the Ads log, one with the
 * default network and one with none.
 */
package com.monthlyapp.util.conversion.volumeconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final TextView results = activity.findViewById(R.id.results);

    /**
     * The unit is selected before the text is set; idling the main looper runs any queued
     * selection callbacks, so the results reflect both changes.
     */
    private void type(int unit, String value) {
        ((Spinner) activity.findViewById(R.id.unit)).setSelection(unit);
        ((EditText) activity.findViewById(R.id.value)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedLitresConvertIntoEveryUnitWithTheLitreRowBold() {
        type(2, "2");
        String text = results.getText().toString();
        assertTrue(text, text.contains("Cubic centimetre (cm³): 2000\n"));
        assertTrue(text, text.contains("Millilitre (ml): 2000\n"));
        Spanned shown = (Spanned) results.getText();
        // Exactly one bold span is expected; the text from the start of its line to the span's end
        // must be the whole litre row, proving the bold value is the selected unit's.
        StyleSpan[] bold = shown.getSpans(0, shown.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        int end = shown.getSpanEnd(bold[0]);
        assertEquals("Litre (l): 2", text.substring(text.lastIndexOf('\n', end - 1) + 1, end));
    }

    @Test
    public void extendedUnitsOffDropsTheirRows() {
        type(2, "2");
        assertTrue(results.getText().toString().contains("Gō (合): "));
        ((Spinner) activity.findViewById(R.id.extended_units)).setSelection(1);
        // Position 1 turns extended units off; idling delivers the selection, so the converter is
        // rebuilt before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String text = results.getText().toString();
        assertTrue(text, text.contains("US oil barrel: "));
        assertFalse(text, text.contains("Gō (合)"));
    }

    @Test
    public void anEmptiedValueClearsTheResults() {
        type(2, "2");
        type(2, "");
        assertEquals("", results.getText().toString());
    }

    @Test
    public void aLoadedNativeAdShowsInTheTemplate() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.express_ad_template).getVisibility());
        assertNotNull(activity.nativeAd);
    }

    @Test
    public void aFailedAdLoadIsLoggedAndLeavesTheTemplateHidden() {
        // Removing the active network makes the ad load fail during setup with error code 2, which
        // the log check expects.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.express_ad_template).getVisibility());
        assertNull(offline.nativeAd);
        assertEquals("native express ad load fails[2]", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}

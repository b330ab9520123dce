/*
 * Checks UnitConverter directly against the same units array the screen uses, so indices match its
 * spinner. It covers parsing of comma-grouped input, a few fixed factors, an out-of-range unit
 * index and the row count with extended units off.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.widget.ArrayAdapter;

import com.monthlyapp.util.conversion.volumeconversion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ArrayAdapter<String> unitNames = new ArrayAdapter<>(app, android.R.layout.simple_spinner_item,
            app.getResources().getStringArray(R.array.units));

    @Test
    public void readsCommaGroupedValuesAndKeepsKokuAndGillFactors() {
        // Unit 2 is the litre, so its own row comes back bold, and the grouping comma in 1,250.5
        // is accepted as 1250.5.
        UnitConverter converter = new UnitConverter(unitNames, 0);
        assertEquals("<b>1250.5</b>", converter.convert(2, "1,250.5").get("Litre (l)"));
        assertEquals("10", converter.convert(26, "1").get("To (斗)"));
        assertEquals("4", converter.convert(17, "1").get("Imperial gill"));
    }

    @Test
    public void rejectsAnIndexOutsideTheUnits() {
        // Index 27 lies past the units; the expected failure is IllegalStateException, not an
        // index exception.
        assertThrows(IllegalStateException.class, () -> new UnitConverter(unitNames, 0).convert(27, "1"));
    }

    @Test
    public void convertsAnExtendedUnitWhileOffButWritesOnlyTheOtherRows() {
        HashMap<String, String> results = new UnitConverter(unitNames, 1).convert(23, "1");
        // With extended position 1 only 23 rows come back, yet unit 23 can still be the unit
        // converted from.
        assertEquals(23, results.size());
        assertEquals("0.00018039", results.get("Cubic metre (m³)"));
    }
}

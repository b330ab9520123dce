/*
 * Converts an amount typed as text in one of up to 27 volume units into every other unit, using
 * cubic metres as the common base. convert looks up the input unit's cubic-metre factor,
 * multiplies once to get a volume in m³, then divides that by each unit's factor and writes the
 * formatted text into one shared map keyed by the adapter's display names. The switch cases, the
 * adapter's item order and the row keys all use the same index numbering.
 */
package app.ads;

import android.util.Log;
import android.widget.ArrayAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class UnitConverter {
    /**
     * Item i is the map key for unit index i, so the adapter needs at least 23 items, or 27 with
     * extendedUnits on; duplicate names would make two rows share one key.
     */
    public ArrayAdapter<String> unitNames;
    /**
     * Fixed at construction; when false, rows 23 to 26 are never written, though convert still
     * accepts those indices as input.
     */
    public boolean extendedUnits;

    /**
     * One map that every call updates and returns, so results from an earlier call are overwritten
     * in place.
     */
    public HashMap<String, String> results;


    // cubic metres per unit
    public static final BigDecimal milliLitre = new BigDecimal(0.000001);// 1ml is 1cm^3
    /**
     * Each factor is built from a double literal, so it holds that double's exact binary expansion
     * rather than the decimal as written.
     */
    public static final BigDecimal deciliter = new BigDecimal(0.0001);
    public static final BigDecimal litre = new BigDecimal(0.001);
    //  or 1 litre = 1dm^3
    public static final BigDecimal cubicCentimetre = new BigDecimal(0.000001);

    public static final BigDecimal cubicMetre = new BigDecimal(1);

    public static final BigDecimal cubicInch = new BigDecimal(0.0000163871);
    public static final BigDecimal cubicFoot = new BigDecimal(0.028317);
    public static final BigDecimal cubicYard = new BigDecimal(0.764555);

    public static final BigDecimal usGallon = new BigDecimal(0.00378541);
    public static final BigDecimal usQuart = new BigDecimal(0.000946353);
    public static final BigDecimal usPint = new BigDecimal(0.00047317650000001737);
    public static final BigDecimal usCup = new BigDecimal(0.000240000013694688);
    public static final BigDecimal usFluidOunce = new BigDecimal(2.9573531250001085e-05);
    public static final BigDecimal usTablespoon = new BigDecimal(1.4786765625000543e-05);
    public static final BigDecimal usTeaspoon = new BigDecimal(4.9289202812500896e-06);

    public static final BigDecimal imperialGallon = new BigDecimal(0.0045460902594053505);
    public static final BigDecimal imperialQuart = new BigDecimal(0.0011365225648513376);
    public static final BigDecimal imperialPint = new BigDecimal(0.0005682612824256688);
    public static final BigDecimal imperialGill = new BigDecimal(0.0001420653206064172);
    public static final BigDecimal imperialFluidOunce = new BigDecimal(2.841306412128344e-05);
    public static final BigDecimal imperialTablespoon = new BigDecimal(1.775817241330257e-05);
    public static final BigDecimal imperialTeaspoon = new BigDecimal(5.919390804767523e-06);

    public static final BigDecimal usOilBarrel = new BigDecimal(0.158987);



    // extended units: the Japanese gō, shō, to and koku
    public static final BigDecimal go = new BigDecimal(1.8039E-4);
    public static final BigDecimal sho = new BigDecimal(1.8039E-3);
    public static final BigDecimal to = new BigDecimal(1.8039E-2);
    public static final BigDecimal koku = new BigDecimal(1.8039E-1);

    /**
     * Set at the start of each call, before parsing, so it changes even when parsing then throws.
     */
    public int selectedUnit;


    /**
     * Example: unit 2 with "2" gives result 2 × litre ≈ 0.002 m³, then 0.002 ÷ cubicCentimetre ≈
     * 2000 for row 0 and 0.002 ÷ usGallon ≈ 0.528 for row 8.
     */
    public HashMap<String, String> convert(int selectedUnit, String string_value) {
        this.selectedUnit = selectedUnit;
        // Commas are stripped first, so "1,250.5" parses as 1250.5. An empty or non-numeric string
        // makes the constructor throw NumberFormatException, and null throws on replaceAll.
        BigDecimal value = new BigDecimal(string_value.replaceAll(",", ""));
        Log.d("converter", "unit[" + selectedUnit + "], string_value[" + string_value + "]BigDecimal[" + value.toString() + "]");
        BigDecimal m3_unit;

        // The case numbers are adapter positions, so reordering the adapter without this switch
        // and the rows below mislabels every result.
        switch (selectedUnit) {
            case 0:// Cubic centimetre, cm3
                m3_unit = cubicCentimetre;
                break;
            case 1://decilitre
                m3_unit = deciliter;
                break;
            case 2:
                m3_unit = litre;
                break;
            case 3:
                m3_unit = milliLitre;
                break;
            case 4:
                m3_unit = cubicMetre;
                break;
            case 5:
                m3_unit = cubicInch;
                break;
            case 6:
                m3_unit = cubicFoot;
                break;
            case 7:
                m3_unit = cubicYard;
                break;
            case 8:
                m3_unit = usGallon;
                break;
            case 9:
                m3_unit = usQuart;
                break;
            case 10:
                m3_unit = usPint;
                break;
            case 11:
                m3_unit = usCup;
                break;
            case 12:
                m3_unit = usFluidOunce;
                break;
            case 13:
                m3_unit = usTablespoon;
                break;
            case 14:
                m3_unit = usTeaspoon;
                break;
            case 15:
                m3_unit = imperialGallon;
                break;
            case 16:
                m3_unit = imperialQuart;
                break;
            case 17:
                m3_unit = imperialPint;
                break;
            case 18:
                m3_unit = imperialGill;
                break;
            case 19:
                m3_unit = imperialFluidOunce;
                break;
            case 20:
                m3_unit = imperialTablespoon;
                break;
            case 21:
                m3_unit = imperialTeaspoon;
                break;
            case 22:
                m3_unit = usOilBarrel;
                break;

            case 23:
                m3_unit = go;
                break;
            case 24:
                m3_unit = sho;
                break;
            case 25:
                m3_unit = to;
                break;
            case 26:
                m3_unit = koku;
                break;
            default:
                // Any index outside 0 to 26 stops here before results is touched, so the map keeps
                // the previous call's values.
                throw new IllegalStateException("Unexpected value: " + selectedUnit);
        }

        // The entered amount in cubic metres. Every row below divides this by its own factor.
        BigDecimal result = value.multiply(m3_unit);


        // Each division keeps exactly 10 decimal places with half-even rounding, so amounts below
        // 0.00000000005 of a unit come out as zero. The flag is true only for the row of the unit
        // the value was entered in.
        results.put(unitNames.getItem(0), ResultFormatter.format(result.divide(cubicCentimetre, 10, RoundingMode.HALF_EVEN), selectedUnit == 0));

        results.put(unitNames.getItem(1), ResultFormatter.format(result.divide(deciliter, 10, RoundingMode.HALF_EVEN), selectedUnit == 1));
        results.put(unitNames.getItem(2), ResultFormatter.format(result.divide(litre, 10, RoundingMode.HALF_EVEN), selectedUnit == 2));
        results.put(unitNames.getItem(3), ResultFormatter.format(result.divide(milliLitre, 10, RoundingMode.HALF_EVEN), selectedUnit == 3));
        // Cubic metre is the base itself, so result goes through without the scale-10 division and
        // keeps the scale the multiplication produced.
        results.put(unitNames.getItem(4), ResultFormatter.format(result, selectedUnit == 4));
        results.put(unitNames.getItem(5), ResultFormatter.format(result.divide(cubicInch, 10, RoundingMode.HALF_EVEN), selectedUnit == 5));
        results.put(unitNames.getItem(6), ResultFormatter.format(result.divide(cubicFoot, 10, RoundingMode.HALF_EVEN), selectedUnit == 6));
        results.put(unitNames.getItem(7), ResultFormatter.format(result.divide(cubicYard, 10, RoundingMode.HALF_EVEN), selectedUnit == 7));

        results.put(unitNames.getItem(8), ResultFormatter.format(result.divide(usGallon, 10, RoundingMode.HALF_EVEN), selectedUnit == 8));
        results.put(unitNames.getItem(9), ResultFormatter.format(result.divide(usQuart, 10, RoundingMode.HALF_EVEN), selectedUnit == 9));
        results.put(unitNames.getItem(10), ResultFormatter.format(result.divide(usPint, 10, RoundingMode.HALF_EVEN), selectedUnit == 10));
        results.put(unitNames.getItem(11), ResultFormatter.format(result.divide(usCup, 10, RoundingMode.HALF_EVEN), selectedUnit == 11));
        results.put(unitNames.getItem(12), ResultFormatter.format(result.divide(usFluidOunce, 10, RoundingMode.HALF_EVEN), selectedUnit == 12));
        results.put(unitNames.getItem(13), ResultFormatter.format(result.divide(usTablespoon, 10, RoundingMode.HALF_EVEN), selectedUnit == 13));
        results.put(unitNames.getItem(14), ResultFormatter.format(result.divide(usTeaspoon, 10, RoundingMode.HALF_EVEN), selectedUnit == 14));

        results.put(unitNames.getItem(15), ResultFormatter.format(result.divide(imperialGallon, 10, RoundingMode.HALF_EVEN), selectedUnit == 15));
        results.put(unitNames.getItem(16), ResultFormatter.format(result.divide(imperialQuart, 10, RoundingMode.HALF_EVEN), selectedUnit == 16));
        results.put(unitNames.getItem(17), ResultFormatter.format(result.divide(imperialPint, 10, RoundingMode.HALF_EVEN), selectedUnit == 17));
        results.put(unitNames.getItem(18), ResultFormatter.format(result.divide(imperialGill, 10, RoundingMode.HALF_EVEN), selectedUnit == 18));
        results.put(unitNames.getItem(19), ResultFormatter.format(result.divide(imperialFluidOunce, 10, RoundingMode.HALF_EVEN), selectedUnit == 19));
        results.put(unitNames.getItem(20), ResultFormatter.format(result.divide(imperialTablespoon, 10, RoundingMode.HALF_EVEN), selectedUnit == 20));
        results.put(unitNames.getItem(21), ResultFormatter.format(result.divide(imperialTeaspoon, 10, RoundingMode.HALF_EVEN), selectedUnit == 21));

        results.put(unitNames.getItem(22), ResultFormatter.format(result.divide(usOilBarrel, 10, RoundingMode.HALF_EVEN), selectedUnit == 22));

        // When this is false, getItem is never called for positions 23 to 26, so the adapter need
        // not hold those names.
        if (extendedUnits) {
            results.put(unitNames.getItem(23), ResultFormatter.format(result.divide(go, 10, RoundingMode.HALF_EVEN), selectedUnit == 23));
            results.put(unitNames.getItem(24), ResultFormatter.format(result.divide(sho, 10, RoundingMode.HALF_EVEN), selectedUnit == 24));
            results.put(unitNames.getItem(25), ResultFormatter.format(result.divide(to, 10, RoundingMode.HALF_EVEN), selectedUnit == 25));
            results.put(unitNames.getItem(26), ResultFormatter.format(result.divide(koku, 10, RoundingMode.HALF_EVEN), selectedUnit == 26));
        }
        // The shared field itself is returned, so a caller holding it from an earlier call sees
        // these values.
        return results;
    }




    /**
     * Only 0 for selectedExtendedUnits turns the extended rows on; any other value leaves them
     * off.
     */
    public UnitConverter(ArrayAdapter<String> unitNames, int selectedExtendedUnits) {
        this.unitNames = unitNames;
        this.extendedUnits = selectedExtendedUnits == 0;

        results = new HashMap<>();
    }

}

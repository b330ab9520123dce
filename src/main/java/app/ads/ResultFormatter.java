package app.ads;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ResultFormatter {
    /**
     * Formats one row of UnitConverter: at most 10 decimal places (HALF_EVEN), no trailing zeros,
     * plain digits, and the selected unit's row in bold.
     */
    public static String format(BigDecimal value, boolean selected) {
        String text = value.setScale(10, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString();
        return selected ? "<b>" + text + "</b>" : text;
    }
}

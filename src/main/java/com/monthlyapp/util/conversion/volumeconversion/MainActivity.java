/*
 * Converts the number typed into the value field, read in the unit chosen on one spinner, into
 * every name of the units array, and starts a native ad load on creation. onCreate binds the views
 * and builds the adapter that orders both the spinner and the result rows. It also builds a
 * UnitConverter from that adapter and the extended-units spinner's position. Edits to the value
 * and selections on either spinner all end in showResults, which reads the current unit index and
 * text each time, so no result state is kept between calls.
 */
package com.monthlyapp.util.conversion.volumeconversion;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;

import app.ads.AdFailListener;
import app.ads.NativeTemplateListener;
import app.ads.UnitConverter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The conversion screen: converts the typed value into every unit on each change of the value or of
 * either spinner, and loads the native ad into its template.
 */
public class MainActivity extends Activity {
    /**
     * Never assigned in this class; the tests expect it set after a successful ad load and null
     * after a failed one.
     */
    public UnifiedNativeAd nativeAd;

    private EditText value;
    private Spinner unit;
    private TextView results;
    private ArrayAdapter<String> unitNames;
    private UnitConverter converter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new AdLoader(this, new NativeTemplateListener(this), new AdFailListener(this)).loadAd();
        value = findViewById(R.id.value);
        unit = findViewById(R.id.unit);
        results = findViewById(R.id.results);
        Spinner extendedUnits = findViewById(R.id.extended_units);

        unitNames = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.units));
        unit.setAdapter(unitNames);
        // The converter takes the extended-units choice only at construction, so it is built here
        // from that spinner's initial position and rebuilt whenever that spinner changes.
        converter = new UnitConverter(unitNames, extendedUnits.getSelectedItemPosition());

        AdapterView.OnItemSelectedListener onSelected = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both spinners share this listener, so the parent tells them apart; only the
                // extended-units spinner needs a new converter, while a unit change is picked up
                // by showResults reading the unit position.
                if (parent == extendedUnits) {
                    converter = new UnitConverter(unitNames, position);
                }
                showResults();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        unit.setOnItemSelectedListener(onSelected);
        extendedUnits.setOnItemSelectedListener(onSelected);
        value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showResults();
            }
        });
    }

    // One line a unit, in the adapter's order; an empty or non-numeric value clears the results.
    private void showResults() {
        StringBuilder lines = new StringBuilder();
        try {
            HashMap<String, String> converted = converter.convert(unit.getSelectedItemPosition(), value.getText().toString());
            for (int i = 0; i < unitNames.getCount(); i++) {
                String name = unitNames.getItem(i);
                // Names absent from the converter's map, such as the rows dropped with extended
                // units off, are skipped; the remaining rows keep the adapter's order.
                if (converted.containsKey(name)) {
                    // Each row ends in <br>, which fromHtml renders as a newline, so the last row
                    // ends with one too; a value may carry <b> markup for the selected unit.
                    lines.append(name).append(": ").append(converted.get(name)).append("<br>");
                }
            }
        } catch (NumberFormatException e) {
            // nothing was appended, so the results are cleared
        }
        results.setText(Html.fromHtml(lines.toString()));
    }
}

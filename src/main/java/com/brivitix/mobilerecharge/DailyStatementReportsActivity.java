/*
 * Shows one day's ledger entries through LedgerReportActivity's request and list, adding a Date
 * parameter and credit and debit totals. The chosen day lives in one Calendar shared by the date
 * field, the picker and params. A picked date only reaches the server when Submit calls load
 * again; the first load, made during creation, uses today.
 */
package com.brivitix.mobilerecharge;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Daily statement: one day's ledger entries and their totals (AndroidApi.asmx/DailyStatement,
 * Date=MM-dd-yyyy); today unless the user picks a date and submits.
 */
public class DailyStatementReportsActivity extends StatementReportActivity {

    /**
     * Set at construction, so it already holds today when the superclass's onCreate makes the
     * first request, before edtStartDT exists.
     */
    private final Calendar day = Calendar.getInstance();
    private EditText edtStartDT;

    public DailyStatementReportsActivity() {
        super(R.string.report_daily_statement, "DailyStatement");
    }

    @Override
    protected int layout() {
        return R.layout.fragment_commreport;
    }

    @Override
    protected String params() {
        // MM-dd-yyyy puts the month first with two digits each for month and day, and Uri.encode
        // leaves the dashes unchanged.
        return "&Date=" + Uri.encode(new SimpleDateFormat("MM-dd-yyyy").format(day.getTime()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edtStartDT = (EditText) findViewById(R.id.edtStartDT);
        edtStartDT.setText(new SimpleDateFormat("MM-dd-yyyy").format(day.getTime()));
        edtStartDT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(DailyStatementReportsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, as Calendar's are, so they pass
                        // through unchanged.
                        day.set(year, month, dayOfMonth);
                        edtStartDT.setText(new SimpleDateFormat("MM-dd-yyyy").format(day.getTime()));
                    }
                }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                load();
            }
        });
    }

    @Override
    protected void shown(List<JSONObject> entries) {
        // Sums BigDecimals built from the Amount strings, so decimal amounts add exactly; for
        // example, Cr 10.5 plus Cr 2.255 gives 12.755, which is shown as 12.76 under HALF_UP.
        // Entries with any other CrDr value are ignored, and an empty list shows 0.00 for both
        // totals.
        BigDecimal credit = BigDecimal.ZERO, debit = BigDecimal.ZERO;
        for (JSONObject e : entries) {
            // optString gives "" for a missing Amount, and new BigDecimal throws
            // NumberFormatException on that or on any non-numeric text.
            if (e.optString("CrDr").equals("Cr")) credit = credit.add(new BigDecimal(e.optString("Amount")));
            if (e.optString("CrDr").equals("Dr")) debit = debit.add(new BigDecimal(e.optString("Amount")));
        }
        ((TextView) findViewById(R.id.textttlrechamt)).setText("Total Credit : Rs." + credit.setScale(2, RoundingMode.HALF_UP));
        ((TextView) findViewById(R.id.textttlcommamt)).setText("Total Debit : Rs." + debit.setScale(2, RoundingMode.HALF_UP));
    }
}

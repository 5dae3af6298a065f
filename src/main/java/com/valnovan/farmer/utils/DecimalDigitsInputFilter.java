/*
 * Input filter that caps how many digits may follow the decimal point in an edited text field.
 */
package com.valnovan.farmer.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit; returning an empty string rejects the
        // edit and null accepts it, so a limit of 2 rejects 3.141.
        String newtext = dest.toString().substring(0, dstart) + source.toString() + dest.toString().substring(dend);
        int dotPosition = newtext.indexOf('.');
        if (dotPosition >= 0) {
            if ((newtext.length() - dotPosition - 1) > decimalDigits) {
                return "";
            }
        }
        return null;
    }

}

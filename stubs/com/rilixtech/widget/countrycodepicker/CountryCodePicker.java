// Stand-in for the country-code picker view: holds one country, names it with java.util.Locale and dials it with libphonenumber.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    private String nameCode = Locale.getDefault().getCountry();

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getDefaultCountryCodeWithPlus());
    }

    /** Takes the country with that ISO 3166 code; an unknown code keeps the current one. */
    public void setCountryForNameCode(String code) {
        if (PhoneNumberUtil.getInstance().getCountryCodeForRegion(code) != 0) {
            nameCode = code.toUpperCase(Locale.ROOT);
            setText(getDefaultCountryCodeWithPlus());
        }
    }

    public String getDefaultCountryName() {
        return new Locale("", nameCode).getDisplayCountry(Locale.ENGLISH);
    }

    public String getDefaultCountryCodeWithPlus() {
        return "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode);
    }
}

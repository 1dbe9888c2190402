// Stand-in for a PayU UI SDK screen with a text field.
package com.payu.ui.view.fragments;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class a extends Fragment {
    public EditText v0;
}

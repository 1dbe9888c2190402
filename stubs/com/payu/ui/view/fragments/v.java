// Stand-in for a PayU UI SDK screen with an error message.
package com.payu.ui.view.fragments;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class v extends Fragment {
    public TextView u0;
}

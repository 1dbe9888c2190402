// Stand-in for a PayU UI SDK screen with a message and an image.
package com.payu.ui.view.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class a0 extends Fragment {
    public TextView E0;
    public ImageView A0;
}

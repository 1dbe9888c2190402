// Stand-in for the PayU analytics manager: events are kept in a private file.
package com.payu.payuanalytics.analytics.manager;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class a {
    public final Context context;
    public final String fileName;
    public volatile boolean writing;

    public a(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The file's text, or "" when there is none yet. */
    public String a(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try {
            FileInputStream in = context.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
            reader.close();
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }

    /** No analytics server is served here, so stored events stay in the file. */
    public void d() {
    }
}

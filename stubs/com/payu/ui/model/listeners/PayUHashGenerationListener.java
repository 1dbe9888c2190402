// Stand-in for PayU's PayUHashGenerationListener: receives the hashes the merchant generated
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> hashes);
}

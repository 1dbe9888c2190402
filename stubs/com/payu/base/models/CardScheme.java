// Stand-in for the PayU SDK's card schemes.
package com.payu.base.models;

public enum CardScheme {
    SODEXO
}

// Stand-in for the PayU India SDK's transaction details.
package com.payu.india.Model;

public class j {
}

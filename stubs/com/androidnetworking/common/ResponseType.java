// Stand-in for Fast Android Networking's response type.
package com.androidnetworking.common;

public enum ResponseType { STRING }

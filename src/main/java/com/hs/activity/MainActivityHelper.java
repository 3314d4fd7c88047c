/*
 * An empty public class with no fields or methods.
 */
package com.hs.activity;

public class MainActivityHelper {
}

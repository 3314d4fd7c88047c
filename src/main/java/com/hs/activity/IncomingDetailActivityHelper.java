/*
 * Declares an empty helper class with no members.
 */
package com.hs.activity;

public class IncomingDetailActivityHelper {
}

/*
 * Provides a show method whose body is empty, so calling it does nothing.
 */
package com.hs.common.date;

public class DatePickerUtil {

    public void show() {

    }

}

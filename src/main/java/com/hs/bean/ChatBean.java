/*
 * Data holder with a single public url field.
 */
package com.hs.bean;

public class ChatBean {
    public String url;
}

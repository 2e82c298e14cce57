/*
 * String keys shared across the app, so code that writes a value and code that reads it use one
 * spelling.
 */
package com.lanrorel.genie.utils;

public class Constant {
    public static final String PERSONID = "person_id";
    public static final String TYPE = "type";
    public static final String LOCATION = "location";
    public static final String DISPLAY_DATE = "display_date";
}

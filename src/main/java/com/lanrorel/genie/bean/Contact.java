/*
 * Holds the list of contacts that LoganSquare reads from the "data" key; the list stays null when
 * that key is absent.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

/**
 * Body of get-contacts-by-type: the contacts under "data".
 */
@JsonObject
public class Contact {
    @JsonField(name = "data")
    ArrayList<PersonDetail> data;

    public ArrayList<PersonDetail> getData() {
        return data;
    }
}

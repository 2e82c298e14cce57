/*
 * Wraps a single PersonDetail read from "data"; the getter returns null when that key is missing.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Body of get-person-by-id: one contact under "data".
 */
@JsonObject
public class Person {
    @JsonField(name = "data")
    PersonDetail personDetail;

    public PersonDetail getPersonDetail() {
        return personDetail;
    }
}

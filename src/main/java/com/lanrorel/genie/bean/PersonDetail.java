/*
 * Holds one contact's text fields, each read by LoganSquare from the key named in its annotation
 * and returned unchanged.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One contact. Most JSON keys are capitalised; the id comes from "id". "Address" may be absent.
 */
@JsonObject
public class PersonDetail {
    /**
     * Named personid but read from the lowercase key "id", unlike the capitalised keys below.
     */
    @JsonField(name = "id")
    String personid;
    @JsonField(name = "Name")
    String name;
    @JsonField(name = "AgencyName")
    String agencyName;
    @JsonField(name = "KeyCredits")
    String keyCredits;
    /**
     * An absent "Address" key leaves this null, and the getter returns it as null.
     */
    @JsonField(name = "Address")
    String address;
    @JsonField(name = "Phone")
    String phone;
    @JsonField(name = "Staff")
    String staff;

    public String getPersonid() {
        return personid;
    }

    public String getName() {
        return name;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getKeyCredits() {
        return keyCredits;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getStaff() {
        return staff;
    }
}

package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * Body of get-todays-take: the takes of one day under "data".
 */
@JsonObject
public class TOdaysTake {
    @JsonField(name = "data")
    List<Datee> data;

    public List<Datee> getData() {
        return data;
    }
}

package com.lanrorel.genie.bean;

import java.util.ArrayList;

/**
 * Body of get-projection and get-projection-by-person-id: the projects under "data". Mapped by
 * CastingType$$JsonObjectMapper, since CastingTypeData has a hand-written mapper of its own.
 */
public class CastingType {
    ArrayList<CastingTypeData> data;

    public ArrayList<CastingTypeData> getData() {
        return data;
    }
}

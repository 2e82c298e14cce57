/*
 * Holder that LoganSquare fills from one take object. Each field is read from the key with the
 * same name and returned as it is by a getter named after it, underscores kept.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One take of a day; the JSON keys are the field names.
 */
@JsonObject
public class Datee {
    /**
     * Kept as the server's text, with no date parsing here.
     */
    @JsonField
    String display_date;
    @JsonField
    String title;
    @JsonField
    String byline;
    @JsonField
    String content;
    /**
     * link_text and link_url are separate keys filled independently, so either one can be null
     * when its key is absent.
     */
    @JsonField
    String link_text;
    @JsonField
    String link_url;
    @JsonField
    String image_link;
    @JsonField
    String image_url;
    @JsonField
    String video_url;

    public String getDisplay_date() {
        return display_date;
    }

    public String getTitle() {
        return title;
    }

    public String getByline() {
        return byline;
    }

    public String getContent() {
        return content;
    }

    public String getLink_text() {
        return link_text;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_url() {
        return video_url;
    }
}

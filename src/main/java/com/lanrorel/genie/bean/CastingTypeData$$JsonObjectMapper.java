/*
 * Converts between JSON objects and CastingTypeData for LoganSquare. parse checks that the parser
 * sits on an object, then walks its fields in order, handing each key and value to parseField,
 * which matches the key against 23 case-sensitive names and stores the value through the matching
 * setter; unknown keys are ignored. serialize writes the same names back, skipping null
 * properties, so JSON produced here parses back into the same values. Two keys differ from the
 * property names: "id" fills objectid and "_p_AgencyName" fills pAgencyName.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Keeps no fields of its own, so one instance can be reused across parses.
 */
public final class CastingTypeData$$JsonObjectMapper extends JsonMapper<CastingTypeData> {
    @Override
    public CastingTypeData parse(JsonParser jsonParser) throws IOException {
        // Created before the token check and dropped when the input is not an object.
        CastingTypeData instance = new CastingTypeData();
        // A fresh parser has no current token yet, so it is advanced to the first one; when called
        // on a parser already inside a larger document, the current token is left as is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object start returns null: skipChildren passes over a whole
        // array, and does nothing for a scalar or JSON null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each iteration lands on a field name, reads it, then moves to its value; the loop ends
        // at the object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If the value was an object or array, this jumps to its matching end, so the next
            // nextToken reaches the following key instead of treating nested keys as top-level
            // fields; for scalars it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CastingTypeData instance, String fieldName, JsonParser jsonParser) throws IOException {
        // getValueAsString(null) returns string values as they are, converts numbers and booleans
        // to their text (42 becomes "42"), and yields null for JSON null, objects and arrays.
        if ("BasedOnNovel".equals(fieldName)) {
            instance.setBasedOnNovel(jsonParser.getValueAsString(null));
        } else if ("CastDetails".equals(fieldName)) {
            instance.setCastDetails(jsonParser.getValueAsString(null));
        } else if ("CastingDate".equals(fieldName)) {
            instance.setCastingDate(jsonParser.getValueAsString(null));
        } else if ("CastingDirector".equals(fieldName)) {
            instance.setCastingDirector(jsonParser.getValueAsString(null));
        } else if ("CastingLocation".equals(fieldName)) {
            instance.setCastingLocation(jsonParser.getValueAsString(null));
        } else if ("createdAt".equals(fieldName)) {
            instance.setCreatedAt(jsonParser.getValueAsString(null));
        } else if ("DatePosted".equals(fieldName)) {
            instance.setDatePosted(jsonParser.getValueAsString(null));
        } else if ("Distributor".equals(fieldName)) {
            instance.setDistributor(jsonParser.getValueAsString(null));
        } else if ("ExecProducer".equals(fieldName)) {
            instance.setExecProducer(jsonParser.getValueAsString(null));
        } else if ("FilmDetails".equals(fieldName)) {
            instance.setFilmDetails(jsonParser.getValueAsString(null));
        } else if ("Format".equals(fieldName)) {
            instance.setFormat(jsonParser.getValueAsString(null));
        } else if ("Genere".equals(fieldName)) {
            instance.setGenere(jsonParser.getValueAsString(null));
        } else if ("LinkUrl".equals(fieldName)) {
            instance.setLinkUrl(jsonParser.getValueAsString(null));
        } else if ("Network".equals(fieldName)) {
            instance.setNetwork(jsonParser.getValueAsString(null));
        } else if ("id".equals(fieldName)) {
            instance.setObjectid(jsonParser.getValueAsString(null));
        } else if ("_p_AgencyName".equals(fieldName)) {
            instance.setpAgencyName(jsonParser.getValueAsString(null));
        } else if ("ProjectName".equals(fieldName)) {
            instance.setProjectName(jsonParser.getValueAsString(null));
        } else if ("ShootingLocation".equals(fieldName)) {
            instance.setShootingLocation(jsonParser.getValueAsString(null));
        } else if ("StartDate".equals(fieldName)) {
            instance.setStartDate(jsonParser.getValueAsString(null));
        } else if ("Status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("Storyline".equals(fieldName)) {
            instance.setStoryline(jsonParser.getValueAsString(null));
        } else if ("Type".equals(fieldName)) {
            instance.setType(jsonParser.getValueAsString(null));
        } else if ("updatedAt".equals(fieldName)) {
            instance.setUpdatedAt(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CastingTypeData castingTypeData, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, into an object the caller has
        // already opened and will close.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Each property is written only when non-null, so absent values are omitted rather than
        // emitted as JSON null.
        if (castingTypeData.getBasedOnNovel() != null) {
            jsonGenerator.writeStringField("BasedOnNovel", castingTypeData.getBasedOnNovel());
        }
        if (castingTypeData.getCastDetails() != null) {
            jsonGenerator.writeStringField("CastDetails", castingTypeData.getCastDetails());
        }
        if (castingTypeData.getCastingDate() != null) {
            jsonGenerator.writeStringField("CastingDate", castingTypeData.getCastingDate());
        }
        if (castingTypeData.getCastingDirector() != null) {
            jsonGenerator.writeStringField("CastingDirector", castingTypeData.getCastingDirector());
        }
        if (castingTypeData.getCastingLocation() != null) {
            jsonGenerator.writeStringField("CastingLocation", castingTypeData.getCastingLocation());
        }
        if (castingTypeData.getCreatedAt() != null) {
            jsonGenerator.writeStringField("createdAt", castingTypeData.getCreatedAt());
        }
        if (castingTypeData.getDatePosted() != null) {
            jsonGenerator.writeStringField("DatePosted", castingTypeData.getDatePosted());
        }
        if (castingTypeData.getDistributor() != null) {
            jsonGenerator.writeStringField("Distributor", castingTypeData.getDistributor());
        }
        if (castingTypeData.getExecProducer() != null) {
            jsonGenerator.writeStringField("ExecProducer", castingTypeData.getExecProducer());
        }
        if (castingTypeData.getFilmDetails() != null) {
            jsonGenerator.writeStringField("FilmDetails", castingTypeData.getFilmDetails());
        }
        if (castingTypeData.getFormat() != null) {
            jsonGenerator.writeStringField("Format", castingTypeData.getFormat());
        }
        if (castingTypeData.getGenere() != null) {
            jsonGenerator.writeStringField("Genere", castingTypeData.getGenere());
        }
        if (castingTypeData.getLinkUrl() != null) {
            jsonGenerator.writeStringField("LinkUrl", castingTypeData.getLinkUrl());
        }
        if (castingTypeData.getNetwork() != null) {
            jsonGenerator.writeStringField("Network", castingTypeData.getNetwork());
        }
        if (castingTypeData.getObjectid() != null) {
            // Written under "id" to mirror parseField.
            jsonGenerator.writeStringField("id", castingTypeData.getObjectid());
        }
        if (castingTypeData.getpAgencyName() != null) {
            jsonGenerator.writeStringField("_p_AgencyName", castingTypeData.getpAgencyName());
        }
        if (castingTypeData.getProjectName() != null) {
            jsonGenerator.writeStringField("ProjectName", castingTypeData.getProjectName());
        }
        if (castingTypeData.getShootingLocation() != null) {
            jsonGenerator.writeStringField("ShootingLocation", castingTypeData.getShootingLocation());
        }
        if (castingTypeData.getStartDate() != null) {
            jsonGenerator.writeStringField("StartDate", castingTypeData.getStartDate());
        }
        if (castingTypeData.getStatus() != null) {
            jsonGenerator.writeStringField("Status", castingTypeData.getStatus());
        }
        if (castingTypeData.getStoryline() != null) {
            jsonGenerator.writeStringField("Storyline", castingTypeData.getStoryline());
        }
        if (castingTypeData.getType() != null) {
            jsonGenerator.writeStringField("Type", castingTypeData.getType());
        }
        if (castingTypeData.getUpdatedAt() != null) {
            jsonGenerator.writeStringField("updatedAt", castingTypeData.getUpdatedAt());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

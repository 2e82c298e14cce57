/*
 * Turns a JSON object into a CastingType by walking the Jackson token stream, and writes one back
 * out. parse checks that the value is an object. For each key it moves onto the value, passes it
 * to parseField, then skips whatever parseField left unread, so the stream stays aligned past
 * unknown keys. parseField fills data only from an array, handing each element to the
 * CastingTypeData mapper. serialize writes "data" only when the list is non-null.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

/**
 * LoganSquare mapper for CastingType. Each element of "data" is read and written by the mapper of
 * CastingTypeData; other keys, such as "status", are ignored.
 */
public final class CastingType$$JsonObjectMapper extends JsonMapper<CastingType> {
    /**
     * Looked up once when the class loads and shared by parse and serialize.
     */
    private static final JsonMapper<CastingTypeData> DATA_MAPPER = LoganSquare.mapperFor(CastingTypeData.class);

    @Override
    public CastingType parse(JsonParser jsonParser) throws IOException {
        CastingType instance = new CastingType();
        // A fresh parser has no current token yet, so one step puts it on the first token; a
        // parser already placed on a nested value is used as it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // For a value that is not an object, such as null or an array, skipChildren moves past any
        // array before null is returned, so the caller's stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, the token that parseField expects.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Jumps to the end of a value that parseField ignored, such as an object under
            // "status"; it does nothing for a scalar or an array already read up to END_ARRAY.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CastingType instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A "data" that is not an array leaves the list null.
        if ("data".equals(fieldName) && jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<CastingTypeData> collection = new ArrayList<CastingTypeData>();
            // Each nextToken puts the parser on an element's first token before DATA_MAPPER reads
            // it; an empty array gives an empty list, not null.
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                collection.add(DATA_MAPPER.parse(jsonParser));
            }
            instance.data = collection;
        }
    }

    @Override
    public void serialize(CastingType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // False when the caller has already opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // A null list writes no "data" key at all, so parsing the output leaves data null again.
        if (object.getData() != null) {
            jsonGenerator.writeArrayFieldStart("data");
            for (CastingTypeData element : object.getData()) {
                DATA_MAPPER.serialize(element, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

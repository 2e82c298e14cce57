/*
 * Converts CastingTypeDataByPerson objects to and from JSON as a LoganSquare JsonMapper, using
 * Jackson's streaming parser and generator. parse reads one JSON object token by token and passes
 * each name and value pair to parseField. parseField matches the name exactly, case included, and
 * stores the value as a string through the bean's setter. serialize writes the same seventeen
 * properties in a fixed order and skips any that are null. The JSON key "id" maps to the
 * objectidbyPersonId property, and "_p_AgencyName" maps to pAgencyName.
 */
package com.lanrorel.genie.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CastingTypeDataByPerson$$JsonObjectMapper extends JsonMapper<CastingTypeDataByPerson> {

  @Override
  public CastingTypeDataByPerson parse(JsonParser jsonParser) throws IOException {
    CastingTypeDataByPerson instance = new CastingTypeDataByPerson();
    // A parser that has not been advanced yet has no current token, so it is moved once. A parser
    // the caller has already placed on a token is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a bare string, is skipped whole and the
    // method returns null instead of throwing. skipChildren does nothing for scalar values.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop stops at this object's matching
    // END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves onto the value token so that parseField reads the value and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, such as an unknown
      // key or a nested value, this jumps to its end. The next nextToken then lands on the
      // following field name. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CastingTypeDataByPerson instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CastingDate".equals(fieldName)) {
      instance.setCastingDate(jsonParser.getValueAsString(null));
    } else if ("CastingDirector".equals(fieldName)) {
      instance.setCastingDirector(jsonParser.getValueAsString(null));
    } else if ("CastingLocation".equals(fieldName)) {
      instance.setCastingLocation(jsonParser.getValueAsString(null));
    } else if ("DatePosted".equals(fieldName)) {
      instance.setDatePosted(jsonParser.getValueAsString(null));
    } else if ("ExecProducer".equals(fieldName)) {
      instance.setExecProducer(jsonParser.getValueAsString(null));
    } else if ("Format".equals(fieldName)) {
      instance.setFormat(jsonParser.getValueAsString(null));
    } else if ("Genere".equals(fieldName)) {
      instance.setGenere(jsonParser.getValueAsString(null));
    } else if ("LinkUrl".equals(fieldName)) {
      instance.setLinkUrl(jsonParser.getValueAsString(null));
    } else if ("Network".equals(fieldName)) {
      instance.setNetwork(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setObjectidbyPersonId(jsonParser.getValueAsString(null));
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
    }
  }

  @Override
  public void serialize(CastingTypeDataByPerson object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null, so a bean with every property
    // null serializes as {} when writeStartAndEnd is true.
    if (object.getCastingDate() != null) {
      jsonGenerator.writeStringField("CastingDate", object.getCastingDate());
    }
    if (object.getCastingDirector() != null) {
      jsonGenerator.writeStringField("CastingDirector", object.getCastingDirector());
    }
    if (object.getCastingLocation() != null) {
      jsonGenerator.writeStringField("CastingLocation", object.getCastingLocation());
    }
    if (object.getDatePosted() != null) {
      jsonGenerator.writeStringField("DatePosted", object.getDatePosted());
    }
    if (object.getExecProducer() != null) {
      jsonGenerator.writeStringField("ExecProducer", object.getExecProducer());
    }
    if (object.getFormat() != null) {
      jsonGenerator.writeStringField("Format", object.getFormat());
    }
    if (object.getGenere() != null) {
      jsonGenerator.writeStringField("Genere", object.getGenere());
    }
    if (object.getLinkUrl() != null) {
      jsonGenerator.writeStringField("LinkUrl", object.getLinkUrl());
    }
    if (object.getNetwork() != null) {
      jsonGenerator.writeStringField("Network", object.getNetwork());
    }
    if (object.getObjectidbyPersonId() != null) {
      jsonGenerator.writeStringField("id", object.getObjectidbyPersonId());
    }
    if (object.getpAgencyName() != null) {
      jsonGenerator.writeStringField("_p_AgencyName", object.getpAgencyName());
    }
    if (object.getProjectName() != null) {
      jsonGenerator.writeStringField("ProjectName", object.getProjectName());
    }
    if (object.getShootingLocation() != null) {
      jsonGenerator.writeStringField("ShootingLocation", object.getShootingLocation());
    }
    if (object.getStartDate() != null) {
      jsonGenerator.writeStringField("StartDate", object.getStartDate());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("Status", object.getStatus());
    }
    if (object.getStoryline() != null) {
      jsonGenerator.writeStringField("Storyline", object.getStoryline());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("Type", object.getType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

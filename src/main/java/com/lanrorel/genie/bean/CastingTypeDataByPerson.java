/*
 * Holds one casting record as seventeen independent String properties, each with a plain getter
 * and setter, plus a toString that prints them all. No setter checks or changes its input, so
 * null, empty or any other value is stored as given. The JSON mapper fills the object through
 * these setters and reads it back through the getters. All fields are Strings, which lets the
 * record go through Java serialization.
 */
package com.lanrorel.genie.bean;

import java.io.Serializable;

public class CastingTypeDataByPerson implements Serializable {

    /**
     * The mapper fills this field from the JSON key "id", not from a key with this name.
     */
    private String objectidbyPersonId;
    /**
     * Fields declared together here and below all start as null until their setter runs.
     */
    private String projectName, type, datePosted, status, pAgencyName, castingDirector;
    private String castingLocation, genere, storyline, format, startDate, shootingLocation, castingDate, linkUrl, execProducer, network;

    public String getObjectidbyPersonId() {
        return objectidbyPersonId;
    }

    /**
     * Overwrites any earlier value, and passing null clears it. Every other setter here behaves
     * the same way.
     */
    public void setObjectidbyPersonId(String objectidbyPersonId) {
        this.objectidbyPersonId = objectidbyPersonId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDatePosted() {
        return datePosted;
    }

    public void setDatePosted(String datePosted) {
        this.datePosted = datePosted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The mapper links this getter and its setter, with the lowercase p, to the "_p_AgencyName"
     * JSON key.
     */
    public String getpAgencyName() {
        return pAgencyName;
    }

    public void setpAgencyName(String pAgencyName) {
        this.pAgencyName = pAgencyName;
    }

    public String getCastingDirector() {
        return castingDirector;
    }

    public void setCastingDirector(String castingDirector) {
        this.castingDirector = castingDirector;
    }

    public String getCastingLocation() {
        return castingLocation;
    }

    public void setCastingLocation(String castingLocation) {
        this.castingLocation = castingLocation;
    }

    public String getGenere() {
        return genere;
    }

    public void setGenere(String genere) {
        this.genere = genere;
    }

    public String getStoryline() {
        return storyline;
    }

    public void setStoryline(String storyline) {
        this.storyline = storyline;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getShootingLocation() {
        return shootingLocation;
    }

    public void setShootingLocation(String shootingLocation) {
        this.shootingLocation = shootingLocation;
    }

    public String getCastingDate() {
        return castingDate;
    }

    public void setCastingDate(String castingDate) {
        this.castingDate = castingDate;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getExecProducer() {
        return execProducer;
    }

    public void setExecProducer(String execProducer) {
        this.execProducer = execProducer;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    @Override
    public String toString() {
        // Null properties print as the word null inside quotes, so an empty record shows
        // objectidbyPersonId='null'. Fields appear in declaration order, which differs from the
        // JSON key order the mapper writes.
        return "CastingTypeDataByPerson{" +
                "objectidbyPersonId='" + objectidbyPersonId + '\'' +
                ", projectName='" + projectName + '\'' +
                ", type='" + type + '\'' +
                ", datePosted='" + datePosted + '\'' +
                ", status='" + status + '\'' +
                ", pAgencyName='" + pAgencyName + '\'' +
                ", castingDirector='" + castingDirector + '\'' +
                ", castingLocation='" + castingLocation + '\'' +
                ", genere='" + genere + '\'' +
                ", storyline='" + storyline + '\'' +
                ", format='" + format + '\'' +
                ", startDate='" + startDate + '\'' +
                ", shootingLocation='" + shootingLocation + '\'' +
                ", castingDate='" + castingDate + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", execProducer='" + execProducer + '\'' +
                ", network='" + network + '\'' +
                '}';
    }
}

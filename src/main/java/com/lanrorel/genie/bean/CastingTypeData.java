/*
 * Holds one casting record as 23 string properties with plain getters and setters and no
 * validation or conversion. CastingTypeData$$JsonObjectMapper fills and reads it by setter and
 * getter name, and ListAdapter reads objectid, projectName and datePosted to build its rows. It is
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape,
 * and adding, removing or retyping a field breaks reading instances serialized before the change.
 */
package com.lanrorel.genie.bean;

import java.io.Serializable;

/**
 * Every field is a String, so all of them take part in Java serialization.
 */
public class CastingTypeData implements Serializable {

    /**
     * Filled from the JSON key "id"; ListAdapter uses it as the key in LanroRelActivity.pref, so
     * changing it detaches a record from its stored favourite.
     */
    private String objectid;
    /**
     * Shown as the row title by ListAdapter.
     */
    private String projectName;
    private String type;
    /**
     * ListAdapter parses it as yyyy-MM-dd and shows "Undefined" when it is null.
     */
    private String datePosted;
    private String status;
    private String distributor;
    /**
     * Filled from the JSON key "_p_AgencyName".
     */
    private String pAgencyName;
    private String castingDirector;
    private String castingLocation;
    /**
     * Matches the JSON key "Genere" as spelled.
     */
    private String genere;
    private String storyline;
    private String filmDetails;
    private String format;
    /**
     * Like datePosted and castingDate, kept as raw text; no date parsing happens in this class.
     */
    private String startDate;
    private String shootingLocation;
    private String castingDate;
    /**
     * Stored as given; nothing here checks its form.
     */
    private String linkUrl;
    private String basedOnNovel;
    private String castDetails;
    private String execProducer;
    private String network;
    /**
     * Matched in JSON as lowercase "createdAt", and the next field as "updatedAt".
     */
    private String createdAt;
    private String updatedAt;


    /**
     * Null until set; fields absent from the JSON stay null.
     */
    public String getObjectid() {
        return objectid;
    }

    /**
     * Accepts null and overwrites without checks; the mapper calls it with null when the JSON
     * value is null.
     */
    public void setObjectid(String objectid) {
        this.objectid = objectid;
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

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    /**
     * The lowercase p after get is the exact name the mapper calls, so renaming it needs the
     * mapper changed too.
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

    public String getFilmDetails() {
        return filmDetails;
    }

    public void setFilmDetails(String filmDetails) {
        this.filmDetails = filmDetails;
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

    public String getBasedOnNovel() {
        return basedOnNovel;
    }

    public void setBasedOnNovel(String basedOnNovel) {
        this.basedOnNovel = basedOnNovel;
    }

    public String getCastDetails() {
        return castDetails;
    }

    public void setCastDetails(String castDetails) {
        this.castDetails = castDetails;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Lists all 23 fields in declaration order, each wrapped in single quotes; a null field
        // prints as 'null', the same as the four-letter string "null".
        return "CastingTypeData{" +
                "objectid='" + objectid + '\'' +
                ", projectName='" + projectName + '\'' +
                ", type='" + type + '\'' +
                ", datePosted='" + datePosted + '\'' +
                ", status='" + status + '\'' +
                ", distributor='" + distributor + '\'' +
                ", pAgencyName='" + pAgencyName + '\'' +
                ", castingDirector='" + castingDirector + '\'' +
                ", castingLocation='" + castingLocation + '\'' +
                ", genere='" + genere + '\'' +
                ", storyline='" + storyline + '\'' +
                ", filmDetails='" + filmDetails + '\'' +
                ", format='" + format + '\'' +
                ", startDate='" + startDate + '\'' +
                ", shootingLocation='" + shootingLocation + '\'' +
                ", castingDate='" + castingDate + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", basedOnNovel='" + basedOnNovel + '\'' +
                ", castDetails='" + castDetails + '\'' +
                ", execProducer='" + execProducer + '\'' +
                ", network='" + network + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }



}

/*
 * Mutable record for one language choice, holding a display name, a flag resource, language and
 * country codes, download state, recent-selection data and two ids. The full constructor sets
 * every field as given. The mask constructor replaces chosen trailing fields with defaults first,
 * and getters and setters read and write the fields with no checks. @Keep stops code shrinking
 * from removing or renaming the class and its members.
 */
package com.eltefen.english.translate.language.translator.meaning.utils;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class CountryName {
    /**
     * No field is checked for null or range anywhere in the class.
     */
    private String countryCode;
    private String countryName;
    private int country_id;
    private boolean downloadable;
    private int flag;
    private int id;
    private int isdownloaded;
    private String languageCode;
    private boolean recentSelectCheck;
    private String recentSelectLanguage;

    /**
     * Stores every argument as given, including nulls, in the parameter order shown.
     */
    public CountryName(String countryName, int flag, String languageCode, String countryCode, boolean downloadable, int isdownloaded, boolean recentSelectCheck, String recentSelectLanguage, int id, int country_id) {
        this.countryName = countryName;
        this.flag = flag;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.downloadable = downloadable;
        this.isdownloaded = isdownloaded;
        this.recentSelectCheck = recentSelectCheck;
        this.recentSelectLanguage = recentSelectLanguage;
        this.id = id;
        this.country_id = country_id;
    }

    // Uses default values for the parameters whose bits are set in mask.
    public CountryName(String countryName, int flag, String languageCode, String countryCode, boolean downloadable, int isdownloaded, boolean recentSelectCheck, String recentSelectLanguage, int id, int country_id, int mask, DefaultConstructorMarker marker) {
        // Bits 16, 32, 64, 128 and 256 reset downloadable, isdownloaded, recentSelectCheck,
        // recentSelectLanguage and id. For example, mask 48 gives false and 0 for the first two
        // and keeps the rest. The first four parameters and country_id are always taken as passed.
        this(countryName, flag, languageCode, countryCode, (mask & 16) != 0 ? false : downloadable, (mask & 32) != 0 ? 0 : isdownloaded, (mask & 64) != 0 ? false : recentSelectCheck, (mask & 128) != 0 ? "" : recentSelectLanguage, (mask & 256) != 0 ? 0 : id, country_id);
    }

    /**
     * The getters return the stored values directly, so a null passed in comes back out.
     */
    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final int getCountry_id() {
        return this.country_id;
    }

    public final boolean getDownloadable() {
        return this.downloadable;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIsdownloaded() {
        return this.isdownloaded;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final boolean getRecentSelectCheck() {
        return this.recentSelectCheck;
    }

    public final String getRecentSelectLanguage() {
        return this.recentSelectLanguage;
    }

    /**
     * Setters overwrite with no checks and accept null for the string fields.
     */
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public final void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIsdownloaded(int isdownloaded) {
        this.isdownloaded = isdownloaded;
    }

    public final void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public final void setRecentSelectCheck(boolean recentSelectCheck) {
        this.recentSelectCheck = recentSelectCheck;
    }

    public final void setRecentSelectLanguage(String recentSelectLanguage) {
        this.recentSelectLanguage = recentSelectLanguage;
    }
}

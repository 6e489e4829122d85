/*
 * Data holder for one preset, written and read back as part of a Gson list. Gson matches JSON keys
 * to field names, so renaming a field loses that value in lists stored before.
 */
package com.hq.smart.bean;

/**
 * A ballistic preset. Every value is text, numbers included, as the workbook and the pickers give
 * them; the list is kept with Gson under "sp_ballistic_info_list".
 */
public class BallisticCalculationInfo {
    /**
     * Every field is null until set. Gson skips null fields by default, so a value that was never
     * set reads back as null rather than as empty text.
     */
    private String name;
    private String date;
    private String curve;
    private String coefficient;
    private String bulletWeight;
    private String initialSpeed;
    /**
     * Numeric values such as this are kept as the strings entered, so any calculation must parse
     * them and handle null or non-numeric text.
     */
    private String sightHeight;
    private String temperature;
    private String pressure;
    private String windSpeed;
    private String windDirection;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCurve() {
        return curve;
    }

    public void setCurve(String curve) {
        this.curve = curve;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public String getBulletWeight() {
        return bulletWeight;
    }

    public void setBulletWeight(String bulletWeight) {
        this.bulletWeight = bulletWeight;
    }

    public String getInitialSpeed() {
        return initialSpeed;
    }

    public void setInitialSpeed(String initialSpeed) {
        this.initialSpeed = initialSpeed;
    }

    public String getSightHeight() {
        return sightHeight;
    }

    public void setSightHeight(String sightHeight) {
        this.sightHeight = sightHeight;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }
}

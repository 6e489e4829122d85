package com.hq.smart.bean;

/**
 * The device's image settings as its config JSON gives them; distanceEn, pipEnable and trackEn
 * are 1 when on. A new instance reads 0 everywhere until the first config arrives.
 */
public class DeviceConfig {
    private int palette;
    private int zoom;
    private int sharpness;
    private int contrast;
    private int brightness;
    private int noiseReduction;
    private int reticle;
    private int distanceEn;
    private int pipEnable;
    private int trackEn;

    public int getPalette() {
        return palette;
    }

    public int getZoom() {
        return zoom;
    }

    public int getSharpness() {
        return sharpness;
    }

    public int getContrast() {
        return contrast;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getNoiseReduction() {
        return noiseReduction;
    }

    public int getReticle() {
        return reticle;
    }

    public int getDistanceEn() {
        return distanceEn;
    }

    public int getPipEnable() {
        return pipEnable;
    }

    public int getTrackEn() {
        return trackEn;
    }
}

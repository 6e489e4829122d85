/*
 * Holds four independent int values, each 0 until set, with plain getters and setters.
 */
package com.hq.smart.bean;

public class ColorInfo {

    private int ColorRedhot;

    private int ColorGreen;

    private int ColorAqua;

    private int ColorViolet;

    public int getColorRedhot() {
        return ColorRedhot;
    }

    public void setColorRedhot(int colorRedhot) {
        // Assigns without this. because the parameter's lower-case first letter makes it a
        // different name from the field; if the parameter were renamed to match the field, this
        // line would assign the parameter to itself and the field would stay 0.
        ColorRedhot = colorRedhot;
    }

    public int getColorGreen() {
        return ColorGreen;
    }

    public void setColorGreen(int colorGreen) {
        ColorGreen = colorGreen;
    }

    public int getColorAqua() {
        return ColorAqua;
    }

    public void setColorAqua(int colorAqua) {
        ColorAqua = colorAqua;
    }

    public int getColorViolet() {
        return ColorViolet;
    }

    public void setColorViolet(int colorViolet) {
        ColorViolet = colorViolet;
    }
}

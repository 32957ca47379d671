package com.renbevex.taylorswiftallsongs.model;

/**
 * One page of the home banner slider: a title, a subtitle and a drawable resource id.
 */
public class SliderModel {
    private String title;
    private String subs;
    private int imagedraw;

    public SliderModel(String title, String subs, int imagedraw) {
        this.title = title;
        this.subs = subs;
        this.imagedraw = imagedraw;
    }

    public String getTitle() {
        return title;
    }

    public String getSubs() {
        return subs;
    }

    public int getImagedraw() {
        return imagedraw;
    }
}

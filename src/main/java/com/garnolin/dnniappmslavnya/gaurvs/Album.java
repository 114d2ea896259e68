/*
 * A single image identifier string, set once in the constructor.
 */
package com.garnolin.dnniappmslavnya.gaurvs;

public class Album {

    private String imageID;

    public Album(String imageID) {
        this.imageID = imageID;
    }

    public String getImageID() {
        return imageID;
    }
}

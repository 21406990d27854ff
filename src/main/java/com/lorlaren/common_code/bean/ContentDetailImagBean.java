/*
 * Keeps an image's path, description, width and height as strings. ContentDetailVideoBean extends
 * this class, so changes here also reach video entries.
 */
package com.lorlaren.common_code.bean;

public class ContentDetailImagBean {

    private String description;
    /**
     * Dimensions are strings, not numbers, so they must be parsed before any arithmetic.
     */
    private String height;
    private String path;
    private String width;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}

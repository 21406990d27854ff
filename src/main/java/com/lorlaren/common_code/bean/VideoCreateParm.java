/*
 * Describes a video to create: its name, a size held as a long, a space id, and an ExDataBean
 * holding height and width. Values pass straight through the setters, and an unset ex_data stays
 * null.
 */
package com.lorlaren.common_code.bean;

public class VideoCreateParm {

    private ExDataBean ex_data;
    private String name;
    private long size;
    private String space_id;

    public ExDataBean getEx_data() {
        return ex_data;
    }

    public void setEx_data(ExDataBean ex_data) {
        this.ex_data = ex_data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public static class ExDataBean {

        private int height;
        private int width;

        /**
         * Takes height first, then width: new ExDataBean(1080, 1920) gives height 1080 and width
         * 1920. No no-arg constructor exists, so each instance needs both numbers up front.
         */
        public ExDataBean(int height, int width) {
            this.height = height;
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}

/*
 * Records one clock-in: when it was added, a location with coordinates and distance, the linked
 * project, an abnormal flag and the UserBean attached to it. All fields are plain mutable values
 * with no checks.
 */
package com.lorlaren.common_code.bean;

public class ClockInItemBean {

    private String add_date;
    /**
     * distance is kept as a string while latitude and longitude are doubles, so any arithmetic on
     * distance needs parsing first.
     */
    private String distance;
    /**
     * is_abnormal is an int flag that reads 0 when never set.
     */
    private int is_abnormal;
    private double latitude;
    private String location;
    private double longitude;
    private String project_id;
    private String project_name;
    /**
     * user holds a nested UserBean reference, null until set.
     */
    private UserBean user;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIs_abnormal() {
        return is_abnormal;
    }

    public void setIs_abnormal(int is_abnormal) {
        this.is_abnormal = is_abnormal;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}

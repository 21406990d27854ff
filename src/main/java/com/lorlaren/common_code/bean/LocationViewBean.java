/*
 * Holds an address string and a nested coordinate object whose latitude and longitude are strings.
 */
package com.lorlaren.common_code.bean;

public class LocationViewBean {

    private String address;
    /**
     * Here LocationBean resolves to the nested class below, not the top-level LocationBean of the
     * same package, so the two types are not interchangeable.
     */
    private LocationBean location;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public static class LocationBean {

        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}

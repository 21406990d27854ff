/*
 * Holds an address string and a nested LocationBean1 whose latitude and longitude are kept as
 * strings rather than numbers.
 */
package com.lorlaren.common_code.bean;

public class LocationBean {

    private String address;
    /**
     * location is null until set, so readers must check it before reading latitude or longitude.
     */
    private LocationBean1 location;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LocationBean1 getLocation() {
        return location;
    }

    public void setLocation(LocationBean1 location) {
        this.location = location;
    }

    public static class LocationBean1 {

        /**
         * Latitude and longitude are neither parsed nor range-checked here.
         */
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

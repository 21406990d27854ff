/*
 * Holds one message: its id, title, content, send and read dates, an is_read int, a project name,
 * a link id, the sender and receiver ids and names (bus_ and to_bus_), and a redirect type with
 * its parameters. Every field has a plain getter and setter that stores or returns the value
 * unchanged, with no parsing or checks.
 */
package com.lorlaren.common_code.bean;

public class MsgDetailBean {

    private String bus_id;
    private String bus_name;
    private String content;
    private String id;
    /**
     * is_read is returned as the raw int here, whereas MaterialApproachBean turns its is_read into
     * a boolean, so check which bean a value comes from.
     */
    private int is_read;
    private String link_id;
    private String project_name;
    /**
     * send_date and read_date are plain strings, and nothing here parses them or makes sure
     * read_date is set when is_read changes.
     */
    private String read_date;
    /**
     * redirect_params is an opaque string kept beside redirect_type; this class neither parses it
     * nor ties its format to the type.
     */
    private String redirect_params;
    private int redirect_type;
    private String send_date;
    private String title;
    private String to_bus_id;
    private String to_bus_name;

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getBus_name() {
        return bus_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getRead_date() {
        return read_date;
    }

    public void setRead_date(String read_date) {
        this.read_date = read_date;
    }

    public String getRedirect_params() {
        return redirect_params;
    }

    public void setRedirect_params(String redirect_params) {
        this.redirect_params = redirect_params;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTo_bus_id() {
        return to_bus_id;
    }

    public void setTo_bus_id(String to_bus_id) {
        this.to_bus_id = to_bus_id;
    }

    public String getTo_bus_name() {
        return to_bus_name;
    }

    public void setTo_bus_name(String to_bus_name) {
        this.to_bus_name = to_bus_name;
    }
}

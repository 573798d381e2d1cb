package com.zensania.api.models;

/**
 * The signed-in user, stored with Gson under PREF_PROFILE. Java, because Kotlin callers read
 * is_qrcode_redeemer both as a property and as is_qrcode_redeemer(), and call getId().
 */
public class User {
    private Integer id;
    private String email;
    private String first_name;
    private String last_name;
    private String phone;
    private String phone_prefix;
    private String profile_picture_url;
    private String platform;
    private Home home;
    private Boolean is_qrcode_redeemer;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_prefix() {
        return phone_prefix;
    }

    public void setPhone_prefix(String phone_prefix) {
        this.phone_prefix = phone_prefix;
    }

    public String getProfile_picture_url() {
        return profile_picture_url;
    }

    public void setProfile_picture_url(String profile_picture_url) {
        this.profile_picture_url = profile_picture_url;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    /** Whether this user may redeem bookings by QR code; read as a property and as a call. */
    public Boolean is_qrcode_redeemer() {
        return is_qrcode_redeemer;
    }
}

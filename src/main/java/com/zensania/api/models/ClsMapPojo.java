/*
 * Retrofit's Gson converter fills the private fields straight from JSON keys with the same
 * snake_case names, so renaming a field stops that key from being parsed. Every value stays
 * read-only after parsing except bookmark, which callers can flip through setBookmark.
 */
package com.zensania.api.models;

import java.util.List;

/**
 * An experience as the map shows it (GET map experiences). Java, because ExperienceMapViewPager
 * calls its getters (getLocation(), getPrice_range(), getBookmark()...) and other Kotlin code its properties.
 */
public class ClsMapPojo {
    private Integer id;
    private String title;
    private String brief_address;
    private String image_url;
    private LocationList location;
    /**
     * Boxed fields such as this one are null when the key is missing or null. Unboxing one into an
     * int or boolean throws NullPointerException.
     */
    private Integer price_range;
    private List<Category> categories;
    private List<Integer> ages_display;
    private Boolean booking_required;
    private Boolean kids_only;
    /**
     * Primitive, so a missing key leaves it false rather than null. backend_booking below behaves
     * the same way, unlike the Boolean fields bookable, booking_required and kids_only.
     */
    private boolean bookmark;
    private City city;
    private List<PojoPrice> price;
    private Boolean bookable;
    private boolean backend_booking;
    private String booking_payment_method;
    private String url;
    private String experience_deep_link;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief_address() {
        return brief_address;
    }

    public String getImage_url() {
        return image_url;
    }

    public LocationList getLocation() {
        return location;
    }

    public Integer getPrice_range() {
        return price_range;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Integer> getAges_display() {
        return ages_display;
    }

    public Boolean getBooking_required() {
        return booking_required;
    }

    public Boolean getKids_only() {
        return kids_only;
    }

    /**
     * Kotlin sees this getter and setBookmark together as one mutable property named bookmark.
     */
    public boolean getBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public City getCity() {
        return city;
    }

    public List<PojoPrice> getPrice() {
        return price;
    }

    public Boolean getBookable() {
        return bookable;
    }

    public boolean getBackend_booking() {
        return backend_booking;
    }

    public String getBooking_payment_method() {
        return booking_payment_method;
    }

    public String getUrl() {
        return url;
    }

    public String getExperience_deep_link() {
        return experience_deep_link;
    }
}

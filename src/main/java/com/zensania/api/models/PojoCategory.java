package com.zensania.api.models;

import java.util.List;

/**
 * A category with its sub-categories (GET categories). Java, because Kotlin callers use both
 * the properties and the getters (CleverTapHelper.4 calls getSub_category(), getImage_url()...).
 */
public class PojoCategory {
    private Integer id;
    private String name;
    private String alternative_name;
    private String image_url;
    private String experience_deep_link;
    private List<Sub_category> sub_category;
    private boolean select;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlternative_name() {
        return alternative_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getExperience_deep_link() {
        return experience_deep_link;
    }

    public List<Sub_category> getSub_category() {
        return sub_category;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

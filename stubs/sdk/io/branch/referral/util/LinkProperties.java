// Stand-in for Branch's LinkProperties: the analytics tags and control parameters ("$desktop_url", ...) of a link.
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkProperties {
    private final Map<String, String> tags = new LinkedHashMap<>();
    private final Map<String, String> controlParams = new LinkedHashMap<>();

    public LinkProperties setChannel(String channel) {
        tags.put("~channel", channel);
        return this;
    }

    public LinkProperties setFeature(String feature) {
        tags.put("~feature", feature);
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        tags.put("~campaign", campaign);
        return this;
    }

    public LinkProperties setStage(String stage) {
        tags.put("~stage", stage);
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    /** The tags under the keys a session hands back ("~channel", "~feature", "~campaign", "~stage"). */
    public Map<String, String> getTags() {
        return tags;
    }

    public Map<String, String> getControlParams() {
        return controlParams;
    }
}

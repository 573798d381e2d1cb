// Stand-in for Branch's BranchEvent: a named event with custom data, written to the log by the Branch stand-in.
package io.branch.referral.util;

import android.content.Context;
import io.branch.referral.Branch;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BranchEvent {
    private final String name;
    private final Map<String, String> customData = new LinkedHashMap<>();
    private String alias;

    public BranchEvent(String eventName) {
        name = eventName;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    public BranchEvent setCustomerEventAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public boolean logEvent(Context context) {
        Branch.getInstance().logEvent(name + " alias=" + alias + " " + customData);
        return true;
    }
}

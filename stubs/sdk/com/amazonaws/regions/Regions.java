// Stand-in for the AWS SDK for Android's Regions (com.amazonaws:aws-android-sdk-core).
package com.amazonaws.regions;

public enum Regions {
    EU_WEST_1("eu-west-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

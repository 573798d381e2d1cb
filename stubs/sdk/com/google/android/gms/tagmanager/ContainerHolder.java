// Stand-in for Google Tag Manager's ContainerHolder (play-services-tagmanager): the outcome of loading a container.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Status;

public final class ContainerHolder {
    private final Status status;

    ContainerHolder(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}

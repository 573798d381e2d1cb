// Stand-in for Branch's BranchUniversalObject: the content a link points to. generateShortUrl makes the link locally
// (Branch's servers, which shorten links, are not here): https://link.invalid/a with the content's fields, custom
// metadata, tags and control parameters as query parameters, the keys a session started with it hands back.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC, PRIVATE }

    private final Map<String, String> fields = new LinkedHashMap<>();
    private ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        fields.put("$canonical_identifier", canonicalIdentifier);
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        fields.put("$og_title", title);
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        fields.put("$og_description", description);
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        fields.put("$og_image_url", imageUrl);
        return this;
    }

    /** Search indexing is a service of Branch's servers: not kept. */
    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    public void generateShortUrl(Context context, LinkProperties properties, Branch.BranchLinkCreateListener callback) {
        Uri.Builder link = new Uri.Builder().scheme("https").authority(Branch.LINK_HOST).path("a");
        for (Map<String, String> part : java.util.Arrays.asList(fields, metadata.getCustomMetadata(), properties.getTags(), properties.getControlParams())) {
            for (Map.Entry<String, String> e : part.entrySet()) {
                if (e.getValue() != null) link.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        String url = link.build().toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onLinkCreate(url, null));
    }
}

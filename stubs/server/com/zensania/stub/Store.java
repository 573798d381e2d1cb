// Backend stand-in (test class path): the state it serves, seeded from stubs/seed.json; what the app
// writes is kept here and read back.
package com.zensania.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Store {
    private final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load(Path seed) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The collection under key (created empty when the seed has none). */
    public synchronized JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The object under key (created empty when the seed has none). */
    public synchronized JsonObject object(String key) {
        if (!data.has(key)) data.add(key, new JsonObject());
        return data.getAsJsonObject(key);
    }
}

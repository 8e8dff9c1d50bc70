// Stand-in for the content server: answers in-process from a JSON catalogue, read anew on every call,
// from the file that the system property tvapi.catalog names, else stubs/catalog.json.
package com.gala.tvapi;

import com.gala.tvapi.tv2.model.ResId;
import com.gala.tvapi.tv2.model.SearchPy;
import com.gala.tvapi.vrs.model.ChannelLabel;
import com.gala.video.api.ApiException;
import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class ContentServer {

    public List<ResId> homeResIds;
    public Map<String, List<ChannelLabel>> labels;
    public List<SearchPy> search;

    /** An unreadable catalogue answers like an unreachable server. */
    public static ContentServer read() throws ApiException {
        String path = System.getProperty("tvapi.catalog", "stubs/catalog.json");
        try (Reader reader = new FileReader(path, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ContentServer.class);
        } catch (IOException | RuntimeException e) {
            throw new ApiException("503", "catalogue " + path + ": " + e);
        }
    }
}

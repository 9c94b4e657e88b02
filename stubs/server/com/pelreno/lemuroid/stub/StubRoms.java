package com.pelreno.lemuroid.stub;

/**
 * Stand-in for the folder the store's games are downloaded from (not the real one): on the
 * stand-in server, {@code /roms/<file name>} serves the file a test put there; any other name is
 * not found.
 */
public final class StubRoms {

    /** Where a config's {@code rom} URLs point. */
    public static final String BASE_URL = "https://files.example/roms/";

    private StubRoms() {
    }

    /** Serves {@code content} as {@code fileName}; returns its URL, for a config's {@code rom}. */
    public static String put(String fileName, byte[] content) {
        StubServer.get().put(path(fileName), "application/octet-stream", content);
        return BASE_URL + fileName;
    }

    public static String path(String fileName) {
        return "/roms/" + fileName;
    }
}

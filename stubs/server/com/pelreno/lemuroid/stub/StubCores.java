package com.pelreno.lemuroid.stub;

/**
 * Stand-in for the folder the emulator cores are downloaded from (not the real one): on the
 * stand-in server, {@code /cores/<file name>} serves the core file a test put there; any other
 * name is not found.
 */
public final class StubCores {

    /** What the app's Retrofit base URL names for the cores. */
    public static final String BASE_URL = "https://files.example/cores/";

    private StubCores() {
    }

    public static void put(String coreFileName, byte[] content) {
        StubServer.get().put(path(coreFileName), "application/octet-stream", content);
    }

    public static String path(String coreFileName) {
        return "/cores/" + coreFileName;
    }
}

/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration: not the real library (Realm's runtime is
 * native and cannot load here). Only the name and modules the code sets; the file lives in the
 * folder given to Realm.init.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";

        public Builder() {
            directory = Realm.getDirectory();
            if (directory == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name));
        }
    }
}

/*
 * Stand-in for Realm Java's io.realm.Realm: not the real library (Realm's runtime is native and
 * cannot load here). Only the members the code calls. Records are kept for real, as JSON in the
 * file the configuration names under the folder given to init. A write transaction holds one
 * process-wide lock, starts from the last committed records and writes them at commit; closing
 * with an open transaction drops its changes. createObject needs a transaction and refuses a
 * primary key that is already stored.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static final Gson GSON = new Gson();
    private static File directory;

    private final File file;
    private Map<String, List<RealmObject>> tables;
    private boolean inTransaction;
    private boolean closed;

    private Realm(File file) {
        this.file = file;
        this.tables = read(file);
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
    }

    static synchronized File getDirectory() {
        return directory;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration.getFile());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> table(Class<E> clazz) {
        return (List<E>) tables.computeIfAbsent(clazz.getName(), name -> new ArrayList<>());
    }

    /** Detached copies: changing them changes nothing stored. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) GSON.fromJson(GSON.toJsonTree(object), object.getClass()));
        }
        return copies;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + file);
        }
        WRITE_LOCK.lock();
        inTransaction = true;
        tables = read(file);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        List<E> table = table(clazz);
        try {
            for (E record : table) {
                if (Objects.equals(key.get(record), primaryKeyValue)) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
                }
            }
            E record = clazz.getDeclaredConstructor().newInstance();
            key.set(record, primaryKeyValue);
            table.add(record);
            return record;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            write(file, tables);
        } finally {
            inTransaction = false;
            WRITE_LOCK.unlock();
        }
    }

    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            tables = read(file);
            WRITE_LOCK.unlock();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalStateException("'" + clazz.getSimpleName() + "' has no primary key defined");
    }

    private static synchronized Map<String, List<RealmObject>> read(File file) {
        Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
        if (!file.exists()) {
            return tables;
        }
        try {
            JsonObject stored = JsonParser.parseString(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey(), true, Realm.class.getClassLoader());
                List<RealmObject> records = new ArrayList<>();
                for (JsonElement record : entry.getValue().getAsJsonArray()) {
                    records.add((RealmObject) GSON.fromJson(record, clazz));
                }
                tables.put(entry.getKey(), records);
            }
            return tables;
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    private static synchronized void write(File file, Map<String, List<RealmObject>> tables) {
        JsonObject stored = new JsonObject();
        for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
            JsonArray records = new JsonArray();
            for (RealmObject record : entry.getValue()) {
                records.add(GSON.toJsonTree(record));
            }
            stored.add(entry.getKey(), records);
        }
        try {
            File temporary = new File(file.getPath() + ".tmp");
            Files.write(temporary.toPath(), GSON.toJson(stored).getBytes(StandardCharsets.UTF_8));
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}

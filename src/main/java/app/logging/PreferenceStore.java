/*
 * String-to-string key-value store contract with single and bulk writes, lookup, removal, clearing
 * and reading all entries.
 */
package app.logging;

import java.util.Map;

public interface PreferenceStore {

    void put(String key, String value);

    void remove(String key);

    Map<String, String> getAll();

    void clear();

    void putAll(Map<String, String> map);

    String get(String key);

}

package mc.recraftors.blahaj.compat;

import java.util.HashMap;
import java.util.Map;

/**
 * Values shared with the compat code of other mods, one map per mod id.
 */
public final class DataHolder {
    private static final Map<String, Map<String, Object>> MOD_MAPS = new HashMap<>();

    public static synchronized Map<String, Object> modMap(String modId) {
        // One map per id, made on the first call and shared with every later caller; the lock
        // covers only this lookup.
        return MOD_MAPS.computeIfAbsent(modId, id -> new HashMap<>());
    }
}

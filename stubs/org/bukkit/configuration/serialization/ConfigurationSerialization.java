// Stand-in for Bukkit's class, which no registry serves.
package org.bukkit.configuration.serialization;

import java.util.Map;

public class ConfigurationSerialization {

    public static ConfigurationSerializable deserializeObject(Map<String, ?> args) {
        try {
            Class<?> type = Class.forName(String.valueOf(args.get("==")));
            // Unlike Bukkit, only deserialize(Map) is tried, never valueOf.
            return (ConfigurationSerializable) type.getMethod("deserialize", Map.class).invoke(null, args);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException(e);
        }
    }

}

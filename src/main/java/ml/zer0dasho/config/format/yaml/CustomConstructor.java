/*
 * Builds YAML values, turning mapping nodes whose node type is ConfigurationSerializable and that
 * carry the "==" key into Bukkit objects through ConfigurationSerialization, while every other
 * node goes through SafeConstructor's usual construction.
 */
package ml.zer0dasho.config.format.yaml;

import com.google.common.collect.Maps;

import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;

public class CustomConstructor extends SafeConstructor {

    /**
     * Keys are converted with toString, so a key like 5 becomes "5"; if two keys give the same
     * string, the later one overwrites the earlier.
     */
    private Object configurationSerializable(Map<Object, Object> map) {
        Map<String, Object> typed = Maps.newHashMap();

        map.entrySet().forEach((e) -> {
            typed.put(e.getKey().toString(), e.getValue());
        });

        try {
            return ConfigurationSerialization.deserializeObject(typed);
        } catch (IllegalArgumentException ex) {
            // Rethrown as YAMLException so the failure surfaces as a YAML error.
            throw new YAMLException("Could not deserialize object", ex);
        }
    }

    @Override
    protected Object constructObject(Node node) {
        if (node instanceof MappingNode) {
            try {
                Class<?> type = node.getType();
                // asSubclass throws ClassCastException for any other type, which skips straight to
                // the fallback.
                type.asSubclass(ConfigurationSerializable.class); // Node type must be a subclass of ConfigurationSerializable

                // If "==" is absent, this built map is discarded and the node is constructed again
                // below.
                Map<Object, Object> map = super.constructMapping((MappingNode) node);

                if (map.containsKey("==")) { // "==" is the key to deserialize a ConfigurationSerializable object
                    return configurationSerializable(map);
                }
            } catch (ClassCastException e) {
                // Fall back to the default construction below
            }
        }

        return super.constructObject(node);
    }

}

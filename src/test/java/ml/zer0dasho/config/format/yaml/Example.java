/*
 * Loads YAML as a serializable object by composing the reader into a node tree with a default
 * Yaml, retyping the root node to ConfigurationSerializable, and letting CustomConstructor build
 * it; Point keeps the map it is given and prints it.
 */
package ml.zer0dasho.config.format.yaml;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Node;

public class Example {

    public static class Point implements ConfigurationSerializable {
        Map<String, Object> map;

        public static Point deserialize(Map<String, Object> map) {
            Point point = new Point();
            point.map = map;
            return point;
        }

        @Override
        public String toString() {
            return "Point" + map;
        }
    }

    static Object load(Reader yaml) {
        Node node = new Yaml().compose(yaml);
        // Only the root is retyped; the otherNodesLoadPlain test shows that untyped == mappings
        // stay plain maps.
        node.setType(ConfigurationSerializable.class);
        return new CustomConstructor().constructObject(node);
    }

    // Prints what a typed document from standard input becomes.
    public static void main(String[] args) {
        System.out.println(load(new InputStreamReader(System.in)));
    }

}

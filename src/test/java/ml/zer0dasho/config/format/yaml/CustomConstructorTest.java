/*
 * Tests that a node typed as ConfigurationSerializable becomes the class named under its == key,
 * that an unknown class raises YAMLException, and that a plain load through CustomConstructor
 * leaves == mappings as ordinary maps.
 */
package ml.zer0dasho.config.format.yaml;

import static org.junit.Assert.*;

import java.io.StringReader;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class CustomConstructorTest {

    @Test
    public void typedMapBecomesObject() {
        Object point = Example.load(new StringReader("{==: ml.zer0dasho.config.format.yaml.Example$Point, 1: y}"));
        assertEquals("y", ((Example.Point) point).map.get("1"));
    }

    @Test
    public void unknownClassFails() {
        Exception e = assertThrows(YAMLException.class, () -> Example.load(new StringReader("{==: no.such.Thing, x: 1}")));
        assertEquals("Could not deserialize object", e.getMessage());
    }

    @Test
    public void otherNodesLoadPlain() {
        Object loaded = new Yaml(new CustomConstructor()).load("a: [1, {==: x, b: 2}]");
        // Map.toString joins the key == and the value x with =, which prints as ===x.
        assertEquals("{a=[1, {===x, b=2}]}", loaded.toString());
    }

}

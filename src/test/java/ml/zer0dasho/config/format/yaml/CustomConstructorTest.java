package ml.zer0dasho.config.format.yaml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class CustomConstructorTest {

    @Test
    public void typedMapBecomesObject() {
        Object point = Example.load(new StringReader("{==: ml.zer0dasho.config.format.yaml.Example$Point, 1: y}"));
        assertEquals("y", ((Example.Point) point).map.get("1"));
    }

    @Test
    public void otherNodesLoadPlain() {
        Object loaded = new Yaml(new CustomConstructor()).load("a: [1, {==: x, b: 2}]");
        assertEquals("{a=[1, {===x, b=2}]}", loaded.toString());
    }

}

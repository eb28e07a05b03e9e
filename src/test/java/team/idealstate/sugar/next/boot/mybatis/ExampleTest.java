/*
 * Runs the example with the bundled YAML settings and expects the two inserted notes back.
 */
package team.idealstate.sugar.next.boot.mybatis;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ExampleTest {

    @Test
    public void storesAndReadsNotes() throws Exception {
        assertEquals(Arrays.asList("a", "b"), Example.run("src/main/resources/database/MyBatis.yml", "a", "b"));
    }
}

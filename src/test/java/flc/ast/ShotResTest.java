/*
 * Opens screen 5, the shot result screen, and checks that the saved PNG is 200 pixels wide.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import flc.ast.activity.ShotResActivity;

import org.junit.Test;

public class ShotResTest extends HostTest {

    @Test
    public void savesTheShownPicture() throws Exception {
        ShotResActivity screen = open(5);
        assertEquals(200, save(screen, "PNG").getWidth());
    }
}

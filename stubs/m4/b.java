// Stand-in for the swatch helper: a adds one swatch to the list.
package m4;

import java.util.List;

public class b {
    public static void a(String color, boolean selected, List<n4.a> list) {
        list.add(new n4.a(color, selected));
    }
}

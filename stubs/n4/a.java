// Stand-in for the colour swatch: a is its "#RRGGBB" colour, b whether it is selected.
package n4;

public class a {
    public String a;
    public boolean b;

    public a(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}

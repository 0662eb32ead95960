/*
 * A picture id with a display name; it always starts unselected in its single-selection list.
 */
package flc.ast.bean;

public class CutoutTemplateBean extends PicBgBean {
    private final String name;

    public CutoutTemplateBean(int pic, String name) {
        super(pic, false);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

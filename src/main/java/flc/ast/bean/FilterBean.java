/*
 * Background item; its constructor takes the name before the picture, the reverse of its parent's
 * order.
 */
package flc.ast.bean;

public class FilterBean extends CutoutTemplateBean {

    public FilterBean(String name, int pic) {
        super(pic, name);
    }
}

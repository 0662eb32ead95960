package flc.ast.bean;

/**
 * A picture in a list where one item is selected.
 */
public class PicBgBean {
    private final int pic;
    private boolean selected;

    public PicBgBean(int pic, boolean selected) {
        this.pic = pic;
        this.selected = selected;
    }

    public int getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

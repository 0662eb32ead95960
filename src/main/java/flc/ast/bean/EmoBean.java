/*
 * Emotion item whose getEmo returns the picture id held by the parent.
 */
package flc.ast.bean;

public class EmoBean extends CutoutTemplateBean {

    public EmoBean(int emo, String name) {
        super(emo, name);
    }

    public int getEmo() {
        return getPic();
    }
}

package flc.ast.adapter;

import flc.ast.bean.FilterBean;

/**
 * The backgrounds' list, shown like the templates; its items are FilterBeans.
 */
public class FilterAdapter extends CutoutTemplateAdapter {

    @Override
    public FilterBean getItem(int position) {
        return (FilterBean) super.getItem(position);
    }
}

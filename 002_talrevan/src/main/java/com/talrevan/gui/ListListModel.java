/*
 * Swing list model that shows a caller-supplied java.util.List directly, without copying it. Edits
 * made through addElement and removeElement notify listening lists; changes made straight to the
 * list, or by swapping it with setModel, fire no event.
 */
package com.talrevan.gui;

import java.util.List;

import javax.swing.AbstractListModel;

public class ListListModel<ListElementType> extends AbstractListModel {
    private static final long serialVersionUID = 1L;
    List<ListElementType> model;

    public ListListModel(List<ListElementType> model) {
        super();
        setModel(model);
    }

    public ListListModel() {
        this((List<ListElementType>) null);
    }

    public void setModel(List<ListElementType> model) {
        this.model = model;
    }

    @Override
    public int getSize() {
        // A null list reads as empty: the size is 0 and every index yields null.
        if (model == null) {
            return 0;
        }
        return model.size();
    }

    @Override
    public Object getElementAt(int index) {
        if (model == null) {
            return null;
        }
        // An index at or past the end returns null instead of throwing.
        if (index >= model.size()) {
            return null;
        }
        return model.get(index);
    }

    public void addElement(ListElementType element) {
        // Needs a non-null list. After the add, the new last index (n-1 for a list now holding n
        // elements) is reported as changed.
        model.add(element);
        super.fireContentsChanged(this, model.size() - 1, model.size() - 1);
    }

    public void removeElement(int index) {
        model.remove(index);
        super.fireIntervalRemoved(this, index, index);
    }
}

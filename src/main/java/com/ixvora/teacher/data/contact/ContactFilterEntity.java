/*
 * Plain holder for one filter option built from a sort key, a name and a year, plus a selection
 * flag that starts false and changes through setSelect.
 */
package com.ixvora.teacher.data.contact;

public class ContactFilterEntity {

    public String year;
    public String name;
    public String sort;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public ContactFilterEntity(String sort, String name, String year) {
        this.name = name;
        this.sort = sort;
        this.year = year;
    }
}

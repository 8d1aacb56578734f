/*
 * Receives EditableTagAdapter's add-cell taps and the index of each removed tag.
 */
package com.ixvora.teacher.mvp.ui.adapter.tag;

public interface OnAddTagClickListener {
    void onAdd();

    void onRemove(int position);
}

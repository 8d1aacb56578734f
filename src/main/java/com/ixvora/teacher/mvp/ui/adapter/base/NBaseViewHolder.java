/*
 * Base holder that binds a subclass's annotated view fields from convertView at construction, then
 * fills them for each item through loadData.
 */
package com.ixvora.teacher.mvp.ui.adapter.base;

import android.view.View;

import butterknife.ButterKnife;

public abstract class NBaseViewHolder<T> {
    
    public NBaseViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }

    public abstract void loadData(T bean, int position);

}
